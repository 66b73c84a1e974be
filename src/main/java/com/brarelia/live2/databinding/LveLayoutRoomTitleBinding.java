/*
 * Binds the room title layout. The inflate methods build the view tree from
 * R.layout.lve_layout_room_title and pass its root to bind. bind looks up six required child views
 * by ID and stores them as final fields next to the RelativeLayout root. A caller can inflate a
 * new tree or bind a root that already exists. Both paths end in bind, so a missing child fails
 * the same way either way.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutRoomTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lveLlInfo;

  @NonNull
  public final TextView lveTvLike;

  @NonNull
  public final TextView lveTvLiveTime;

  @NonNull
  public final TextView lveTvOnline;

  @NonNull
  public final TextView lveTvShare;

  @NonNull
  public final TextView lveTvWatch;

  private LveLayoutRoomTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lveLlInfo, @NonNull TextView lveTvLike,
      @NonNull TextView lveTvLiveTime, @NonNull TextView lveTvOnline, @NonNull TextView lveTvShare,
      @NonNull TextView lveTvWatch) {
    this.rootView = rootView;
    this.lveLlInfo = lveLlInfo;
    this.lveTvLike = lveTvLike;
    this.lveTvLiveTime = lveTvLiveTime;
    this.lveTvOnline = lveTvOnline;
    this.lveTvShare = lveTvShare;
    this.lveTvWatch = lveTvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // suit the parent without adding the root to it. Attaching happens separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lve_layout_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutRoomTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    // Lookups run in field order and stop at the first null. For example, if lve_tv_like is
    // missing, id still holds R.id.lve_tv_like and the last four views are never searched. Control
    // then leaves the block and reaches the throw.
    missingId: {
      id = R.id.lve_ll_info;
      LinearLayout lveLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (lveLlInfo == null) {
        break missingId;
      }

      id = R.id.lve_tv_like;
      TextView lveTvLike = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLike == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_time;
      TextView lveTvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveTime == null) {
        break missingId;
      }

      id = R.id.lve_tv_online;
      TextView lveTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (lveTvOnline == null) {
        break missingId;
      }

      id = R.id.lve_tv_share;
      TextView lveTvShare = ViewBindings.findChildViewById(rootView, id);
      if (lveTvShare == null) {
        break missingId;
      }

      id = R.id.lve_tv_watch;
      TextView lveTvWatch = ViewBindings.findChildViewById(rootView, id);
      if (lveTvWatch == null) {
        break missingId;
      }

      return new LveLayoutRoomTitleBinding((RelativeLayout) rootView, lveLlInfo, lveTvLike,
          lveTvLiveTime, lveTvOnline, lveTvShare, lveTvWatch);
    }
    // Only reached through a break, so id holds the ID of the first view not found.
    // getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
