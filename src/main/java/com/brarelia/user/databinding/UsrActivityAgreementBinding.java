/*
 * Binds the views of the usr_activity_agreement layout by id, without data binding. inflate
 * creates the layout and passes its root to bind, which looks up each required child and hands all
 * of them to the private constructor, or throws if one is missing. getRoot returns the layout's
 * top-level ConstraintLayout.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrActivityAgreementBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView usrAgree1;

  @NonNull
  public final TextView usrAgree2;

  @NonNull
  public final TextView usrAgree3;

  @NonNull
  public final TextView usrAgree4;

  @NonNull
  public final TextView usrAgree5;

  @NonNull
  public final TextView usrAgree6;

  @NonNull
  public final LinearLayout usrLlAgreementRoot;

  private UsrActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView usrAgree1, @NonNull TextView usrAgree2, @NonNull TextView usrAgree3,
      @NonNull TextView usrAgree4, @NonNull TextView usrAgree5, @NonNull TextView usrAgree6,
      @NonNull LinearLayout usrLlAgreementRoot) {
    this.rootView = rootView;
    this.usrAgree1 = usrAgree1;
    this.usrAgree2 = usrAgree2;
    this.usrAgree3 = usrAgree3;
    this.usrAgree4 = usrAgree4;
    this.usrAgree5 = usrAgree5;
    this.usrAgree6 = usrAgree6;
    this.usrLlAgreementRoot = usrLlAgreementRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.usr_activity_agreement, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivityAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups run in order, and the first missing view breaks out of this block, so only the
    // first missing id is reported even when several are absent.
    missingId: {
      id = R.id.usr_agree1;
      TextView usrAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (usrAgree1 == null) {
        break missingId;
      }

      id = R.id.usr_agree2;
      TextView usrAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (usrAgree2 == null) {
        break missingId;
      }

      id = R.id.usr_agree3;
      TextView usrAgree3 = ViewBindings.findChildViewById(rootView, id);
      if (usrAgree3 == null) {
        break missingId;
      }

      id = R.id.usr_agree4;
      TextView usrAgree4 = ViewBindings.findChildViewById(rootView, id);
      if (usrAgree4 == null) {
        break missingId;
      }

      id = R.id.usr_agree5;
      TextView usrAgree5 = ViewBindings.findChildViewById(rootView, id);
      if (usrAgree5 == null) {
        break missingId;
      }

      id = R.id.usr_agree6;
      TextView usrAgree6 = ViewBindings.findChildViewById(rootView, id);
      if (usrAgree6 == null) {
        break missingId;
      }

      id = R.id.usr_ll_agreement_root;
      LinearLayout usrLlAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (usrLlAgreementRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new UsrActivityAgreementBinding((ConstraintLayout) rootView, usrAgree1, usrAgree2,
          usrAgree3, usrAgree4, usrAgree5, usrAgree6, usrLlAgreementRoot);
    }
    // getResourceName gives the full name of the missing id, in package:type/entry form, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
