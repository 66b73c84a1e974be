/*
 * Holds typed references to the nine child views of the goods-manage list item layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only if every one is
 * found. The first missing view stops the search and raises a NullPointerException naming that ID,
 * so a layout that drops or renames one of these views fails as soon as it is bound. All fields
 * are final and set once in the private constructor, so a binding keeps the views it was created
 * with.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.GlideIv;
import com.brarelia.live2.R;

public final class LveRvItemGoodsManageBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the same instance that bind
   * cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView lveCardView;

  @NonNull
  public final GlideIv lveGoodsCover;

  @NonNull
  public final TextView lveTvGoodsAction;

  @NonNull
  public final TextView lveTvGoodsRank;

  @NonNull
  public final TextView lveTvGoodsTitle;

  @NonNull
  public final TextView lveTvOriginPrice;

  @NonNull
  public final TextView lveTvSellPrice;

  @NonNull
  public final TextView lveTvSellPrice2;

  @NonNull
  public final TextView lveTvStatus;

  private LveRvItemGoodsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView lveCardView, @NonNull GlideIv lveGoodsCover,
      @NonNull TextView lveTvGoodsAction, @NonNull TextView lveTvGoodsRank,
      @NonNull TextView lveTvGoodsTitle, @NonNull TextView lveTvOriginPrice,
      @NonNull TextView lveTvSellPrice, @NonNull TextView lveTvSellPrice2,
      @NonNull TextView lveTvStatus) {
    this.rootView = rootView;
    this.lveCardView = lveCardView;
    this.lveGoodsCover = lveGoodsCover;
    this.lveTvGoodsAction = lveTvGoodsAction;
    this.lveTvGoodsRank = lveTvGoodsRank;
    this.lveTvGoodsTitle = lveTvGoodsTitle;
    this.lveTvOriginPrice = lveTvOriginPrice;
    this.lveTvSellPrice = lveTvSellPrice;
    this.lveTvSellPrice2 = lveTvSellPrice2;
    this.lveTvStatus = lveTvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes from the XML are dropped; use the three-argument form when the row
    // will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams; attachToRoot is
    // false and attaching happens through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lve_rv_item_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemGoodsManageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block and reaches the exception code after it, while a complete
    // pass returns from inside, so the code after the block runs only when a lookup fails.
    missingId: {
      id = R.id.lve_cardView;
      CardView lveCardView = ViewBindings.findChildViewById(rootView, id);
      if (lveCardView == null) {
        break missingId;
      }

      id = R.id.lve_goods_cover;
      GlideIv lveGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (lveGoodsCover == null) {
        break missingId;
      }

      id = R.id.lve_tv_goods_action;
      TextView lveTvGoodsAction = ViewBindings.findChildViewById(rootView, id);
      if (lveTvGoodsAction == null) {
        break missingId;
      }

      id = R.id.lve_tv_goods_rank;
      TextView lveTvGoodsRank = ViewBindings.findChildViewById(rootView, id);
      if (lveTvGoodsRank == null) {
        break missingId;
      }

      id = R.id.lve_tv_goods_title;
      TextView lveTvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.lve_tv_origin_price;
      TextView lveTvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (lveTvOriginPrice == null) {
        break missingId;
      }

      id = R.id.lve_tv_sell_price;
      TextView lveTvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (lveTvSellPrice == null) {
        break missingId;
      }

      id = R.id.lve_tv_sell_price2;
      TextView lveTvSellPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (lveTvSellPrice2 == null) {
        break missingId;
      }

      id = R.id.lve_tv_status;
      TextView lveTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (lveTvStatus == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's ConstraintLayout root; any other view
      // type throws ClassCastException here, after all nine lookups have succeeded.
      return new LveRvItemGoodsManageBinding((ConstraintLayout) rootView, lveCardView,
          lveGoodsCover, lveTvGoodsAction, lveTvGoodsRank, lveTvGoodsTitle, lveTvOriginPrice,
          lveTvSellPrice, lveTvSellPrice2, lveTvStatus);
    }
    // Turns the ID left by the last assignment into its resource name of the form
    // package:id/entry; for example, if only the status text is absent, the message ends in
    // id/lve_tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
