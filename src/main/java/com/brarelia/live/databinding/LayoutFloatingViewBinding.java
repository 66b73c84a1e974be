/*
 * Binds the floating-view layout, a ConstraintLayout root with one GLSurfaceView resolved by id.
 * inflate optionally attaches the root and then calls bind, which throws if the surface view is
 * absent.
 */
package com.brarelia.live.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutFloatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GLSurfaceView surfaceViewFloat;

  private LayoutFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GLSurfaceView surfaceViewFloat) {
    this.rootView = rootView;
    this.surfaceViewFloat = surfaceViewFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; addView does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the single lookup, this leaves id equal to R.id.surface_view_float on any break.
      id = R.id.surface_view_float;
      GLSurfaceView surfaceViewFloat = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewFloat == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for other root
      // types.
      return new LayoutFloatingViewBinding((ConstraintLayout) rootView, surfaceViewFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
