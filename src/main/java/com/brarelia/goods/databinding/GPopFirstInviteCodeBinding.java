/*
 * Binds the g_pop_first_invite_code layout into typed fields: an EditText, three LinearLayouts and
 * two TextViews. The inflate overloads produce the tree and pass it to bind. bind resolves five
 * ids by lookup and takes the root itself as one more field. If any lookup fails, bind throws,
 * naming that id.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;

public final class GPopFirstInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gEtInviteCode;

  @NonNull
  public final LinearLayout gLlError;

  @NonNull
  public final LinearLayout gLlInputParent;

  /**
   * Holds the same object as rootView, because bind assigns the root to it directly instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout gLlRoot;

  @NonNull
  public final TextView gTv2Login;

  @NonNull
  public final TextView gTvConfirm;

  /**
   * Only bind constructs this, after each lookup has succeeded.
   */
  private GPopFirstInviteCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gEtInviteCode, @NonNull LinearLayout gLlError,
      @NonNull LinearLayout gLlInputParent, @NonNull LinearLayout gLlRoot,
      @NonNull TextView gTv2Login, @NonNull TextView gTvConfirm) {
    this.rootView = rootView;
    this.gEtInviteCode = gEtInviteCode;
    this.gLlError = gLlError;
    this.gLlInputParent = gLlInputParent;
    this.gLlRoot = gLlRoot;
    this.gTv2Login = gTv2Login;
    this.gTvConfirm = gTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopFirstInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopFirstInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below. With attachToParent true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.g_pop_first_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopFirstInviteCodeBinding bind(@NonNull View rootView) {
    // Records the id under lookup so that a break leaves the failing one in place for the message.
    int id;
    missingId: {
      id = R.id.g_et_invite_code;
      EditText gEtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (gEtInviteCode == null) {
        break missingId;
      }

      id = R.id.g_ll_error;
      LinearLayout gLlError = ViewBindings.findChildViewById(rootView, id);
      if (gLlError == null) {
        break missingId;
      }

      id = R.id.g_ll_input_parent;
      LinearLayout gLlInputParent = ViewBindings.findChildViewById(rootView, id);
      if (gLlInputParent == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so this step cannot break out of the block and
      // does not change id. A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout gLlRoot = (LinearLayout) rootView;

      id = R.id.g_tv_2_login;
      TextView gTv2Login = ViewBindings.findChildViewById(rootView, id);
      if (gTv2Login == null) {
        break missingId;
      }

      id = R.id.g_tv_confirm;
      TextView gTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gTvConfirm == null) {
        break missingId;
      }

      return new GPopFirstInviteCodeBinding((LinearLayout) rootView, gEtInviteCode, gLlError,
          gLlInputParent, gLlRoot, gTv2Login, gTvConfirm);
    }
    // Example: if g_ll_input_parent is absent, the earlier two lookups pass, the break leaves id
    // at g_ll_input_parent, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
