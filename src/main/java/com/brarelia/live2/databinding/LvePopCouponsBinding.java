/*
 * Binds the coupons popup layout lve_pop_coupons, whose ConstraintLayout root holds three
 * TextViews. The inflate overloads create the tree and hand off to bind. bind finds lve_text1,
 * lve_tv_content and lve_tv_positive in that order and builds the binding only when all three
 * exist.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lveText1;

  @NonNull
  public final TextView lveTvContent;

  @NonNull
  public final TextView lveTvPositive;

  private LvePopCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lveText1,
      @NonNull TextView lveTvContent, @NonNull TextView lveTvPositive) {
    this.rootView = rootView;
    this.lveText1 = lveText1;
    this.lveTvContent = lveTvContent;
    this.lveTvPositive = lveTvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvePopCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvePopCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params without attaching it. Attaching is a
    // separate step, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lve_pop_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvePopCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // Each failed lookup leaves id at the current view's ID. For example, a layout with
      // lve_text1 but no lve_tv_content breaks here with id set to R.id.lve_tv_content, and
      // lve_tv_positive is never looked up.
      id = R.id.lve_text1;
      TextView lveText1 = ViewBindings.findChildViewById(rootView, id);
      if (lveText1 == null) {
        break missingId;
      }

      id = R.id.lve_tv_content;
      TextView lveTvContent = ViewBindings.findChildViewById(rootView, id);
      if (lveTvContent == null) {
        break missingId;
      }

      id = R.id.lve_tv_positive;
      TextView lveTvPositive = ViewBindings.findChildViewById(rootView, id);
      if (lveTvPositive == null) {
        break missingId;
      }

      return new LvePopCouponsBinding((ConstraintLayout) rootView, lveText1, lveTvContent,
          lveTvPositive);
    }
    // getResourceName turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
