/*
 * Binds prepare_live_fragment, a FrameLayout holding a GLSurfaceView and an overlay view. bind
 * finds the overlay's root by id and wraps it in a LayoutPrepareLiveOverlayerBinding, so callers
 * reach the overlay's views through preLayout instead of directly. The surface view is looked up
 * like any plain child, and a missing one makes bind throw with its resource name.
 */
package com.brarelia.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class PrepareLiveFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPrepareLiveOverlayerBinding preLayout;

  @NonNull
  public final GLSurfaceView surfaceView;

  private PrepareLiveFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPrepareLiveOverlayerBinding preLayout,
      @NonNull GLSurfaceView surfaceView) {
    this.rootView = rootView;
    this.preLayout = preLayout;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepareLiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepareLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and addView does the attaching. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prepare_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepareLiveFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pre_layout;
      View prepareLayoutOverlayer = ViewBindings.findChildViewById(rootView, id);
      if (prepareLayoutOverlayer == null) {
        break missingId;
      }
      // The overlay is wrapped as soon as it is found, before surface_view is looked up. The
      // nested bind receives the found child view, not this layout's root.
      LayoutPrepareLiveOverlayerBinding binding_preLayout = LayoutPrepareLiveOverlayerBinding.bind(prepareLayoutOverlayer);

      id = R.id.surface_view;
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new PrepareLiveFragmentBinding((FrameLayout) rootView, binding_preLayout, surfaceView);
    }
    // At this point id is pre_layout or surface_view, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
