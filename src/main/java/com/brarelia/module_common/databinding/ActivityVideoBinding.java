/*
 * Holds typed references to the player and the line above it in activity_video, built by inflating
 * the layout or from an existing view. Each inflate path ends in bind, which returns a binding
 * only when both children are found and throws otherwise.
 */
package com.brarelia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.brarelia.module_common.R;

/**
 * Binds activity_video: the status bar placeholder line and the GSY player under it.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer video;

  @NonNull
  public final View videoTitleLine;

  private ActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer video, @NonNull View videoTitleLine) {
    this.rootView = rootView;
    this.video = video;
    this.videoTitleLine = videoTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent by hand, so bind gets the new
    // LinearLayout root and not the parent that an attached inflate would return. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.video;
      StandardGSYVideoPlayer video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_title_line;
      // This lookup is typed as a plain View, so any view class with this id satisfies it; only
      // the player lookup above needs a StandardGSYVideoPlayer.
      View videoTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type makes it throw
      // ClassCastException.
      return new ActivityVideoBinding((LinearLayout) rootView, video, videoTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
