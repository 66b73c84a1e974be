/*
 * Gives typed access to the layout_meeting_brand layout. inflate builds the view tree and passes
 * its root to bind, which finds a FlexboxLayout and an ImageView by id. bind throws with the first
 * missing id's resource name and otherwise stores both with the ConstraintLayout root in a new
 * instance.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brarelia.live.R;

public final class LayoutMeetingBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the flexbox library's FlexboxLayout, so the view under R.id.flBrand must be of that
   * class or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final FlexboxLayout flBrand;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Private, so instances come only from bind after both children have been checked for null.
   */
  private LayoutMeetingBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flBrand, @NonNull ImageView ivBrand) {
    this.rootView = rootView;
    this.flBrand = flBrand;
    this.ivBrand = ivBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_meeting_brand, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetingBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // flBrand is checked first; if it is missing, id keeps R.id.flBrand and ivBrand is never
    // searched.
    missingId: {
      id = R.id.flBrand;
      FlexboxLayout flBrand = ViewBindings.findChildViewById(rootView, id);
      if (flBrand == null) {
        break missingId;
      }

      id = R.id.ivBrand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMeetingBrandBinding((ConstraintLayout) rootView, flBrand, ivBrand);
    }
    // Reached only through a break, with id naming whichever of the two views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
