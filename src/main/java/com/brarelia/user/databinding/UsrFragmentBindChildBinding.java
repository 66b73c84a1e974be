/*
 * Gives typed access to the child-binding layout: a new-code text, a RecyclerView, and an
 * empty-state group made of a RelativeLayout with an icon and a text. bind fetches the five views
 * in field order and breaks out at the first one that is absent, then throws a
 * NullPointerException naming that id. The RecyclerView is returned as found; no adapter or layout
 * manager is set here, so the caller must supply them.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_fragment_bind_child: the new-code button, the child account list and its empty
 * state panel.
 */
public final class UsrFragmentBindChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView usrChildNewCode;

  @NonNull
  public final RecyclerView usrChildRv;

  @NonNull
  public final ImageView usrIvEmpty;

  /**
   * The empty-state views are plain references; showing or hiding them to match the list's
   * contents is left to the caller.
   */
  @NonNull
  public final RelativeLayout usrRlEmpty;

  @NonNull
  public final TextView usrTvEmpty;

  /**
   * The parameters match the field order, and bind passes the views in that same order.
   */
  private UsrFragmentBindChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView usrChildNewCode, @NonNull RecyclerView usrChildRv,
      @NonNull ImageView usrIvEmpty, @NonNull RelativeLayout usrRlEmpty,
      @NonNull TextView usrTvEmpty) {
    this.rootView = rootView;
    this.usrChildNewCode = usrChildNewCode;
    this.usrChildRv = usrChildRv;
    this.usrIvEmpty = usrIvEmpty;
    this.usrRlEmpty = usrRlEmpty;
    this.usrTvEmpty = usrTvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentBindChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentBindChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.usr_fragment_bind_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentBindChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.usr_child_new_code;
      TextView usrChildNewCode = ViewBindings.findChildViewById(rootView, id);
      if (usrChildNewCode == null) {
        break missingId;
      }

      id = R.id.usr_child_rv;
      // The cast to RecyclerView is unchecked inside the helper and takes effect at this
      // assignment, so a view of the wrong type throws ClassCastException.
      RecyclerView usrChildRv = ViewBindings.findChildViewById(rootView, id);
      if (usrChildRv == null) {
        break missingId;
      }

      id = R.id.usr_iv_empty;
      ImageView usrIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (usrIvEmpty == null) {
        break missingId;
      }

      id = R.id.usr_rl_empty;
      RelativeLayout usrRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (usrRlEmpty == null) {
        break missingId;
      }

      id = R.id.usr_tv_empty;
      TextView usrTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (usrTvEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so none of the fields are null.
      return new UsrFragmentBindChildBinding((LinearLayout) rootView, usrChildNewCode, usrChildRv,
          usrIvEmpty, usrRlEmpty, usrTvEmpty);
    }
    // Builds the message from the id left by the step that failed, for example usr_rl_empty when
    // it is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
