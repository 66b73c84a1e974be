/*
 * Binds the layout_live_extras layout, whose root is itself a RecyclerView with no child views to
 * look up. bind checks the root for null and casts it, so rootView and rvBeautyTool refer to the
 * same object and getRoot returns that list.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarelia.live.R;

public final class LayoutLiveExtrasBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBeautyTool;

  private LayoutLiveExtrasBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvBeautyTool) {
    this.rootView = rootView;
    this.rvBeautyTool = rvBeautyTool;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RecyclerView root is returned rather than parent; attaching
    // happens through addView.
    View root = inflater.inflate(R.layout.layout_live_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExtrasBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding holding null, since
    // @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvBeautyTool = (RecyclerView) rootView;

    return new LayoutLiveExtrasBinding((RecyclerView) rootView, rvBeautyTool);
  }
}
