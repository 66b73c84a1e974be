/*
 * Wraps the view tree of the lve_fragment_living layout so callers can reach its widgets through
 * typed fields. The inflate overloads build the tree and then call bind. bind looks up seven
 * required children under a ConstraintLayout root and passes them to the private constructor,
 * which stores them as public final fields. Because every path ends in bind, each instance holds
 * all seven views. A missing child stops bind with a NullPointerException naming that view's
 * resource id.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;
import com.brarelia.live2.widget.LveRoomActive;
import com.brarelia.live2.widget.LveRoomBottom;
import com.brarelia.live2.widget.LveRoomDanmu;
import com.brarelia.live2.widget.LveRoomObs;
import com.brarelia.live2.widget.LveRoomTitleInfo;

/**
 * getRoot narrows the ViewBinding return type to ConstraintLayout, and every field is assigned
 * once in the constructor.
 */
public final class LveFragmentLivingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lveIvEndLive;

  @NonNull
  public final LveRoomActive lveLayoutActive;

  @NonNull
  public final LveRoomBottom lveLayoutBottom;

  @NonNull
  public final LveRoomDanmu lveLayoutDanmu;

  @NonNull
  public final LveRoomObs lveLayoutObs;

  @NonNull
  public final LveRoomTitleInfo lveLayoutTitle;

  @NonNull
  public final RecyclerView lveRvDisplayGoods;

  /**
   * Private, so instances come only from bind. It stores the arguments without checking them
   * because bind has already rejected each null lookup.
   */
  private LveFragmentLivingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lveIvEndLive, @NonNull LveRoomActive lveLayoutActive,
      @NonNull LveRoomBottom lveLayoutBottom, @NonNull LveRoomDanmu lveLayoutDanmu,
      @NonNull LveRoomObs lveLayoutObs, @NonNull LveRoomTitleInfo lveLayoutTitle,
      @NonNull RecyclerView lveRvDisplayGoods) {
    this.rootView = rootView;
    this.lveIvEndLive = lveIvEndLive;
    this.lveLayoutActive = lveLayoutActive;
    this.lveLayoutBottom = lveLayoutBottom;
    this.lveLayoutDanmu = lveLayoutDanmu;
    this.lveLayoutObs = lveLayoutObs;
    this.lveLayoutTitle = lveLayoutTitle;
    this.lveRvDisplayGoods = lveRvDisplayGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params for the root from a container.
    // Use the three-argument form when the root will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root's layout
    // params against it without adding it. attachToParent may only be true when parent is
    // non-null.
    View root = inflater.inflate(R.layout.lve_fragment_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child checks happen in bind, so inflating and binding an existing view fail the same
    // way.
    return bind(root);
  }

  @NonNull
  public static LveFragmentLivingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first absent view. If several are
      // missing, only the earliest one is reported.
      id = R.id.lve_iv_end_live;
      ImageView lveIvEndLive = ViewBindings.findChildViewById(rootView, id);
      if (lveIvEndLive == null) {
        break missingId;
      }

      id = R.id.lve_layout_active;
      LveRoomActive lveLayoutActive = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutActive == null) {
        break missingId;
      }

      id = R.id.lve_layout_bottom;
      LveRoomBottom lveLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutBottom == null) {
        break missingId;
      }

      id = R.id.lve_layout_danmu;
      LveRoomDanmu lveLayoutDanmu = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutDanmu == null) {
        break missingId;
      }

      id = R.id.lve_layout_obs;
      LveRoomObs lveLayoutObs = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutObs == null) {
        break missingId;
      }

      id = R.id.lve_layout_title;
      LveRoomTitleInfo lveLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutTitle == null) {
        break missingId;
      }

      id = R.id.lve_rv_display_goods;
      RecyclerView lveRvDisplayGoods = ViewBindings.findChildViewById(rootView, id);
      if (lveRvDisplayGoods == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new LveFragmentLivingBinding((ConstraintLayout) rootView, lveIvEndLive,
          lveLayoutActive, lveLayoutBottom, lveLayoutDanmu, lveLayoutObs, lveLayoutTitle,
          lveRvDisplayGoods);
    }
    // getResourceName turns the int id into a "package:id/name" string. For example, an absent
    // lve_layout_obs yields a message ending in "id/lve_layout_obs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
