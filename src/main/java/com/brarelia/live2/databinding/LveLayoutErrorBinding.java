/*
 * Wraps an inflated lve_layout_error view tree with references to an ImageView and two TextViews.
 * Both inflate overloads end in bind, which resolves each ID under the root and constructs the
 * binding only after all three are found, so its fields are never null.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lveIvEmpty;

  @NonNull
  public final TextView lveTvEmptyTips;

  @NonNull
  public final TextView lveTvEmptyTitle;

  private LveLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView lveIvEmpty,
      @NonNull TextView lveTvEmptyTips, @NonNull TextView lveTvEmptyTitle) {
    this.rootView = rootView;
    this.lveIvEmpty = lveIvEmpty;
    this.lveTvEmptyTips = lveTvEmptyTips;
    this.lveTvEmptyTitle = lveTvEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Adding happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lve_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If lve_iv_empty is absent, the break happens while id still equals its ID, and the message
      // reports it even when the other two views are also missing.
      id = R.id.lve_iv_empty;
      ImageView lveIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lveIvEmpty == null) {
        break missingId;
      }

      id = R.id.lve_tv_empty_tips;
      TextView lveTvEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (lveTvEmptyTips == null) {
        break missingId;
      }

      id = R.id.lve_tv_empty_title;
      TextView lveTvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvEmptyTitle == null) {
        break missingId;
      }

      return new LveLayoutErrorBinding((LinearLayout) rootView, lveIvEmpty, lveTvEmptyTips,
          lveTvEmptyTitle);
    }
    // getResourceName gives the package:type/entry form of id, which is readable where the raw int
    // is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
