/*
 * Binds the lve_rv_item_display_goods layout, a FrameLayout holding a GlideIv cover and two texts
 * for price and rank. inflate creates the tree, optionally adds it to a parent, and forwards the
 * root to bind. bind checks all three children and fails on the first absent one.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.GlideIv;
import com.brarelia.live2.R;

public final class LveRvItemDisplayGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GlideIv lveGoodsCover;

  @NonNull
  public final TextView lveGoodsPrice;

  @NonNull
  public final TextView lveTvGoodsRank;

  private LveRvItemDisplayGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull GlideIv lveGoodsCover, @NonNull TextView lveGoodsPrice,
      @NonNull TextView lveTvGoodsRank) {
    this.rootView = rootView;
    this.lveGoodsCover = lveGoodsCover;
    this.lveGoodsPrice = lveGoodsPrice;
    this.lveTvGoodsRank = lveTvGoodsRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemDisplayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are created for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemDisplayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that root remains
    // the FrameLayout that bind expects.
    View root = inflater.inflate(R.layout.lve_rv_item_display_goods, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemDisplayGoodsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The order cover, price, rank decides which id a failure reports; a layout lacking both price
    // and rank names lve_goods_price.
    missingId: {
      id = R.id.lve_goods_cover;
      // The lookup's generic result is assigned as a GlideIv, so a view of another class under
      // this id surfaces as a ClassCastException rather than a null.
      GlideIv lveGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (lveGoodsCover == null) {
        break missingId;
      }

      id = R.id.lve_goods_price;
      TextView lveGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (lveGoodsPrice == null) {
        break missingId;
      }

      id = R.id.lve_tv_goods_rank;
      TextView lveTvGoodsRank = ViewBindings.findChildViewById(rootView, id);
      if (lveTvGoodsRank == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes that is the layout's root type.
      return new LveRvItemDisplayGoodsBinding((FrameLayout) rootView, lveGoodsCover,
          lveGoodsPrice, lveTvGoodsRank);
    }
    // Reached only through a break, so id holds the missing view and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
