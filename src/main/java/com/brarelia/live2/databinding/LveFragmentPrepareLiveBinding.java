/*
 * Wraps the lve_fragment_prepare_live layout, with a ConstraintLayout root and twenty-seven
 * required children. Those children are nine TextViews, seven RelativeLayouts, five SwitchMaterial
 * toggles, two ImageViews, a CardView, a nested ConstraintLayout, an EditText and a LinearLayout.
 * inflate builds the tree and calls bind, which checks each id in turn and passes the found views
 * to the private constructor. The fields are public and final, so callers read and configure the
 * widgets directly. The binding itself sets no listeners or state. A single absent child makes
 * bind throw a NullPointerException naming that child's resource id, and no instance is created.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.brarelia.live2.R;

public final class LveFragmentPrepareLiveBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, returned as the layout root by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three of the nine TextView fields. The binding gives them no behaviour beyond the lookup.
   */
  @NonNull
  public final TextView lveBtBeauty;

  @NonNull
  public final TextView lveBtFlip;

  @NonNull
  public final TextView lveBtLightMakeup;

  @NonNull
  public final CardView lveCardCover;

  /**
   * This is a descendant found by id, a separate view from the ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout lveClCoverAndTitle;

  /**
   * The only editable field. Callers read the entered text from it directly.
   */
  @NonNull
  public final EditText lveEdTitle;

  @NonNull
  public final ImageView lveIvBack;

  @NonNull
  public final ImageView lveIvCover;

  @NonNull
  public final LinearLayout lveLlBeauty;

  /**
   * The seven RelativeLayout fields are looked up independently of the switches and text views
   * with matching name parts. bind does not check any nesting between them.
   */
  @NonNull
  public final RelativeLayout lveRlActive;

  @NonNull
  public final RelativeLayout lveRlAddGoods;

  @NonNull
  public final RelativeLayout lveRlInviteRank;

  @NonNull
  public final RelativeLayout lveRlLand;

  @NonNull
  public final RelativeLayout lveRlManager;

  @NonNull
  public final RelativeLayout lveRlMeeting;

  @NonNull
  public final RelativeLayout lveRlObs;

  /**
   * Five SwitchMaterial toggles. Their checked state is whatever the layout and callers set, since
   * this class never touches it.
   */
  @NonNull
  public final SwitchMaterial lveSwActive;

  @NonNull
  public final SwitchMaterial lveSwInviteRank;

  @NonNull
  public final SwitchMaterial lveSwLand;

  @NonNull
  public final SwitchMaterial lveSwMeeting;

  @NonNull
  public final SwitchMaterial lveSwObs;

  @NonNull
  public final TextView lveTvActive;

  @NonNull
  public final TextView lveTvAddAdvance;

  @NonNull
  public final TextView lveTvGoodsCount;

  @NonNull
  public final TextView lveTvManager;

  @NonNull
  public final TextView lveTvStartLive;

  @NonNull
  public final TextView lveTvTitleManage;

  /**
   * The twenty-eight parameters are positional and many share a type. For example, swapping
   * lveBtBeauty and lveBtFlip at the call in bind still compiles but wires the wrong views. Keep
   * this list, the field list and that call in the same order.
   */
  private LveFragmentPrepareLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lveBtBeauty, @NonNull TextView lveBtFlip,
      @NonNull TextView lveBtLightMakeup, @NonNull CardView lveCardCover,
      @NonNull ConstraintLayout lveClCoverAndTitle, @NonNull EditText lveEdTitle,
      @NonNull ImageView lveIvBack, @NonNull ImageView lveIvCover,
      @NonNull LinearLayout lveLlBeauty, @NonNull RelativeLayout lveRlActive,
      @NonNull RelativeLayout lveRlAddGoods, @NonNull RelativeLayout lveRlInviteRank,
      @NonNull RelativeLayout lveRlLand, @NonNull RelativeLayout lveRlManager,
      @NonNull RelativeLayout lveRlMeeting, @NonNull RelativeLayout lveRlObs,
      @NonNull SwitchMaterial lveSwActive, @NonNull SwitchMaterial lveSwInviteRank,
      @NonNull SwitchMaterial lveSwLand, @NonNull SwitchMaterial lveSwMeeting,
      @NonNull SwitchMaterial lveSwObs, @NonNull TextView lveTvActive,
      @NonNull TextView lveTvAddAdvance, @NonNull TextView lveTvGoodsCount,
      @NonNull TextView lveTvManager, @NonNull TextView lveTvStartLive,
      @NonNull TextView lveTvTitleManage) {
    this.rootView = rootView;
    this.lveBtBeauty = lveBtBeauty;
    this.lveBtFlip = lveBtFlip;
    this.lveBtLightMakeup = lveBtLightMakeup;
    this.lveCardCover = lveCardCover;
    this.lveClCoverAndTitle = lveClCoverAndTitle;
    this.lveEdTitle = lveEdTitle;
    this.lveIvBack = lveIvBack;
    this.lveIvCover = lveIvCover;
    this.lveLlBeauty = lveLlBeauty;
    this.lveRlActive = lveRlActive;
    this.lveRlAddGoods = lveRlAddGoods;
    this.lveRlInviteRank = lveRlInviteRank;
    this.lveRlLand = lveRlLand;
    this.lveRlManager = lveRlManager;
    this.lveRlMeeting = lveRlMeeting;
    this.lveRlObs = lveRlObs;
    this.lveSwActive = lveSwActive;
    this.lveSwInviteRank = lveSwInviteRank;
    this.lveSwLand = lveSwLand;
    this.lveSwMeeting = lveSwMeeting;
    this.lveSwObs = lveSwObs;
    this.lveTvActive = lveTvActive;
    this.lveTvAddAdvance = lveTvAddAdvance;
    this.lveTvGoodsCount = lveTvGoodsCount;
    this.lveTvManager = lveTvManager;
    this.lveTvStartLive = lveTvStartLive;
    this.lveTvTitleManage = lveTvTitleManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentPrepareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentPrepareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added only by the next step. A true attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.lve_fragment_prepare_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveFragmentPrepareLiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if lve_ed_title
    // is absent, the first five lookups succeed, the sixth breaks out, and the remaining
    // twenty-one are never attempted.
    missingId: {
      id = R.id.lve_bt_beauty;
      TextView lveBtBeauty = ViewBindings.findChildViewById(rootView, id);
      if (lveBtBeauty == null) {
        break missingId;
      }

      id = R.id.lve_bt_flip;
      TextView lveBtFlip = ViewBindings.findChildViewById(rootView, id);
      if (lveBtFlip == null) {
        break missingId;
      }

      id = R.id.lve_bt_light_makeup;
      TextView lveBtLightMakeup = ViewBindings.findChildViewById(rootView, id);
      if (lveBtLightMakeup == null) {
        break missingId;
      }

      id = R.id.lve_card_cover;
      // The declared local type must match the view class in the layout. A lookup does not check
      // it, so a mismatch fails with a cast error when the result is assigned.
      CardView lveCardCover = ViewBindings.findChildViewById(rootView, id);
      if (lveCardCover == null) {
        break missingId;
      }

      id = R.id.lve_cl_cover_and_title;
      ConstraintLayout lveClCoverAndTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveClCoverAndTitle == null) {
        break missingId;
      }

      id = R.id.lve_ed_title;
      EditText lveEdTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveEdTitle == null) {
        break missingId;
      }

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

      id = R.id.lve_ll_beauty;
      LinearLayout lveLlBeauty = ViewBindings.findChildViewById(rootView, id);
      if (lveLlBeauty == null) {
        break missingId;
      }

      id = R.id.lve_rl_active;
      RelativeLayout lveRlActive = ViewBindings.findChildViewById(rootView, id);
      if (lveRlActive == null) {
        break missingId;
      }

      id = R.id.lve_rl_add_goods;
      RelativeLayout lveRlAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (lveRlAddGoods == null) {
        break missingId;
      }

      id = R.id.lve_rl_invite_rank;
      RelativeLayout lveRlInviteRank = ViewBindings.findChildViewById(rootView, id);
      if (lveRlInviteRank == null) {
        break missingId;
      }

      id = R.id.lve_rl_land;
      RelativeLayout lveRlLand = ViewBindings.findChildViewById(rootView, id);
      if (lveRlLand == null) {
        break missingId;
      }

      id = R.id.lve_rl_manager;
      RelativeLayout lveRlManager = ViewBindings.findChildViewById(rootView, id);
      if (lveRlManager == null) {
        break missingId;
      }

      id = R.id.lve_rl_meeting;
      RelativeLayout lveRlMeeting = ViewBindings.findChildViewById(rootView, id);
      if (lveRlMeeting == null) {
        break missingId;
      }

      id = R.id.lve_rl_obs;
      RelativeLayout lveRlObs = ViewBindings.findChildViewById(rootView, id);
      if (lveRlObs == null) {
        break missingId;
      }

      // The five switch lookups follow the seven RelativeLayout lookups. Either kind of view can
      // be the one reported missing.
      id = R.id.lve_sw_active;
      SwitchMaterial lveSwActive = ViewBindings.findChildViewById(rootView, id);
      if (lveSwActive == null) {
        break missingId;
      }

      id = R.id.lve_sw_invite_rank;
      SwitchMaterial lveSwInviteRank = ViewBindings.findChildViewById(rootView, id);
      if (lveSwInviteRank == null) {
        break missingId;
      }

      id = R.id.lve_sw_land;
      SwitchMaterial lveSwLand = ViewBindings.findChildViewById(rootView, id);
      if (lveSwLand == null) {
        break missingId;
      }

      id = R.id.lve_sw_meeting;
      SwitchMaterial lveSwMeeting = ViewBindings.findChildViewById(rootView, id);
      if (lveSwMeeting == null) {
        break missingId;
      }

      id = R.id.lve_sw_obs;
      SwitchMaterial lveSwObs = ViewBindings.findChildViewById(rootView, id);
      if (lveSwObs == null) {
        break missingId;
      }

      id = R.id.lve_tv_active;
      TextView lveTvActive = ViewBindings.findChildViewById(rootView, id);
      if (lveTvActive == null) {
        break missingId;
      }

      id = R.id.lve_tv_add_advance;
      TextView lveTvAddAdvance = ViewBindings.findChildViewById(rootView, id);
      if (lveTvAddAdvance == null) {
        break missingId;
      }

      id = R.id.lve_tv_goods_count;
      TextView lveTvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (lveTvGoodsCount == null) {
        break missingId;
      }

      id = R.id.lve_tv_manager;
      TextView lveTvManager = ViewBindings.findChildViewById(rootView, id);
      if (lveTvManager == null) {
        break missingId;
      }

      id = R.id.lve_tv_start_live;
      TextView lveTvStartLive = ViewBindings.findChildViewById(rootView, id);
      if (lveTvStartLive == null) {
        break missingId;
      }

      id = R.id.lve_tv_title_manage;
      TextView lveTvTitleManage = ViewBindings.findChildViewById(rootView, id);
      if (lveTvTitleManage == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups return non-null. The cast then requires
      // rootView itself to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new LveFragmentPrepareLiveBinding((ConstraintLayout) rootView, lveBtBeauty, lveBtFlip,
          lveBtLightMakeup, lveCardCover, lveClCoverAndTitle, lveEdTitle, lveIvBack, lveIvCover,
          lveLlBeauty, lveRlActive, lveRlAddGoods, lveRlInviteRank, lveRlLand, lveRlManager,
          lveRlMeeting, lveRlObs, lveSwActive, lveSwInviteRank, lveSwLand, lveSwMeeting, lveSwObs,
          lveTvActive, lveTvAddAdvance, lveTvGoodsCount, lveTvManager, lveTvStartLive,
          lveTvTitleManage);
    }
    // id still holds the failing lookup's value, so the message names exactly one view, for
    // example ending in "id/lve_sw_obs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
