/*
 * Binds the coupons layout, a ConstraintLayout holding three TextViews. inflate loads the
 * resource, optionally adds it to a parent and passes the root to bind. bind resolves text1,
 * tv_content and tv_positive by id and throws on the first one missing. The resulting holder
 * exposes those views and returns the root from getRoot.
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

public final class LayoutCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPositive;

  private LayoutCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1,
      @NonNull TextView tvContent, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.text1 = text1;
    this.tvContent = tvContent;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters, while adding is left
    // to the explicit addView call. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it pointing at the missing view.
    // Lookups stop at the first failure, in the order text1, tv_content, tv_positive.
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type raises ClassCastException
      // rather than the missing-view error.
      return new LayoutCouponsBinding((ConstraintLayout) rootView, text1, tvContent, tvPositive);
    }
    // Example: if only tv_positive is absent, both earlier lookups succeed, id is
    // R.id.tv_positive, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
