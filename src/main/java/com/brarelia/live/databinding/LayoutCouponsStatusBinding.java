/*
 * Binds the coupons-status layout, a ConstraintLayout with one TextView and three plain Views
 * resolved by id. inflate loads the resource, optionally attaches it and calls bind. bind fills
 * the holder only after all four lookups succeed, and throws naming the first absent id.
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

public final class LayoutCouponsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewStatus;

  private LayoutCouponsStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvValue,
      @NonNull View viewLeft, @NonNull View viewRight, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.tvValue = tvValue;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows the parent's layout parameters. The addView
    // below does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_coupons_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponsStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvValue, viewLeft, viewRight, viewStatus, and id is updated before each one. A
    // break therefore leaves id on the first missing view, and the later views are not searched.
    missingId: {
      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root type throws
      // ClassCastException.
      return new LayoutCouponsStatusBinding((ConstraintLayout) rootView, tvValue, viewLeft,
          viewRight, viewStatus);
    }
    // Example: if viewRight and viewStatus are both absent, the loop breaks at viewRight, so the
    // message names viewRight only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
