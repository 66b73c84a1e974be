/*
 * Gives typed access to the usr_fragment_register layout: a root LinearLayoutCompat, two
 * AppCompatEditText fields and three TextViews. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It either returns an instance holding all five or throws, so
 * every public field is non-null once an instance exists. The references are final and are not
 * refreshed if the hierarchy changes later.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrFragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText usrEtCode;

  @NonNull
  public final AppCompatEditText usrEtPhone;

  @NonNull
  public final TextView usrTvRecCode;

  @NonNull
  public final TextView usrTvRegister;

  @NonNull
  public final TextView usrTvToLogin;

  private UsrFragmentRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText usrEtCode, @NonNull AppCompatEditText usrEtPhone,
      @NonNull TextView usrTvRecCode, @NonNull TextView usrTvRegister,
      @NonNull TextView usrTvToLogin) {
    this.rootView = rootView;
    this.usrEtCode = usrEtCode;
    this.usrEtPhone = usrEtPhone;
    this.usrTvRecCode = usrTvRecCode;
    this.usrTvRegister = usrTvRegister;
    this.usrTvToLogin = usrTvToLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.usr_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order code, phone, rec code, register, toLogin. The value left in id when
    // the block breaks is the first absent view. With both usr_et_phone and usr_tv_register
    // missing, the message names only usr_et_phone.
    missingId: {
      id = R.id.usr_et_code;
      AppCompatEditText usrEtCode = ViewBindings.findChildViewById(rootView, id);
      if (usrEtCode == null) {
        break missingId;
      }

      id = R.id.usr_et_phone;
      AppCompatEditText usrEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (usrEtPhone == null) {
        break missingId;
      }

      id = R.id.usr_tv_rec_code;
      TextView usrTvRecCode = ViewBindings.findChildViewById(rootView, id);
      if (usrTvRecCode == null) {
        break missingId;
      }

      id = R.id.usr_tv_register;
      TextView usrTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (usrTvRegister == null) {
        break missingId;
      }

      id = R.id.usr_tv_toLogin;
      TextView usrTvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (usrTvToLogin == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's LinearLayoutCompat root; any other
      // view type throws ClassCastException here.
      return new UsrFragmentRegisterBinding((LinearLayoutCompat) rootView, usrEtCode, usrEtPhone,
          usrTvRecCode, usrTvRegister, usrTvToLogin);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
