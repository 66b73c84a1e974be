/*
 * Binds the header of a user profile: an avatar, five indicator images, a content container, five
 * text views and a status view, all held under a FrameLayout root. inflate produces the root and
 * passes it to bind, which first treats the root itself as the top parent and then resolves
 * thirteen children in a fixed order. Any missing child aborts bind with that child's resource
 * name. The root and flTopParent are the same object, so changes made through either one affect
 * both.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.CircleImageView;

public final class LayoutUserTopBinding implements ViewBinding {
  /**
   * Shares its object with flTopParent; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is always the same view as getRoot.
   */
  @NonNull
  public final FrameLayout flTopParent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDealer;

  @NonNull
  public final ImageView ivHotAnchor;

  @NonNull
  public final ImageView ivMainAccount;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVerifiedAnchor;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvSubscribedNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXizhuanId;

  @NonNull
  public final TextView tvXizhuanRefresh;

  @NonNull
  public final View viewLiveStatus;

  private LayoutUserTopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTopParent,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDealer,
      @NonNull ImageView ivHotAnchor, @NonNull ImageView ivMainAccount, @NonNull ImageView ivSex,
      @NonNull ImageView ivVerifiedAnchor, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvFansNumber, @NonNull TextView tvSubscribedNumber,
      @NonNull TextView tvUserName, @NonNull TextView tvXizhuanId,
      @NonNull TextView tvXizhuanRefresh, @NonNull View viewLiveStatus) {
    this.rootView = rootView;
    this.flTopParent = flTopParent;
    this.ivAvatar = ivAvatar;
    this.ivDealer = ivDealer;
    this.ivHotAnchor = ivHotAnchor;
    this.ivMainAccount = ivMainAccount;
    this.ivSex = ivSex;
    this.ivVerifiedAnchor = ivVerifiedAnchor;
    this.llContent = llContent;
    this.tvFansNumber = tvFansNumber;
    this.tvSubscribedNumber = tvSubscribedNumber;
    this.tvUserName = tvUserName;
    this.tvXizhuanId = tvXizhuanId;
    this.tvXizhuanRefresh = tvXizhuanRefresh;
    this.viewLiveStatus = viewLiveStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params without attaching it; the addView below
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserTopBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails immediately with
    // a ClassCastException, and no missing-id message is produced.
    FrameLayout flTopParent = (FrameLayout) rootView;

    int id;
    // Every step writes its id before searching, so leaving the block early always reports the
    // child that failed. For example, if the first five lookups succeed and iv_verified_anchor is
    // absent, the sixth check breaks, the remaining seven are skipped, and the message names
    // iv_verified_anchor.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dealer;
      ImageView ivDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivDealer == null) {
        break missingId;
      }

      id = R.id.iv_hot_anchor;
      ImageView ivHotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivHotAnchor == null) {
        break missingId;
      }

      id = R.id.iv_main_account;
      ImageView ivMainAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAccount == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_verified_anchor;
      ImageView ivVerifiedAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedAnchor == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The assignment fixes the expected type, so a view with this id that is not a
      // ConstraintLayout raises a ClassCastException here.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_number;
      TextView tvSubscribedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_xizhuan_id;
      TextView tvXizhuanId = ViewBindings.findChildViewById(rootView, id);
      if (tvXizhuanId == null) {
        break missingId;
      }

      id = R.id.tv_xizhuan_refresh;
      TextView tvXizhuanRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvXizhuanRefresh == null) {
        break missingId;
      }

      id = R.id.view_live_status;
      // Declared as a plain View, so any view class with this id passes; it is the last required
      // child.
      View viewLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveStatus == null) {
        break missingId;
      }

      // Reached only with all thirteen looked-up children non-null; rootView is passed twice, once
      // as the root and once as flTopParent.
      return new LayoutUserTopBinding((FrameLayout) rootView, flTopParent, ivAvatar, ivDealer,
          ivHotAnchor, ivMainAccount, ivSex, ivVerifiedAnchor, llContent, tvFansNumber,
          tvSubscribedNumber, tvUserName, tvXizhuanId, tvXizhuanRefresh, viewLiveStatus);
    }
    // Turns the id left by the failed step into its full resource name, so the exception names the
    // child that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
