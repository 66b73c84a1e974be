/*
 * Gives typed access to the views of the activity_play_back_detail layout. inflate creates the
 * view tree and hands its root to bind. bind looks up eight required child views by id, one after
 * another. If any is absent, it throws a NullPointerException naming the resource that was not
 * found. Otherwise it wraps the root, cast to RelativeLayout, together with those views.
 */
package com.brarelia.live.databinding;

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

import com.brarelia.live.R;
import com.brarelia.live.widget.CircleImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * This class holds a reference to the views that have been found in the layout file
 * that you referenced when calling bind() or inflate().
 */
public final class ActivityPlayBackDetailBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. The cast in bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPlayer;

  /**
   * Typed as the module's CircleImageView, so the layout's view with that id must be of that class
   * or a subclass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivClosePlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvHits;

  /**
   * The playback player view. The binding holds it but does not set it up.
   */
  @NonNull
  public final StandardGSYVideoPlayer video;

  @NonNull
  public final View videoTitleLine;

  /**
   * Private, so bind is the only way to create the binding, and every field is non-null.
   */
  private ActivityPlayBackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPlayer, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivClosePlay, @NonNull ImageView ivShare, @NonNull TextView tvAnchorName,
      @NonNull TextView tvHits, @NonNull StandardGSYVideoPlayer video,
      @NonNull View videoTitleLine) {
    this.rootView = rootView;
    this.clPlayer = clPlayer;
    this.ivAvatar = ivAvatar;
    this.ivClosePlay = ivClosePlay;
    this.ivShare = ivShare;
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

  /**
   * With no parent, the inflater ignores the layout_ attributes on the XML root.
   */
  @NonNull
  public static ActivityPlayBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent. bind needs
    // that root. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_play_back_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBackDetailBinding bind(@NonNull View rootView) {
    // Holds the most recently looked-up id, so the error after the block names the exact view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. Only the path where all eight views are
    // found reaches the return.
    missingId: {
      id = R.id.clPlayer;
      // findChildViewById searches the descendants of rootView, so each id may sit at any depth
      // below the root.
      ConstraintLayout clPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clPlayer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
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
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_title_line;
      View videoTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPlayBackDetailBinding((RelativeLayout) rootView, clPlayer, ivAvatar,
          ivClosePlay, ivShare, tvAnchorName, tvHits, video, videoTitleLine);
    }
    // This gives the full resource name, such as "com.brarelia.live:id/ivShare", for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing ivShare, the message reads "Missing required view with ID: " followed by that
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
