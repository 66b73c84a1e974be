/*
 * Wraps an inflated lve_layout_active view tree and keeps typed references to five required child
 * views. Both inflate overloads end in bind. bind looks up every child by ID under the root and
 * calls the private constructor only after all of them are found, so an instance exists only when
 * the layout is complete; otherwise bind throws.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;
import com.brarelia.live2.widget.LveActiveCoupons;

public final class LveLayoutActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LveActiveCoupons lveActiveCoupons;

  @NonNull
  public final LinearLayout lveActiveLeft;

  @NonNull
  public final TextView lveTvCoupons;

  @NonNull
  public final TextView lveTvHeat;

  @NonNull
  public final TextView lveTvLiveTimeDown;

  private LveLayoutActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LveActiveCoupons lveActiveCoupons, @NonNull LinearLayout lveActiveLeft,
      @NonNull TextView lveTvCoupons, @NonNull TextView lveTvHeat,
      @NonNull TextView lveTvLiveTimeDown) {
    this.rootView = rootView;
    this.lveActiveCoupons = lveActiveCoupons;
    this.lveActiveLeft = lveActiveLeft;
    this.lveTvCoupons = lveTvCoupons;
    this.lveTvHeat = lveTvHeat;
    this.lveTvLiveTimeDown = lveTvLiveTimeDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout params
    // without adding the view. Attaching is done separately by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_layout_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was missing. For
      // example, if lve_active_left is absent, the message ends in id/lve_active_left.
      id = R.id.lve_active_coupons;
      LveActiveCoupons lveActiveCoupons = ViewBindings.findChildViewById(rootView, id);
      if (lveActiveCoupons == null) {
        break missingId;
      }

      id = R.id.lve_active_left;
      LinearLayout lveActiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (lveActiveLeft == null) {
        break missingId;
      }

      id = R.id.lve_tvCoupons;
      TextView lveTvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (lveTvCoupons == null) {
        break missingId;
      }

      id = R.id.lve_tv_heat;
      TextView lveTvHeat = ViewBindings.findChildViewById(rootView, id);
      if (lveTvHeat == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_time_down;
      TextView lveTvLiveTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveTimeDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new LveLayoutActiveBinding((RelativeLayout) rootView, lveActiveCoupons, lveActiveLeft,
          lveTvCoupons, lveTvHeat, lveTvLiveTimeDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
