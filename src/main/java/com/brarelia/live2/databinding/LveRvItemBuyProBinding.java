/*
 * Binds the lve_rv_item_buy_pro layout, a ConstraintLayout with a cover image and a name text, and
 * checks that both exist before building the object. inflate builds the tree and forwards its root
 * to bind. bind alone wraps a tree that was inflated elsewhere.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveRvItemBuyProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 封面图
   */
  @NonNull
  public final ImageView lveIvCover;

  /**
   * 名称
   */
  @NonNull
  public final TextView lveTvName;

  private LveRvItemBuyProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lveIvCover, @NonNull TextView lveTvName) {
    this.rootView = rootView;
    this.lveIvCover = lveIvCover;
    this.lveTvName = lveTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemBuyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemBuyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own view, which bind requires; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.lve_rv_item_buy_pro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemBuyProBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The cover is checked before the name, so if both are missing only lve_iv_cover appears in
    // the message.
    missingId: {
      id = R.id.lve_iv_cover;
      ImageView lveIvCover = ViewBindings.findChildViewById(rootView, id);
      if (lveIvCover == null) {
        break missingId;
      }

      id = R.id.lve_tv_name;
      TextView lveTvName = ViewBindings.findChildViewById(rootView, id);
      if (lveTvName == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout or this cast throws.
      return new LveRvItemBuyProBinding((ConstraintLayout) rootView, lveIvCover, lveTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
