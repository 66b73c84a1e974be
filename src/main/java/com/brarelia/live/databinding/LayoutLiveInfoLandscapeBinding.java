/*
 * Gives callers typed references to the views of the layout_live_info_landscape layout. Both
 * inflate overloads end in bind. bind looks up twenty-eight child ids under the root in a fixed
 * order and stops at the first id it cannot find, throwing with that id's resource name. When
 * every lookup succeeds, it passes all the views to the private constructor. Callers reach the
 * root through getRoot and the children through the public final fields, which are set once and
 * are never null after bind returns.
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

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; everything else here
 * is extra typed access to the children.
 */
public final class LayoutLiveInfoLandscapeBinding implements ViewBinding {
  /**
   * Held as a FrameLayout because bind casts the root to that type; private and exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared LinearLayout despite the cl prefix of its id. The generic lookup result is cast on
   * assignment in bind, so a view of another class under R.id.clInfo makes bind throw
   * ClassCastException.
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
   * Typed ImageView, while viewLiveGoods, viewMore and viewShare below are plain View, so only
   * this one offers image methods without a cast.
   */
  @NonNull
  public final ImageView viewInviteRank;

  @NonNull
  public final View viewLiveGoods;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewShare;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it only stores references and performs no lookup.
   */
  private LayoutLiveInfoLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clInfo, @NonNull ConstraintLayout clLive,
      @NonNull ConstraintLayout clLiveInfo, @NonNull ConstraintLayout clLiveTools,
      @NonNull ImageView ivCloseLive, @NonNull ImageView ivMute, @NonNull LinearLayout ll333,
      @NonNull LinearLayout llLiveTime1, @NonNull LinearLayout llLiveTime2,
      @NonNull RecyclerView rvDanmu, @NonNull RecyclerView rvLiveGoodsShow,
      @NonNull TextView tvCoupons, @NonNull TextView tvGetObsCode, @NonNull TextView tvLikeNumber,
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

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root is not attached and gets no layout params from a parent; the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static LayoutLiveInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveInfoLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the actual attach is left to the next lines.
    View root = inflater.inflate(R.layout.layout_live_info_landscape, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate, as long as it is a FrameLayout containing
   * every id checked below.
   */
  @NonNull
  public static LayoutLiveInfoLandscapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if clInfo and clLive are
    // found but clLiveInfo is not, id holds R.id.clLiveInfo when the block is left and the
    // remaining ids are never searched.
    missingId: {
      id = R.id.clInfo;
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

      // The id here is tv_like_number while the field is tvLikeNumber, as with tv_live_number,
      // tv_share_number and tv_view_number below; a search for the field name alone will not find
      // these ids in the layout.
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout, even though all children were found.
      return new LayoutLiveInfoLandscapeBinding((FrameLayout) rootView, clInfo, clLive, clLiveInfo,
          clLiveTools, ivCloseLive, ivMute, ll333, llLiveTime1, llLiveTime2, rvDanmu,
          rvLiveGoodsShow, tvCoupons, tvGetObsCode, tvLikeNumber, tvLiveNumber, tvLiveTimeCount1,
          tvLiveTimeCount2, tvNewMessage, tvObsLiveStatus, tvReconnectDanmu, tvSendMsg,
          tvShareNumber, tvUserHits, tvViewNumber, viewInviteRank, viewLiveGoods, viewMore,
          viewShare);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; a layout edit that
    // drops or renames any of these ids fails here at bind time rather than at first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
