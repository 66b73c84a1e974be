/*
 * Gives typed access to the live_anchor_fragment layout, a FrameLayout root that holds a
 * TXCloudVideoView and a ViewStub. inflate builds the tree and hands its root to bind. bind looks
 * up both children by ID and throws with the name of the first one it cannot find. The fields are
 * final and set once by the private constructor.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveAnchorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView pusherTxCloudView;

  /**
   * A ViewStub replaces itself in its parent when it is inflated, so after that this reference
   * points at a view no longer in the hierarchy.
   */
  @NonNull
  public final ViewStub viewStubCover;

  private LiveAnchorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView pusherTxCloudView, @NonNull ViewStub viewStubCover) {
    this.rootView = rootView;
    this.pusherTxCloudView = pusherTxCloudView;
    this.viewStubCover = viewStubCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation; attaching happens through
   * addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LiveAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_anchor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id holding the ID that was just
    // searched for.
    missingId: {
      id = R.id.pusher_tx_cloud_view;
      // Checked first, so if both children are absent the error names pusher_tx_cloud_view.
      TXCloudVideoView pusherTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (pusherTxCloudView == null) {
        break missingId;
      }

      id = R.id.view_stub_cover;
      ViewStub viewStubCover = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCover == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of the wrong type surfaces
      // here as ClassCastException.
      return new LiveAnchorFragmentBinding((FrameLayout) rootView, pusherTxCloudView,
          viewStubCover);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
