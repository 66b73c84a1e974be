/*
 * Wraps an inflated lve_layout_room_bottom view tree, rooted in a RelativeLayout, with references
 * to five ImageViews and a TextView. Both inflate overloads end in bind. bind checks the six IDs
 * in a fixed order and calls the private constructor only when all are present; on the first
 * absent one it throws an exception naming it.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutRoomBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lveIvGoods;

  @NonNull
  public final ImageView lveIvMute;

  @NonNull
  public final ImageView lveIvRank;

  @NonNull
  public final ImageView lveIvShare;

  @NonNull
  public final ImageView lveIvTools;

  @NonNull
  public final TextView lveTvSendMsg;

  private LveLayoutRoomBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lveIvGoods, @NonNull ImageView lveIvMute, @NonNull ImageView lveIvRank,
      @NonNull ImageView lveIvShare, @NonNull ImageView lveIvTools,
      @NonNull TextView lveTvSendMsg) {
    this.rootView = rootView;
    this.lveIvGoods = lveIvGoods;
    this.lveIvMute = lveIvMute;
    this.lveIvRank = lveIvRank;
    this.lveIvShare = lveIvShare;
    this.lveIvTools = lveIvTools;
    this.lveTvSendMsg = lveTvSendMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params. addView attaches the view
    // afterward, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lve_layout_room_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutRoomBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Example: if lve_iv_goods and lve_iv_mute are found but lve_iv_rank is not, the break
      // happens with id equal to lve_iv_rank's ID. The message names that entry, and lve_iv_share,
      // lve_iv_tools and lve_tv_sendMsg are not looked up.
      id = R.id.lve_iv_goods;
      ImageView lveIvGoods = ViewBindings.findChildViewById(rootView, id);
      if (lveIvGoods == null) {
        break missingId;
      }

      id = R.id.lve_iv_mute;
      ImageView lveIvMute = ViewBindings.findChildViewById(rootView, id);
      if (lveIvMute == null) {
        break missingId;
      }

      id = R.id.lve_iv_rank;
      ImageView lveIvRank = ViewBindings.findChildViewById(rootView, id);
      if (lveIvRank == null) {
        break missingId;
      }

      id = R.id.lve_iv_share;
      ImageView lveIvShare = ViewBindings.findChildViewById(rootView, id);
      if (lveIvShare == null) {
        break missingId;
      }

      id = R.id.lve_iv_tools;
      ImageView lveIvTools = ViewBindings.findChildViewById(rootView, id);
      if (lveIvTools == null) {
        break missingId;
      }

      id = R.id.lve_tv_sendMsg;
      TextView lveTvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (lveTvSendMsg == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new LveLayoutRoomBottomBinding((RelativeLayout) rootView, lveIvGoods, lveIvMute,
          lveIvRank, lveIvShare, lveIvTools, lveTvSendMsg);
    }
    // Converts the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
