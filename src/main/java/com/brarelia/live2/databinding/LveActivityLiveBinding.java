/*
 * Gives typed access to the lve_activity_live layout: a FrameLayout root holding a background
 * image, a fragment container and a video view. inflate creates the tree without attaching it and
 * adds it to the parent on request. bind then looks up each child by id and fails with the missing
 * id's resource name.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LveActivityLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lveBg;

  @NonNull
  public final FragmentContainerView lveLiveRoot;

  @NonNull
  public final TXCloudVideoView lveSurfaceView;

  private LveActivityLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView lveBg,
      @NonNull FragmentContainerView lveLiveRoot, @NonNull TXCloudVideoView lveSurfaceView) {
    this.rootView = rootView;
    this.lveBg = lveBg;
    this.lveLiveRoot = lveLiveRoot;
    this.lveSurfaceView = lveSurfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lve_activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityLiveBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      // The three children are checked in declaration order, and only the first absent one is
      // reported.
      id = R.id.lve_bg;
      ImageView lveBg = ViewBindings.findChildViewById(rootView, id);
      if (lveBg == null) {
        break missingId;
      }

      id = R.id.lve_live_root;
      FragmentContainerView lveLiveRoot = ViewBindings.findChildViewById(rootView, id);
      if (lveLiveRoot == null) {
        break missingId;
      }

      id = R.id.lve_surface_view;
      TXCloudVideoView lveSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (lveSurfaceView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new LveActivityLiveBinding((FrameLayout) rootView, lveBg, lveLiveRoot, lveSurfaceView);
    }
    // The numeric id is turned into its resource name so the message names the view, for example
    // one ending in id/lve_surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
