/*
 * Wraps a layout whose root is itself an ImageView, so bind does no child lookups and only checks
 * for null and casts.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelia.cui.R;

public final class BannerCommonItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BannerCommonItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCommonItemBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would be stored; a root of
    // another type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BannerCommonItemBinding((ImageView) rootView);
  }
}
