/*
 * Binds the live goods popup. inflate reads R.layout.layout_popup_live_goods, and bind collects
 * the RecyclerView, the SmartRefreshLayout and two TextViews before the private constructor stores
 * them. llRoot is not looked up: bind casts the root view itself, so llRoot and the private
 * rootView refer to the same LinearLayout. A missing child ends in a NullPointerException naming
 * its id, checked in the order rvLiveGoods, smartRefreshLayout, tvLiveGoodsManager, then
 * tvLiveGoodsNumber.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutPopupLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvLiveGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLiveGoodsManager;

  @NonNull
  public final TextView tvLiveGoodsNumber;

  private LayoutPopupLiveGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvLiveGoods,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLiveGoodsManager,
      @NonNull TextView tvLiveGoodsNumber) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvLiveGoods = rvLiveGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLiveGoodsManager = tvLiveGoodsManager;
    this.tvLiveGoodsNumber = tvLiveGoodsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent-based LayoutParams but without attaching; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_popup_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLiveGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // findChildViewById skips the root itself, so the root is cast directly. A root that is not
      // a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvLiveGoods;
      RecyclerView rvLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveGoods == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout is a library view class; a view with this id but another class throws
      // ClassCastException rather than breaking out.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvLiveGoodsManager;
      TextView tvLiveGoodsManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoodsManager == null) {
        break missingId;
      }

      id = R.id.tvLiveGoodsNumber;
      TextView tvLiveGoodsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoodsNumber == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot, since both are the same
      // view.
      return new LayoutPopupLiveGoodsBinding((LinearLayout) rootView, llRoot, rvLiveGoods,
          smartRefreshLayout, tvLiveGoodsManager, tvLiveGoodsNumber);
    }
    // id holds the failed lookup's id because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
