/*
 * Exposes the live-notice layout's fourteen views as fields. inflate builds the layout and calls
 * bind, which looks each view up by ID inside the root and, if all exist, builds the binding
 * around a ConstraintLayout root. The fields are plain references: this class writes no text,
 * image or listener to them, so callers fill them in themselves.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

/**
 * 预告页面.
 */

public final class LveFragmentLiveNoticeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind only obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field below is non-null once bind returns, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final ImageView lveIvBack;

  @NonNull
  public final ImageView lveIvCover;

  @NonNull
  public final ImageView lveIvShare;

  @NonNull
  public final LinearLayout lveLlNoticeBottom;

  @NonNull
  public final RelativeLayout lveNoticeTitle;

  @NonNull
  public final RecyclerView lveRvGoods;

  @NonNull
  public final TextView lveTimeCountDown;

  @NonNull
  public final TextView lveTvGoodsCount;

  @NonNull
  public final TextView lveTvObs;

  @NonNull
  public final TextView lveTvObsCode;

  @NonNull
  public final TextView lveTvStartLive;

  @NonNull
  public final TextView lveTvTime;

  @NonNull
  public final TextView lveTvTips;

  @NonNull
  public final TextView lveTvTitle;

  /**
   * Private so that bind is the only way to build one, which ensures every field has been checked
   * for null first.
   */
  private LveFragmentLiveNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lveIvBack, @NonNull ImageView lveIvCover, @NonNull ImageView lveIvShare,
      @NonNull LinearLayout lveLlNoticeBottom, @NonNull RelativeLayout lveNoticeTitle,
      @NonNull RecyclerView lveRvGoods, @NonNull TextView lveTimeCountDown,
      @NonNull TextView lveTvGoodsCount, @NonNull TextView lveTvObs,
      @NonNull TextView lveTvObsCode, @NonNull TextView lveTvStartLive, @NonNull TextView lveTvTime,
      @NonNull TextView lveTvTips, @NonNull TextView lveTvTitle) {
    this.rootView = rootView;
    this.lveIvBack = lveIvBack;
    this.lveIvCover = lveIvCover;
    this.lveIvShare = lveIvShare;
    this.lveLlNoticeBottom = lveLlNoticeBottom;
    this.lveNoticeTitle = lveNoticeTitle;
    this.lveRvGoods = lveRvGoods;
    this.lveTimeCountDown = lveTimeCountDown;
    this.lveTvGoodsCount = lveTvGoodsCount;
    this.lveTvObs = lveTvObs;
    this.lveTvObsCode = lveTvObsCode;
    this.lveTvStartLive = lveTvStartLive;
    this.lveTvTime = lveTvTime;
    this.lveTvTips = lveTvTips;
    this.lveTvTitle = lveTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the root take layout params from
    // parent while staying detached. The root is added by hand below.
    View root = inflater.inflate(R.layout.lve_fragment_live_notice, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveFragmentLiveNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Views are checked in field order, so when two are missing only the earlier
    // one is reported, such as lve_iv_back before lve_tv_title.
    missingId: {
      id = R.id.lve_iv_back;
      ImageView lveIvBack = ViewBindings.findChildViewById(rootView, id);
      if (lveIvBack == null) {
        break missingId;
      }

      id = R.id.lve_iv_cover;
      ImageView lveIvCover = ViewBindings.findChildViewById(rootView, id);
      if (lveIvCover == null) {
        break missingId;
      }

      id = R.id.lve_iv_share;
      ImageView lveIvShare = ViewBindings.findChildViewById(rootView, id);
      if (lveIvShare == null) {
        break missingId;
      }

      id = R.id.lve_ll_notice_bottom;
      LinearLayout lveLlNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (lveLlNoticeBottom == null) {
        break missingId;
      }

      id = R.id.lve_notice_title;
      RelativeLayout lveNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveNoticeTitle == null) {
        break missingId;
      }

      // lve_rv_goods is only located here; no adapter or layout manager is set on it.
      id = R.id.lve_rv_goods;
      RecyclerView lveRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (lveRvGoods == null) {
        break missingId;
      }

      id = R.id.lve_time_count_down;
      TextView lveTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (lveTimeCountDown == null) {
        break missingId;
      }

      id = R.id.lve_tv_goods_count;
      TextView lveTvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (lveTvGoodsCount == null) {
        break missingId;
      }

      id = R.id.lve_tv_obs;
      TextView lveTvObs = ViewBindings.findChildViewById(rootView, id);
      if (lveTvObs == null) {
        break missingId;
      }

      id = R.id.lve_tv_obs_code;
      TextView lveTvObsCode = ViewBindings.findChildViewById(rootView, id);
      if (lveTvObsCode == null) {
        break missingId;
      }

      id = R.id.lve_tv_start_live;
      TextView lveTvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (lveTvStartLive == null) {
        break missingId;
      }

      id = R.id.lve_tv_time;
      TextView lveTvTime = ViewBindings.findChildViewById(rootView, id);
      if (lveTvTime == null) {
        break missingId;
      }

      id = R.id.lve_tv_tips;
      TextView lveTvTips = ViewBindings.findChildViewById(rootView, id);
      if (lveTvTips == null) {
        break missingId;
      }

      // lve_tv_title is the last lookup, so getting past it means every required view is present.
      id = R.id.lve_tv_title;
      TextView lveTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvTitle == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. A root that is not a
      // ConstraintLayout fails the cast with ClassCastException.
      return new LveFragmentLiveNoticeBinding((ConstraintLayout) rootView, lveIvBack, lveIvCover,
          lveIvShare, lveLlNoticeBottom, lveNoticeTitle, lveRvGoods, lveTimeCountDown,
          lveTvGoodsCount, lveTvObs, lveTvObsCode, lveTvStartLive, lveTvTime, lveTvTips,
          lveTvTitle);
    }
    // Resolves the numeric ID to its resource name for the message, then throws
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
