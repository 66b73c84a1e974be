/*
 * Holds typed references to the views of the layout_live_goods layout: a ConstraintLayout root
 * with a CardView, a GlideIv, five TextViews and an included price layout wrapped in its own
 * binding. Both inflate overloads build the view tree and pass it to bind. bind resolves each
 * child by id once and either returns a complete binding or throws. After that, callers read the
 * public final fields instead of repeating findViewById lookups.
 */
package com.brarelia.live.databinding;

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
import com.brarelia.live.R;

public final class LayoutLiveGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCover;

  /**
   * A nested binding rather than a view, built from the include_layout view; the included layout's
   * own views are reached through its fields.
   */
  @NonNull
  public final LayoutPriceBinding includeLayout;

  @NonNull
  public final GlideIv ivGoodsCover;

  @NonNull
  public final TextView tvGoodsAction;

  @NonNull
  public final TextView tvGoodsNo;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvShowInLive;

  private LayoutLiveGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCover, @NonNull LayoutPriceBinding includeLayout,
      @NonNull GlideIv ivGoodsCover, @NonNull TextView tvGoodsAction, @NonNull TextView tvGoodsNo,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvShowInLive) {
    this.rootView = rootView;
    this.cardViewCover = cardViewCover;
    this.includeLayout = includeLayout;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsAction = tvGoodsAction;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvShowInLive = tvShowInLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attachToParent is true, so the parent only supplies
   * layout parameters. The root is then added with addView, which throws NullPointerException if
   * attachToParent is true and parent is null.
   */
  @NonNull
  public static LayoutLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardViewCover;
      CardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      id = R.id.include_layout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to LayoutPriceBinding.bind, which
      // resolves the views inside it.
      LayoutPriceBinding binding_includeLayout = LayoutPriceBinding.bind(includeLayout);

      id = R.id.ivGoodsCover;
      GlideIv ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.tvGoodsAction;
      TextView tvGoodsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAction == null) {
        break missingId;
      }

      id = R.id.tvGoodsNo;
      TextView tvGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNo == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvShowInLive;
      TextView tvShowInLive = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInLive == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires rootView to be a
      // ConstraintLayout.
      return new LayoutLiveGoodsBinding((ConstraintLayout) rootView, cardViewCover,
          binding_includeLayout, ivGoodsCover, tvGoodsAction, tvGoodsNo, tvGoodsTitle,
          tvOriginalPrice, tvShowInLive);
    }
    // id still holds the value assigned just before the failed lookup. For example, if the card,
    // include, cover and action views are found but tvGoodsNo is not, id is R.id.tvGoodsNo and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
