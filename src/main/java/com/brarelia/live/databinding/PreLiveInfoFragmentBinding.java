/*
 * Holds typed references to the twelve views of pre_live_info_fragment under a LinearLayout root:
 * a toolbar, a flexbox, two image views, a content ConstraintLayout and seven text views. inflate
 * builds the tree and hands it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind resolves each view in a fixed order and either returns a complete binding or throws naming
 * the first missing id. Because the constructor is private and called only from bind after every
 * check, no field is ever null.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brarelia.live.R;
import com.brarelia.live.widget.AppToolBar;

public final class PreLiveInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final FlexboxLayout flexBoxGoods;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivObs;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLiveGoodsCount;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvObsCode;

  @NonNull
  public final TextView tvObsTips;

  @NonNull
  public final TextView tvTimeCountDown;

  /**
   * Instances come only from bind, and only after every argument has been found.
   */
  private PreLiveInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolBar appToolBar, @NonNull FlexboxLayout flexBoxGoods,
      @NonNull ImageView ivLiveCover, @NonNull ImageView ivObs,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvLiveGoodsCount, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvObsCode, @NonNull TextView tvObsTips,
      @NonNull TextView tvTimeCountDown) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.flexBoxGoods = flexBoxGoods;
    this.ivLiveCover = ivLiveCover;
    this.ivObs = ivObs;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvLiveGoodsCount = tvLiveGoodsCount;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvObsCode = tvObsCode;
    this.tvObsTips = tvObsTips;
    this.tvTimeCountDown = tvTimeCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays unattached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the explicit addView.
    // That call dereferences parent, so a parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pre_live_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreLiveInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both ivObs and tvObsCode were missing, id
      // would be R.id.ivObs at the break, so only ivObs is named.
      id = R.id.appToolBar;
      AppToolBar appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      id = R.id.flexBoxGoods;
      FlexboxLayout flexBoxGoods = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxGoods == null) {
        break missingId;
      }

      id = R.id.ivLiveCover;
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.ivObs;
      ImageView ivObs = ViewBindings.findChildViewById(rootView, id);
      if (ivObs == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLiveGoodsCount;
      TextView tvLiveGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoodsCount == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvObsCode;
      TextView tvObsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObsCode == null) {
        break missingId;
      }

      id = R.id.tvObsTips;
      TextView tvObsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvObsTips == null) {
        break missingId;
      }

      id = R.id.tvTimeCountDown;
      TextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast assumes the root of
      // pre_live_info_fragment is a LinearLayout, as getRoot's type requires.
      return new PreLiveInfoFragmentBinding((LinearLayout) rootView, appToolBar, flexBoxGoods,
          ivLiveCover, ivObs, llContent, tvConfirm, tvLiveGoodsCount, tvLiveTime, tvLiveTitle,
          tvObsCode, tvObsTips, tvTimeCountDown);
    }
    // id is the lookup that failed. getResourceName renders it as package:id/name, and that string
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
