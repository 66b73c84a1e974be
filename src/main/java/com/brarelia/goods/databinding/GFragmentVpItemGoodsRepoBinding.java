/*
 * Binds the g_fragment_vp_item_goods_repo layout into typed final fields. Its FrameLayout root
 * holds an empty-search panel, a ProgressBar, a SmartRefreshLayout and a RecyclerView. The inflate
 * overloads build the tree and hand it to bind. bind looks up four ids in order and returns a
 * binding only when all of them are present; otherwise it throws with the name of the first id it
 * did not find.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GFragmentVpItemGoodsRepoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat gLlSearchEmpty;

  @NonNull
  public final ProgressBar gLoading;

  /**
   * The lookup in bind infers its type from this field, so a view with this id that is not a
   * SmartRefreshLayout fails with a ClassCastException when it is assigned.
   */
  @NonNull
  public final SmartRefreshLayout gRefresh;

  @NonNull
  public final RecyclerView rvRepoGoods;

  /**
   * Reachable only through bind, after every lookup has returned a non-null view.
   */
  private GFragmentVpItemGoodsRepoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat gLlSearchEmpty, @NonNull ProgressBar gLoading,
      @NonNull SmartRefreshLayout gRefresh, @NonNull RecyclerView rvRepoGoods) {
    this.rootView = rootView;
    this.gLlSearchEmpty = gLlSearchEmpty;
    this.gLoading = gLoading;
    this.gRefresh = gRefresh;
    this.rvRepoGoods = rvRepoGoods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentVpItemGoodsRepoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentVpItemGoodsRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root's layout parameters be resolved
    // against that parent. Adding it is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.g_fragment_vp_item_goods_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentVpItemGoodsRepoBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, which is what the error message
    // reports.
    int id;
    missingId: {
      id = R.id.g_ll_search_empty;
      LinearLayoutCompat gLlSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gLlSearchEmpty == null) {
        break missingId;
      }

      id = R.id.g_loading;
      ProgressBar gLoading = ViewBindings.findChildViewById(rootView, id);
      if (gLoading == null) {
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

      // The root is cast rather than looked up, so a root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new GFragmentVpItemGoodsRepoBinding((FrameLayout) rootView, gLlSearchEmpty, gLoading,
          gRefresh, rvRepoGoods);
    }
    // Only the first absent view is reported; ids later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
