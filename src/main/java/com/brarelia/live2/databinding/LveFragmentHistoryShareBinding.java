/*
 * Binds the history-share layout. inflate creates the view tree and passes it to bind, which finds
 * the empty-state include, the SmartRefreshLayout and the RecyclerView for shares by ID. A missing
 * view stops binding with an exception that names its ID, and the empty-state view gets its own
 * LveLayoutErrorBinding.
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

/**
 * 历史分享.
 */

public final class LveFragmentHistoryShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LveLayoutErrorBinding lveLayoutEmpty;

  @NonNull
  public final SmartRefreshLayout lveRefresh;

  @NonNull
  public final RecyclerView lveRvShare;

  private LveFragmentHistoryShareBinding(@NonNull FrameLayout rootView,
      @NonNull LveLayoutErrorBinding lveLayoutEmpty, @NonNull SmartRefreshLayout lveRefresh,
      @NonNull RecyclerView lveRvShare) {
    this.rootView = rootView;
    this.lveLayoutEmpty = lveLayoutEmpty;
    this.lveRefresh = lveRefresh;
    this.lveRvShare = lveRvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentHistoryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentHistoryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.lve_fragment_history_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveFragmentHistoryShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order lve_layout_empty, lve_refresh, lve_rv_share. The first null breaks
    // out with id still set to that view's ID.
    missingId: {
      id = R.id.lve_layout_empty;
      View lveLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutEmpty == null) {
        break missingId;
      }
      LveLayoutErrorBinding binding_lveLayoutEmpty = LveLayoutErrorBinding.bind(lveLayoutEmpty);

      id = R.id.lve_refresh;
      SmartRefreshLayout lveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lveRefresh == null) {
        break missingId;
      }

      id = R.id.lve_rv_share;
      RecyclerView lveRvShare = ViewBindings.findChildViewById(rootView, id);
      if (lveRvShare == null) {
        break missingId;
      }

      // This is reached only when all three views were found, and the root must be a FrameLayout
      // for the cast to succeed.
      return new LveFragmentHistoryShareBinding((FrameLayout) rootView, binding_lveLayoutEmpty,
          lveRefresh, lveRvShare);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
