/*
 * Binds the layout_live_info layout, whose FrameLayout root contains 28 required views:
 * containers, two RecyclerViews, image and text views, and three views typed only as View. inflate
 * builds the tree and delegates to bind. bind looks up each view by id in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. On success, bind passes
 * all 28 views to the private constructor, and callers use the public final fields for the rest of
 * the binding's life.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutLiveInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a layout with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as a LinearLayout, not a ConstraintLayout. The view under R.id.clInfo
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout clInfo;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clLiveInfo;

  @NonNull
  public final ConstraintLayout clLiveTools;

  @NonNull
  public final ImageView ivCloseLive;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout ll333;

  @NonNull
  public final LinearLayout llLiveTime1;

  @NonNull
  public final LinearLayout llLiveTime2;

  @NonNull
  public final RecyclerView rvDanmu;

  @NonNull
  public final RecyclerView rvLiveGoodsShow;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvGetObsCode;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvLiveNumber;

  @NonNull
  public final TextView tvLiveTimeCount1;

  @NonNull
  public final TextView tvLiveTimeCount2;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvObsLiveStatus;

  @NonNull
  public final TextView tvReconnectDanmu;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvUserHits;

  @NonNull
  public final TextView tvViewNumber;

  /**
   * Typed as ImageView even though its siblings viewLiveGoods, viewMore and viewShare are plain
   * Views. Code using it can rely on ImageView methods without casting.
   */
  @NonNull
  public final ImageView viewInviteRank;

  /**
   * Only View methods are available on this field and the two after it; any narrower type needs a
   * cast by the caller.
   */
  @NonNull
  public final View viewLiveGoods;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewShare;

  /**
   * Private, so instances come only from bind, which passes all 28 views in this exact parameter
   * order. Adding or removing a view means changing the field, this parameter list, the
   * assignments and the call in bind together.
   */
  private LayoutLiveInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clInfo,
      @NonNull ConstraintLayout clLive, @NonNull ConstraintLayout clLiveInfo,
      @NonNull ConstraintLayout clLiveTools, @NonNull ImageView ivCloseLive,
      @NonNull ImageView ivMute, @NonNull LinearLayout ll333, @NonNull LinearLayout llLiveTime1,
      @NonNull LinearLayout llLiveTime2, @NonNull RecyclerView rvDanmu,
      @NonNull RecyclerView rvLiveGoodsShow, @NonNull TextView tvCoupons,
      @NonNull TextView tvGetObsCode, @NonNull TextView tvLikeNumber,
      @NonNull TextView tvLiveNumber, @NonNull TextView tvLiveTimeCount1,
      @NonNull TextView tvLiveTimeCount2, @NonNull TextView tvNewMessage,
      @NonNull TextView tvObsLiveStatus, @NonNull TextView tvReconnectDanmu,
      @NonNull TextView tvSendMsg, @NonNull TextView tvShareNumber, @NonNull TextView tvUserHits,
      @NonNull TextView tvViewNumber, @NonNull ImageView viewInviteRank,
      @NonNull View viewLiveGoods, @NonNull View viewMore, @NonNull View viewShare) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clLive = clLive;
    this.clLiveInfo = clLiveInfo;
    this.clLiveTools = clLiveTools;
    this.ivCloseLive = ivCloseLive;
    this.ivMute = ivMute;
    this.ll333 = ll333;
    this.llLiveTime1 = llLiveTime1;
    this.llLiveTime2 = llLiveTime2;
    this.rvDanmu = rvDanmu;
    this.rvLiveGoodsShow = rvLiveGoodsShow;
    this.tvCoupons = tvCoupons;
    this.tvGetObsCode = tvGetObsCode;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLiveNumber = tvLiveNumber;
    this.tvLiveTimeCount1 = tvLiveTimeCount1;
    this.tvLiveTimeCount2 = tvLiveTimeCount2;
    this.tvNewMessage = tvNewMessage;
    this.tvObsLiveStatus = tvObsLiveStatus;
    this.tvReconnectDanmu = tvReconnectDanmu;
    this.tvSendMsg = tvSendMsg;
    this.tvShareNumber = tvShareNumber;
    this.tvUserHits = tvUserHits;
    this.tvViewNumber = tvViewNumber;
    this.viewInviteRank = viewInviteRank;
    this.viewLiveGoods = viewLiveGoods;
    this.viewMore = viewMore;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // parameters. The root is added afterwards with addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The 28 checks run in the order written. A missing view ends the scan, so views after it are
    // never looked up, and only the first missing id appears in the error.
    missingId: {
      id = R.id.clInfo;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If the view under this id has a different type, the result is a ClassCastException rather
      // than the missing-view exception below.
      LinearLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clLive;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.clLiveInfo;
      ConstraintLayout clLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLiveInfo == null) {
        break missingId;
      }

      id = R.id.clLiveTools;
      ConstraintLayout clLiveTools = ViewBindings.findChildViewById(rootView, id);
      if (clLiveTools == null) {
        break missingId;
      }

      id = R.id.ivCloseLive;
      ImageView ivCloseLive = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLive == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll333;
      LinearLayout ll333 = ViewBindings.findChildViewById(rootView, id);
      if (ll333 == null) {
        break missingId;
      }

      id = R.id.llLiveTime1;
      LinearLayout llLiveTime1 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTime1 == null) {
        break missingId;
      }

      id = R.id.llLiveTime2;
      LinearLayout llLiveTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTime2 == null) {
        break missingId;
      }

      id = R.id.rvDanmu;
      // Both RecyclerView lookups come before the text views. If either is missing, none of the
      // TextViews after it are checked.
      RecyclerView rvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (rvDanmu == null) {
        break missingId;
      }

      id = R.id.rvLiveGoodsShow;
      RecyclerView rvLiveGoodsShow = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveGoodsShow == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvGetObsCode;
      TextView tvGetObsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetObsCode == null) {
        break missingId;
      }

      // Several ids use underscores (tv_like_number, tv_live_number, tv_share_number,
      // tv_view_number) while their fields use camel case. Searching the layout by field name will
      // not find them.
      id = R.id.tv_like_number;
      TextView tvLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tv_live_number;
      TextView tvLiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNumber == null) {
        break missingId;
      }

      id = R.id.tvLiveTimeCount1;
      TextView tvLiveTimeCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeCount1 == null) {
        break missingId;
      }

      id = R.id.tvLiveTimeCount2;
      TextView tvLiveTimeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTimeCount2 == null) {
        break missingId;
      }

      id = R.id.tvNewMessage;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tvObsLiveStatus;
      TextView tvObsLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvObsLiveStatus == null) {
        break missingId;
      }

      id = R.id.tvReconnectDanmu;
      TextView tvReconnectDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnectDanmu == null) {
        break missingId;
      }

      id = R.id.tvSendMsg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      TextView tvShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNumber == null) {
        break missingId;
      }

      id = R.id.tvUserHits;
      TextView tvUserHits = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHits == null) {
        break missingId;
      }

      id = R.id.tv_view_number;
      TextView tvViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNumber == null) {
        break missingId;
      }

      id = R.id.viewInviteRank;
      ImageView viewInviteRank = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteRank == null) {
        break missingId;
      }

      // Plain View lookups like this one accept a view of any type under the id; only a missing id
      // fails.
      id = R.id.viewLiveGoods;
      View viewLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveGoods == null) {
        break missingId;
      }

      id = R.id.viewMore;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded; the cast requires the root of the layout to
      // be a FrameLayout.
      return new LayoutLiveInfoBinding((FrameLayout) rootView, clInfo, clLive, clLiveInfo,
          clLiveTools, ivCloseLive, ivMute, ll333, llLiveTime1, llLiveTime2, rvDanmu,
          rvLiveGoodsShow, tvCoupons, tvGetObsCode, tvLikeNumber, tvLiveNumber, tvLiveTimeCount1,
          tvLiveTimeCount2, tvNewMessage, tvObsLiveStatus, tvReconnectDanmu, tvSendMsg,
          tvShareNumber, tvUserHits, tvViewNumber, viewInviteRank, viewLiveGoods, viewMore,
          viewShare);
    }
    // id holds the last id assigned before the failed check. For example, if every view up to
    // tvNewMessage is found but tvObsLiveStatus is not, id is R.id.tvObsLiveStatus and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
