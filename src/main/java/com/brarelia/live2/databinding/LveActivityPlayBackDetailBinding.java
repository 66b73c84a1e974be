/*
 * Wraps lve_activity_play_back_detail, a RelativeLayout root with nine required children: two
 * ConstraintLayout containers, three ImageViews, two TextViews, a StandardGSYVideoPlayer and a
 * plain View line. inflate creates the tree and passes its root to bind, which finds each child by
 * id in a set order and constructs the binding only once all nine are present. A layout missing
 * any of them makes bind throw a NullPointerException naming the first id not found.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class LveActivityPlayBackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClosePlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout lveClAnchorInfo;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvHits;

  @NonNull
  public final StandardGSYVideoPlayer video;

  /**
   * Typed as plain View, so callers get no widget-specific methods for this line.
   */
  @NonNull
  public final View videoTitleLine;

  private LveActivityPlayBackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPlayer, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClosePlay, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout lveClAnchorInfo, @NonNull TextView tvAnchorName,
      @NonNull TextView tvHits, @NonNull StandardGSYVideoPlayer video,
      @NonNull View videoTitleLine) {
    this.rootView = rootView;
    this.clPlayer = clPlayer;
    this.ivAvatar = ivAvatar;
    this.ivClosePlay = ivClosePlay;
    this.ivShare = ivShare;
    this.lveClAnchorInfo = lveClAnchorInfo;
    this.tvAnchorName = tvAnchorName;
    this.tvHits = tvHits;
    this.video = video;
    this.videoTitleLine = videoTitleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityPlayBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityPlayBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, so bind gets
    // the RelativeLayout; parent must be non-null when attachToParent is true, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.lve_activity_play_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityPlayBackDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup returns null the break leaves id at
    // that view and later views are not searched. For instance, if ivShare is missing, clPlayer,
    // ivAvatar and ivClosePlay were found, and the message names ivShare.
    missingId: {
      id = R.id.clPlayer;
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClosePlay;
      ImageView ivClosePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lve_cl_anchor_info;
      ConstraintLayout lveClAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (lveClAnchorInfo == null) {
        break missingId;
      }

      id = R.id.tvAnchorName;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tvHits;
      TextView tvHits = ViewBindings.findChildViewById(rootView, id);
      if (tvHits == null) {
        break missingId;
      }

      id = R.id.video;
      // findChildViewById searches the root's descendants by id and returns the view at the type
      // of the variable it is assigned to, so a view with this id but of another class fails with
      // ClassCastException on this assignment.
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_title_line;
      View videoTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleLine == null) {
        break missingId;
      }

      return new LveActivityPlayBackDetailBinding((RelativeLayout) rootView, clPlayer, ivAvatar,
          ivClosePlay, ivShare, lveClAnchorInfo, tvAnchorName, tvHits, video, videoTitleLine);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
