/*
 * Wraps the g_rv_item_good_cover layout, whose root is a single ImageView, and gives typed access
 * to it through getRoot.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelia.goods.R;

public final class GRvItemGoodCoverBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private GRvItemGoodCoverBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GRvItemGoodCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GRvItemGoodCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent supplies layout parameters without adding the view.
    // The view is added below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.g_rv_item_good_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GRvItemGoodCoverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an ImageView; any other view type throws
    // ClassCastException.
    return new GRvItemGoodCoverBinding((ImageView) rootView);
  }
}
