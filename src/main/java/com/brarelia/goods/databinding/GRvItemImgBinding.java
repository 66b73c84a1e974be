/*
 * Wraps the g_rv_item_img layout, whose root is a single RoundImageView, and exposes that view
 * through getRoot.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelia.cui.RoundImageView;
import com.brarelia.goods.R;

public final class GRvItemImgBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  private GRvItemImgBinding(@NonNull RoundImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GRvItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GRvItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters still apply, then adds the view itself
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.g_rv_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GRvItemImgBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the argument name, since the annotation alone does not
    // stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GRvItemImgBinding((RoundImageView) rootView);
  }
}
