/*
 * Wraps an inflated lve_layout_coupons view tree with references to three required children. Both
 * inflate overloads end in bind, which finds each ID under the root in order and builds the
 * instance only when all three exist, throwing otherwise.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so bind accepts any view type under lve_coupons without a narrower check.
   */
  @NonNull
  public final View lveCoupons;

  @NonNull
  public final LinearLayout lveLlProBar;

  @NonNull
  public final LinearLayout lveLlProValue;

  private LveLayoutCouponsBinding(@NonNull LinearLayout rootView, @NonNull View lveCoupons,
      @NonNull LinearLayout lveLlProBar, @NonNull LinearLayout lveLlProValue) {
    this.rootView = rootView;
    this.lveCoupons = lveCoupons;
    this.lveLlProBar = lveLlProBar;
    this.lveLlProValue = lveLlProValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lve_layout_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutCouponsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the missing ID in it. If only
      // lve_ll_pro_value is absent, the message names that entry.
      id = R.id.lve_coupons;
      View lveCoupons = ViewBindings.findChildViewById(rootView, id);
      if (lveCoupons == null) {
        break missingId;
      }

      id = R.id.lve_ll_pro_bar;
      LinearLayout lveLlProBar = ViewBindings.findChildViewById(rootView, id);
      if (lveLlProBar == null) {
        break missingId;
      }

      id = R.id.lve_ll_pro_value;
      LinearLayout lveLlProValue = ViewBindings.findChildViewById(rootView, id);
      if (lveLlProValue == null) {
        break missingId;
      }

      return new LveLayoutCouponsBinding((LinearLayout) rootView, lveCoupons, lveLlProBar,
          lveLlProValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
