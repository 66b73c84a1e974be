/*
 * Holds typed references to the views of the layout_live layout: a ConstraintLayout root with a
 * CircleImageView, two ImageViews, a LinearLayout and four TextViews. Callers either inflate the
 * layout, which creates the tree and forwards its root to bind, or call bind directly on a tree
 * inflated elsewhere. bind resolves the eight children in declaration order and stops at the first
 * one absent, reporting it by resource name in a NullPointerException. On success the private
 * constructor stores every reference, so no field of a built instance is null.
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

import com.brarelia.live.R;
import com.brarelia.live.widget.CircleImageView;

public final class LayoutLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLiveCover;

  @NonNull
  public final ImageView ivLiveCover2;

  @NonNull
  public final LinearLayout llLiveInfo;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private LayoutLiveBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLiveCover, @NonNull ImageView ivLiveCover2,
      @NonNull LinearLayout llLiveInfo, @NonNull TextView tvAnchorName,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLiveStartTime,
      @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLiveCover = ivLiveCover;
    this.ivLiveCover2 = ivLiveCover2;
    this.llLiveInfo = llLiveInfo;
    this.tvAnchorName = tvAnchorName;
    this.tvLikeCount = tvLikeCount;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching, if asked for,
    // happens through addView below.
    View root = inflater.inflate(R.layout.layout_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so at the break it names exactly the child not found;
    // e.g. if iv_live_cover2 is absent, the two earlier lookups succeed and the message names
    // iv_live_cover2.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_cover;
      ImageView ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
        break missingId;
      }

      id = R.id.iv_live_cover2;
      ImageView ivLiveCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover2 == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutLiveBinding((ConstraintLayout) rootView, ivAvatar, ivLiveCover, ivLiveCover2,
          llLiveInfo, tvAnchorName, tvLikeCount, tvLiveStartTime, tvLiveTitle);
    }
    // Converts the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
