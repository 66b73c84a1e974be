/*
 * Binds the views of the live-preparation overlay layout to typed final fields, so callers reach
 * each child without their own lookups. Either inflate overload builds
 * R.layout.layout_prepare_live_overlayer and hands the new root to bind. bind can also be called
 * directly on a root that was inflated elsewhere. bind looks up thirty-three required children by
 * ID in a fixed order and throws a NullPointerException naming the first one it cannot find; only
 * when all are found does it call the private constructor. The root must be a ConstraintLayout and
 * is stored twice, as rootView and as clContent.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutPrepareLiveOverlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as clContent, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor and is non-null in any existing binding,
   * because bind throws before construction if any child is missing.
   */
  @NonNull
  public final TextView btBeauty;

  @NonNull
  public final TextView btFlip;

  @NonNull
  public final TextView btLightMakeup;

  @NonNull
  public final CardView cardViewCover;

  @NonNull
  public final ConstraintLayout clAddGoods;

  @NonNull
  public final ConstraintLayout clAdvancedInfo;

  @NonNull
  public final ConstraintLayout clBasicInfo;

  /**
   * Not found by ID: bind casts the root itself to ConstraintLayout and stores it here, so
   * clContent and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLandscapeMode;

  @NonNull
  public final ConstraintLayout clLiveManager;

  @NonNull
  public final ConstraintLayout clMeet;

  @NonNull
  public final ConstraintLayout clObs;

  @NonNull
  public final ConstraintLayout clPrepareTop;

  /**
   * Declared as a LinearLayout, so the view with ID clPro must be a LinearLayout; the generic
   * lookup in bind casts to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout clPro;

  /**
   * Typed only as View, so any widget carrying the divider ID passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etLiveTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ConstraintLayout liveRankController;

  @NonNull
  public final LinearLayout llBeautyTool;

  /**
   * Each of the five Switch fields must be an android.widget.Switch in the layout; bind casts each
   * lookup result to that class.
   */
  @NonNull
  public final Switch switchCoupons;

  @NonNull
  public final Switch switchLandscapeMode;

  @NonNull
  public final Switch switchMeeting;

  @NonNull
  public final Switch switchObs;

  @NonNull
  public final Switch switchRankController;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCreateLive;

  @NonNull
  public final TextView tvLiveGoodsCount;

  @NonNull
  public final TextView tvManagerCount;

  @NonNull
  public final TextView tvObsTips;

  @NonNull
  public final TextView tvStartLive;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores references.
   */
  private LayoutPrepareLiveOverlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btBeauty, @NonNull TextView btFlip, @NonNull TextView btLightMakeup,
      @NonNull CardView cardViewCover, @NonNull ConstraintLayout clAddGoods,
      @NonNull ConstraintLayout clAdvancedInfo, @NonNull ConstraintLayout clBasicInfo,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clLandscapeMode,
      @NonNull ConstraintLayout clLiveManager, @NonNull ConstraintLayout clMeet,
      @NonNull ConstraintLayout clObs, @NonNull ConstraintLayout clPrepareTop,
      @NonNull LinearLayout clPro, @NonNull View divider, @NonNull EditText etLiveTitle,
      @NonNull ImageView icBack, @NonNull ImageView ivLiveCover,
      @NonNull ConstraintLayout liveRankController, @NonNull LinearLayout llBeautyTool,
      @NonNull Switch switchCoupons, @NonNull Switch switchLandscapeMode,
      @NonNull Switch switchMeeting, @NonNull Switch switchObs,
      @NonNull Switch switchRankController, @NonNull TextView tv1, @NonNull TextView tvCoupon,
      @NonNull TextView tvCreateLive, @NonNull TextView tvLiveGoodsCount,
      @NonNull TextView tvManagerCount, @NonNull TextView tvObsTips, @NonNull TextView tvStartLive) {
    // The fields are final, so a binding keeps these exact view references for its lifetime and
    // cannot be re-pointed at a new inflation.
    this.rootView = rootView;
    this.btBeauty = btBeauty;
    this.btFlip = btFlip;
    this.btLightMakeup = btLightMakeup;
    this.cardViewCover = cardViewCover;
    this.clAddGoods = clAddGoods;
    this.clAdvancedInfo = clAdvancedInfo;
    this.clBasicInfo = clBasicInfo;
    this.clContent = clContent;
    this.clCoupon = clCoupon;
    this.clInfo = clInfo;
    this.clLandscapeMode = clLandscapeMode;
    this.clLiveManager = clLiveManager;
    this.clMeet = clMeet;
    this.clObs = clObs;
    this.clPrepareTop = clPrepareTop;
    this.clPro = clPro;
    this.divider = divider;
    this.etLiveTitle = etLiveTitle;
    this.icBack = icBack;
    this.ivLiveCover = ivLiveCover;
    this.liveRankController = liveRankController;
    this.llBeautyTool = llBeautyTool;
    this.switchCoupons = switchCoupons;
    this.switchLandscapeMode = switchLandscapeMode;
    this.switchMeeting = switchMeeting;
    this.switchObs = switchObs;
    this.switchRankController = switchRankController;
    this.tv1 = tv1;
    this.tvCoupon = tvCoupon;
    this.tvCreateLive = tvCreateLive;
    this.tvLiveGoodsCount = tvLiveGoodsCount;
    this.tvManagerCount = tvManagerCount;
    this.tvObsTips = tvObsTips;
    this.tvStartLive = tvStartLive;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind cast the
   * root before constructing the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes from the XML are not applied, and the root stays detached until the caller
   * adds getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutPrepareLiveOverlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrepareLiveOverlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true returns the parent rather than
    // the new root, and bind needs the root. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.layout_prepare_live_overlayer, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws; it never returns null. The root must come from
   * layout_prepare_live_overlayer or have the same child IDs and types.
   */
  @NonNull
  public static LayoutPrepareLiveOverlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Worked case: if bt_beauty exists but bt_flip does not, id was set to R.id.bt_flip just
    // before its lookup, the break leaves it there, and the message names bt_flip. Later lookups
    // are skipped.
    missingId: {
      id = R.id.bt_beauty;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another type under this ID raises ClassCastException rather than the missing-view error.
      TextView btBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btBeauty == null) {
        break missingId;
      }

      id = R.id.bt_flip;
      TextView btFlip = ViewBindings.findChildViewById(rootView, id);
      if (btFlip == null) {
        break missingId;
      }

      id = R.id.bt_light_makeup;
      TextView btLightMakeup = ViewBindings.findChildViewById(rootView, id);
      if (btLightMakeup == null) {
        break missingId;
      }

      id = R.id.card_view_cover;
      CardView cardViewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCover == null) {
        break missingId;
      }

      id = R.id.clAddGoods;
      ConstraintLayout clAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (clAddGoods == null) {
        break missingId;
      }

      id = R.id.cl_advanced_info;
      ConstraintLayout clAdvancedInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAdvancedInfo == null) {
        break missingId;
      }

      id = R.id.cl_basic_info;
      ConstraintLayout clBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInfo == null) {
        break missingId;
      }

      // The root is taken as-is instead of being looked up. This cast throws ClassCastException
      // for a root that is not a ConstraintLayout, but only after the seven lookups above have
      // succeeded.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clCoupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clLandscapeMode;
      ConstraintLayout clLandscapeMode = ViewBindings.findChildViewById(rootView, id);
      if (clLandscapeMode == null) {
        break missingId;
      }

      id = R.id.clLiveManager;
      ConstraintLayout clLiveManager = ViewBindings.findChildViewById(rootView, id);
      if (clLiveManager == null) {
        break missingId;
      }

      id = R.id.clMeet;
      ConstraintLayout clMeet = ViewBindings.findChildViewById(rootView, id);
      if (clMeet == null) {
        break missingId;
      }

      id = R.id.clObs;
      ConstraintLayout clObs = ViewBindings.findChildViewById(rootView, id);
      if (clObs == null) {
        break missingId;
      }

      id = R.id.cl_prepare_top;
      ConstraintLayout clPrepareTop = ViewBindings.findChildViewById(rootView, id);
      if (clPrepareTop == null) {
        break missingId;
      }

      id = R.id.clPro;
      LinearLayout clPro = ViewBindings.findChildViewById(rootView, id);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etLiveTitle;
      EditText etLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLiveTitle == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.live_rank_controller;
      ConstraintLayout liveRankController = ViewBindings.findChildViewById(rootView, id);
      if (liveRankController == null) {
        break missingId;
      }

      id = R.id.ll_beauty_tool;
      LinearLayout llBeautyTool = ViewBindings.findChildViewById(rootView, id);
      if (llBeautyTool == null) {
        break missingId;
      }

      id = R.id.switchCoupons;
      Switch switchCoupons = ViewBindings.findChildViewById(rootView, id);
      if (switchCoupons == null) {
        break missingId;
      }

      id = R.id.switchLandscapeMode;
      Switch switchLandscapeMode = ViewBindings.findChildViewById(rootView, id);
      if (switchLandscapeMode == null) {
        break missingId;
      }

      id = R.id.switchMeeting;
      Switch switchMeeting = ViewBindings.findChildViewById(rootView, id);
      if (switchMeeting == null) {
        break missingId;
      }

      id = R.id.switchObs;
      Switch switchObs = ViewBindings.findChildViewById(rootView, id);
      if (switchObs == null) {
        break missingId;
      }

      id = R.id.switchRankController;
      Switch switchRankController = ViewBindings.findChildViewById(rootView, id);
      if (switchRankController == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCreateLive;
      TextView tvCreateLive = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLive == null) {
        break missingId;
      }

      id = R.id.tvLiveGoodsCount;
      TextView tvLiveGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoodsCount == null) {
        break missingId;
      }

      id = R.id.tvManagerCount;
      TextView tvManagerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCount == null) {
        break missingId;
      }

      id = R.id.tvObsTips;
      TextView tvObsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvObsTips == null) {
        break missingId;
      }

      id = R.id.tvStartLive;
      TextView tvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLive == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeed. Arguments must follow the
      // constructor's parameter order exactly; many parameters share a type, so a swapped pair
      // would still compile but bind the wrong views.
      return new LayoutPrepareLiveOverlayerBinding((ConstraintLayout) rootView, btBeauty, btFlip,
          btLightMakeup, cardViewCover, clAddGoods, clAdvancedInfo, clBasicInfo, clContent, clCoupon,
          clInfo, clLandscapeMode, clLiveManager, clMeet, clObs, clPrepareTop, clPro, divider,
          etLiveTitle, icBack, ivLiveCover, liveRankController, llBeautyTool, switchCoupons,
          switchLandscapeMode, switchMeeting, switchObs, switchRankController, tv1, tvCoupon,
          tvCreateLive, tvLiveGoodsCount, tvManagerCount, tvObsTips, tvStartLive);
    }
    // Runs only after a break, with id holding the missing view's ID; getResourceName turns that
    // int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a missing child, which is what lets every
    // field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
