/*
 * Binds the layout_live_goods2 layout, a CardView root exposed both as the root and as
 * cardViewCover, with a GlideIv and two TextViews inside. inflate creates the tree and passes it
 * to bind, which casts the root, then finds the three children by id in order. The first one
 * absent ends binding with a NullPointerException naming its id; otherwise the private constructor
 * stores every reference.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.GlideIv;
import com.brarelia.live.R;

public final class LayoutLiveGoods2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCover;

  @NonNull
  public final GlideIv ivGoodsCover;

  @NonNull
  public final TextView tvGoodsNo;

  @NonNull
  public final TextView tvGoodsPrice;

  private LayoutLiveGoods2Binding(@NonNull CardView rootView, @NonNull CardView cardViewCover,
      @NonNull GlideIv ivGoodsCover, @NonNull TextView tvGoodsNo,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.cardViewCover = cardViewCover;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsNo = tvGoodsNo;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.layout_live_goods2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGoods2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    CardView cardViewCover = (CardView) rootView;

    // The root cast above runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.ivGoodsCover;
      GlideIv ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.tvGoodsNo;
      TextView tvGoodsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNo == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // cardViewCover and rootView are the same CardView, so changes made through either apply to
      // the root.
      return new LayoutLiveGoods2Binding((CardView) rootView, cardViewCover, ivGoodsCover,
          tvGoodsNo, tvGoodsPrice);
    }
    // Turns the failing id into its package:id/entry name, e.g. id/tvGoodsPrice, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
