/*
 * Wraps lve_activity_playback: a FrameLayout root with a SmartRefreshLayout, a RecyclerView and an
 * included layout exposed as a nested LveLayoutErrorBinding. bind finds the included view by id
 * first and binds it with LveLayoutErrorBinding.bind before looking for the other two, then
 * constructs the binding. A missing view ends the lookup with a NullPointerException naming it.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LveActivityPlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding for the included layout rather than its root view; the included view's own
   * children are reached through that binding.
   */
  @NonNull
  public final LveLayoutErrorBinding lveLayoutEmpty;

  @NonNull
  public final SmartRefreshLayout lveRefresh;

  @NonNull
  public final RecyclerView lveRvPlayback;

  private LveActivityPlaybackBinding(@NonNull FrameLayout rootView,
      @NonNull LveLayoutErrorBinding lveLayoutEmpty, @NonNull SmartRefreshLayout lveRefresh,
      @NonNull RecyclerView lveRvPlayback) {
    this.rootView = rootView;
    this.lveLayoutEmpty = lveLayoutEmpty;
    this.lveRefresh = lveRefresh;
    this.lveRvPlayback = lveRvPlayback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent so bind receives it; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.lve_activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lve_layout_empty;
      View lveLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before lve_refresh and lve_rv_playback are searched.
      LveLayoutErrorBinding binding_lveLayoutEmpty = LveLayoutErrorBinding.bind(lveLayoutEmpty);

      id = R.id.lve_refresh;
      SmartRefreshLayout lveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lveRefresh == null) {
        break missingId;
      }

      id = R.id.lve_rv_playback;
      RecyclerView lveRvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (lveRvPlayback == null) {
        break missingId;
      }

      return new LveActivityPlaybackBinding((FrameLayout) rootView, binding_lveLayoutEmpty,
          lveRefresh, lveRvPlayback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
