/*
 * Binds the landscape seek-bar layout, a FrameLayout root holding one VerticalSeekBar resolved by
 * id. inflate optionally attaches the root and calls bind, which throws if the seek bar is
 * missing.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.VerticalSeekBar;

public final class LayoutLandscapeSeekBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  private LayoutLandscapeSeekBarBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalSeekBar verticalSeekBar) {
    this.rootView = rootView;
    this.verticalSeekBar = verticalSeekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandscapeSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandscapeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters while inflating; addView attaches the view and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_landscape_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandscapeSeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vertical_seek_bar;
      // As the sole lookup, a failure here leaves id equal to R.id.vertical_seek_bar for the
      // message below.
      VerticalSeekBar verticalSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new LayoutLandscapeSeekBarBinding((FrameLayout) rootView, verticalSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
