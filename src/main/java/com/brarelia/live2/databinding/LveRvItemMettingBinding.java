/*
 * Binds the Metting list item layout, whose root is a LinearLayout containing a FlexboxLayout and
 * a cover image. inflate builds the layout and passes its root to bind. bind looks up the two
 * children by ID in that order and either returns the binding or throws a NullPointerException
 * naming the first one missing.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brarelia.live2.R;

public final class LveRvItemMettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container is exposed; this class adds no children to it, so its contents come from
   * whoever holds the binding.
   */
  @NonNull
  public final FlexboxLayout lveFlBrand;

  @NonNull
  public final ImageView lveIvMembersCover;

  private LveRvItemMettingBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout lveFlBrand, @NonNull ImageView lveIvMembersCover) {
    this.rootView = rootView;
    this.lveFlBrand = lveFlBrand;
    this.lveIvMembersCover = lveIvMembersCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemMettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemMettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but attachToRoot is false; addView attaches the root
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_rv_item_metting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemMettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lve_fl_brand;
      FlexboxLayout lveFlBrand = ViewBindings.findChildViewById(rootView, id);
      if (lveFlBrand == null) {
        break missingId;
      }

      id = R.id.lve_iv_members_cover;
      ImageView lveIvMembersCover = ViewBindings.findChildViewById(rootView, id);
      if (lveIvMembersCover == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only this layout's root; any other root type
      // throws ClassCastException.
      return new LveRvItemMettingBinding((LinearLayout) rootView, lveFlBrand, lveIvMembersCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
