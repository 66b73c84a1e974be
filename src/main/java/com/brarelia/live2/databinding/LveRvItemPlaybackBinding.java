/*
 * Caches typed references to the six child views of the lve_rv_item_playback row: three image
 * views and three text views. Both inflate overloads create the layout and pass it to bind. bind
 * looks each child up by id in declaration order and either returns a holder with every field set
 * or throws naming the first id not found. The holder keeps no other state.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

/**
 * 直播回放
 */
public final class LveRvItemPlaybackBinding implements ViewBinding {

  /**
   * Returned by getRoot; set from the root view cast to ConstraintLayout, so bind needs the
   * layout's root to be of that type.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView lveIvAction;

  @NonNull public final ImageView lveIvCover;

  @NonNull public final ImageView lveIvTopStick;

  @NonNull public final TextView lveTvLiveContent;

  @NonNull public final TextView lveTvLiveTitle;

  @NonNull public final TextView lveTvPlayBackStartTime;

  private LveRvItemPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lveIvAction, @NonNull ImageView lveIvCover,
      @NonNull ImageView lveIvTopStick, @NonNull TextView lveTvLiveContent,
      @NonNull TextView lveTvLiveTitle, @NonNull TextView lveTvPlayBackStartTime) {
    this.rootView = rootView;
    this.lveIvAction = lveIvAction;
    this.lveIvCover = lveIvCover;
    this.lveIvTopStick = lveIvTopStick;
    this.lveTvLiveContent = lveTvLiveContent;
    this.lveTvLiveTitle = lveTvLiveTitle;
    this.lveTvPlayBackStartTime = lveTvPlayBackStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the row is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when requested, happens through the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_rv_item_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still naming that view, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.lve_iv_action;
      ImageView lveIvAction = ViewBindings.findChildViewById(rootView, id);
      if (lveIvAction == null) {
        break missingId;
      }

      id = R.id.lve_iv_cover;
      ImageView lveIvCover = ViewBindings.findChildViewById(rootView, id);
      if (lveIvCover == null) {
        break missingId;
      }

      id = R.id.lve_iv_top_stick;
      ImageView lveIvTopStick = ViewBindings.findChildViewById(rootView, id);
      if (lveIvTopStick == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_content;
      TextView lveTvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveContent == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_title;
      TextView lveTvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveTitle == null) {
        break missingId;
      }

      id = R.id.lve_tv_play_back_start_time;
      TextView lveTvPlayBackStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lveTvPlayBackStartTime == null) {
        break missingId;
      }

      return new LveRvItemPlaybackBinding((ConstraintLayout) rootView, lveIvAction, lveIvCover,
          lveIvTopStick, lveTvLiveContent, lveTvLiveTitle, lveTvPlayBackStartTime);
    }
    // Example: if lve_iv_top_stick is absent, the first two lookups succeed, the third breaks, and
    // the thrown message holds the resource name of R.id.lve_iv_top_stick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
