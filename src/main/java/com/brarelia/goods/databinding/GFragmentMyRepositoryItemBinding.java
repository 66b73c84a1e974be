/*
 * Binds the small g_fragment_my_repository_item layout: a FrameLayout root holding a
 * LinearLayoutCompat, a SmartRefreshLayout and a RecyclerView. inflate produces the tree and hands
 * it to bind, which checks the three ids in order and throws on the first one missing.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GFragmentMyRepositoryItemBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayout roots of the other bindings, and
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat gLlSearchEmpty;

  @NonNull
  public final SmartRefreshLayout gRefresh;

  @NonNull
  public final RecyclerView rvRepoGoods;

  private GFragmentMyRepositoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat gLlSearchEmpty, @NonNull SmartRefreshLayout gRefresh,
      @NonNull RecyclerView rvRepoGoods) {
    this.rootView = rootView;
    this.gLlSearchEmpty = gLlSearchEmpty;
    this.gRefresh = gRefresh;
    this.rvRepoGoods = rvRepoGoods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentMyRepositoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentMyRepositoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView lets attachToParent decide attachment independently of inflation. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.g_fragment_my_repository_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentMyRepositoryItemBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, at most three ids can end up in the error. id names whichever lookup
    // broke out first.
    missingId: {
      id = R.id.g_ll_search_empty;
      LinearLayoutCompat gLlSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gLlSearchEmpty == null) {
        break missingId;
      }

      id = R.id.g_refresh;
      SmartRefreshLayout gRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gRefresh == null) {
        break missingId;
      }

      id = R.id.rv_repo_goods;
      RecyclerView rvRepoGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRepoGoods == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new GFragmentMyRepositoryItemBinding((FrameLayout) rootView, gLlSearchEmpty, gRefresh,
          rvRepoGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
