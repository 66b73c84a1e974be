/*
 * Binds layout_pop_up_dialog, a ConstraintLayout whose root is exposed both as the root and as
 * clPopupDialog, along with four required text views. inflate builds the tree, attaches it only
 * when asked, and passes the root to bind. bind takes the container by casting the root, then
 * looks up the four text views in order. If one is absent, bind throws with its resource name, so
 * a binding it returns has every field set.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutPopUpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPopupDialog;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutPopUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPopupDialog, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogNegative, @NonNull TextView tvDialogPositive,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clPopupDialog = clPopupDialog;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout parameters; attaching is left to the addView call
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The dialog container is the root view itself, so it is cast rather than looked up, since
      // findChildViewById searches only the views below rootView. clPopupDialog and getRoot()
      // therefore return the same object. If the root is not a ConstraintLayout this cast throws
      // before any lookup.
      ConstraintLayout clPopupDialog = (ConstraintLayout) rootView;

      // From here the lookups run in field order, and the first null breaks out with id still
      // naming that view.
      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_negative;
      TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      // Example: if the content, negative and positive views are found but tv_dialog_title is not,
      // id equals R.id.tv_dialog_title at the break and the error names it.
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LayoutPopUpDialogBinding((ConstraintLayout) rootView, clPopupDialog, tvDialogContent,
          tvDialogNegative, tvDialogPositive, tvDialogTitle);
    }
    // The message gives the missing id in package:type/entry form, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
