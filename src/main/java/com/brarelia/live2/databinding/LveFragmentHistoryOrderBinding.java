/*
 * Holds direct references to the history-order layout's views. inflate builds the layout and hands
 * it to bind, which looks up an empty-state include, a SmartRefreshLayout and a RecyclerView by ID
 * and throws if any is absent. The empty-state view is wrapped in its own LveLayoutErrorBinding.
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
 * 历史订单.
 */

public final class LveFragmentHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LveLayoutErrorBinding lveLayoutEmpty;

  @NonNull
  public final SmartRefreshLayout lveRefresh;

  @NonNull
  public final RecyclerView lveRvOrder;

  private LveFragmentHistoryOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LveLayoutErrorBinding lveLayoutEmpty, @NonNull SmartRefreshLayout lveRefresh,
      @NonNull RecyclerView lveRvOrder) {
    this.rootView = rootView;
    this.lveLayoutEmpty = lveLayoutEmpty;
    this.lveRefresh = lveRefresh;
    this.lveRvOrder = lveRvOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still takes its layout params from parent, then adds
    // it by hand. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.lve_fragment_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveFragmentHistoryOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so leaving the block early makes the error below name the
    // first missing view in lookup order: lve_layout_empty, then lve_refresh, then lve_rv_order.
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

      id = R.id.lve_rv_order;
      RecyclerView lveRvOrder = ViewBindings.findChildViewById(rootView, id);
      if (lveRvOrder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new LveFragmentHistoryOrderBinding((FrameLayout) rootView, binding_lveLayoutEmpty,
          lveRefresh, lveRvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
