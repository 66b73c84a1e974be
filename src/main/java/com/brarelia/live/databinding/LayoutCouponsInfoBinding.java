/*
 * Binds the coupons-info layout, exposing its ConstraintLayout root twice, as the root and as
 * clCoupons, plus one RecyclerView found by id. bind throws when rvStatus is absent.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutCouponsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupons;

  @NonNull
  public final RecyclerView rvStatus;

  private LayoutCouponsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupons, @NonNull RecyclerView rvStatus) {
    this.rootView = rootView;
    this.clCoupons = clCoupons;
    this.rvStatus = rvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupons_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clCoupons is the root itself, not a looked-up child, so this cast cannot trigger the
      // missing-view break. It throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clCoupons = (ConstraintLayout) rootView;

      // This is the only id lookup, so any break leaves id set to R.id.rvStatus.
      id = R.id.rvStatus;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      return new LayoutCouponsInfoBinding((ConstraintLayout) rootView, clCoupons, rvStatus);
    }
    // The exception message always names rvStatus, because it is the single lookup that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
