/*
 * Gives typed access to the phone-binding form: a LinearLayoutCompat root, two AppCompatEditText
 * inputs and four other views. bind looks up the six ids in a fixed order, usr_et_code first and
 * usr_tv_rec_code last. The first absent id ends the lookup with a NullPointerException naming it.
 * Both inflate overloads create the views detached and hand the root to bind, adding it to parent
 * only when asked.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_fragment_bind_phone: back icon, title, phone and code inputs, the send-code text
 * and the confirm button.
 */
public final class UsrFragmentBindPhoneBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the layout root to that class, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText usrEtCode;

  @NonNull
  public final AppCompatEditText usrEtPhone;

  @NonNull
  public final ImageView usrIvBack;

  @NonNull
  public final TextView usrTvBindTitle;

  @NonNull
  public final TextView usrTvLogin;

  @NonNull
  public final TextView usrTvRecCode;

  /**
   * Takes views that are already found; all lookups and checks live in bind.
   */
  private UsrFragmentBindPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText usrEtCode, @NonNull AppCompatEditText usrEtPhone,
      @NonNull ImageView usrIvBack, @NonNull TextView usrTvBindTitle, @NonNull TextView usrTvLogin,
      @NonNull TextView usrTvRecCode) {
    this.rootView = rootView;
    this.usrEtCode = usrEtCode;
    this.usrEtPhone = usrEtPhone;
    this.usrIvBack = usrIvBack;
    this.usrTvBindTitle = usrTvBindTitle;
    this.usrTvLogin = usrTvLogin;
    this.usrTvRecCode = usrTvRecCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's XML LayoutParams are not resolved and the view is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root. With true it would
    // return parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.usr_fragment_bind_phone, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The code input is checked before the phone input, so if both are missing the message names
      // usr_et_code.
      id = R.id.usr_et_code;
      // A view under this id that is not an AppCompatEditText throws ClassCastException at this
      // assignment.
      AppCompatEditText usrEtCode = ViewBindings.findChildViewById(rootView, id);
      if (usrEtCode == null) {
        break missingId;
      }

      id = R.id.usr_et_phone;
      AppCompatEditText usrEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (usrEtPhone == null) {
        break missingId;
      }

      id = R.id.usr_iv_back;
      ImageView usrIvBack = ViewBindings.findChildViewById(rootView, id);
      if (usrIvBack == null) {
        break missingId;
      }

      id = R.id.usr_tv_bind_title;
      TextView usrTvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (usrTvBindTitle == null) {
        break missingId;
      }

      id = R.id.usr_tv_login;
      TextView usrTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (usrTvLogin == null) {
        break missingId;
      }

      id = R.id.usr_tv_rec_code;
      TextView usrTvRecCode = ViewBindings.findChildViewById(rootView, id);
      if (usrTvRecCode == null) {
        break missingId;
      }

      // Any root that is not a LinearLayoutCompat, including a plain LinearLayout, fails here with
      // ClassCastException.
      return new UsrFragmentBindPhoneBinding((LinearLayoutCompat) rootView, usrEtCode, usrEtPhone,
          usrIvBack, usrTvBindTitle, usrTvLogin, usrTvRecCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
