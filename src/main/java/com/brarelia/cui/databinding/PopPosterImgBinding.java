/*
 * Gives typed, final access to the views of the pop_poster_img layout: a LinearLayout root and
 * nine required children, made up of four TextViews, three ImageViews, one LinearLayoutCompat and
 * one RoundImageView. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then hand the root to bind. bind looks each child up by id in a fixed order and
 * builds the instance only when all nine are found. The first absent id ends the search with a
 * NullPointerException naming that resource.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.R;
import com.brarelia.cui.RoundImageView;

public final class PopPosterImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popGoodsCover;

  @NonNull
  public final TextView popHbBuyers;

  @NonNull
  public final TextView popHbContent;

  @NonNull
  public final LinearLayoutCompat popHbContentLl;

  @NonNull
  public final TextView popHbPrice;

  @NonNull
  public final ImageView popHbSave;

  @NonNull
  public final RoundImageView popShareUserHead;

  @NonNull
  public final TextView popShareUserName;

  @NonNull
  public final ImageView popXCode;

  private PopPosterImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView popGoodsCover,
      @NonNull TextView popHbBuyers, @NonNull TextView popHbContent,
      @NonNull LinearLayoutCompat popHbContentLl, @NonNull TextView popHbPrice,
      @NonNull ImageView popHbSave, @NonNull RoundImageView popShareUserHead,
      @NonNull TextView popShareUserName, @NonNull ImageView popXCode) {
    this.rootView = rootView;
    this.popGoodsCover = popGoodsCover;
    this.popHbBuyers = popHbBuyers;
    this.popHbContent = popHbContent;
    this.popHbContentLl = popHbContentLl;
    this.popHbPrice = popHbPrice;
    this.popHbSave = popHbSave;
    this.popShareUserHead = popShareUserHead;
    this.popShareUserName = popShareUserName;
    this.popXCode = popXCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPosterImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPosterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.pop_poster_img, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPosterImgBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first view not
    // found. For example, if pop_hb_price is absent, the four lookups before it succeed and the
    // message names pop_hb_price.
    missingId: {
      id = R.id.pop_goods_cover;
      ImageView popGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (popGoodsCover == null) {
        break missingId;
      }

      id = R.id.pop_hb_buyers;
      TextView popHbBuyers = ViewBindings.findChildViewById(rootView, id);
      if (popHbBuyers == null) {
        break missingId;
      }

      id = R.id.pop_hb_content;
      TextView popHbContent = ViewBindings.findChildViewById(rootView, id);
      if (popHbContent == null) {
        break missingId;
      }

      id = R.id.pop_hb_content_ll;
      LinearLayoutCompat popHbContentLl = ViewBindings.findChildViewById(rootView, id);
      if (popHbContentLl == null) {
        break missingId;
      }

      id = R.id.pop_hb_price;
      TextView popHbPrice = ViewBindings.findChildViewById(rootView, id);
      if (popHbPrice == null) {
        break missingId;
      }

      id = R.id.pop_hb_save;
      ImageView popHbSave = ViewBindings.findChildViewById(rootView, id);
      if (popHbSave == null) {
        break missingId;
      }

      id = R.id.pop_share_user_head;
      RoundImageView popShareUserHead = ViewBindings.findChildViewById(rootView, id);
      if (popShareUserHead == null) {
        break missingId;
      }

      id = R.id.pop_share_user_name;
      TextView popShareUserName = ViewBindings.findChildViewById(rootView, id);
      if (popShareUserName == null) {
        break missingId;
      }

      id = R.id.pop_x_code;
      ImageView popXCode = ViewBindings.findChildViewById(rootView, id);
      if (popXCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the bound root to be a
      // LinearLayout.
      return new PopPosterImgBinding((LinearLayout) rootView, popGoodsCover, popHbBuyers,
          popHbContent, popHbContentLl, popHbPrice, popHbSave, popShareUserHead, popShareUserName,
          popXCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
