/*
 * Wraps the g_fragment_search_goods layout, rooted in a LinearLayoutCompat, with fields for a
 * SearchClearEditText, a SearchHistoryLayout, result and empty-state containers, a
 * SmartRefreshLayout and a RecyclerView. Construction always goes through bind, either directly or
 * from an inflate overload. bind fills six fields by id lookup and the seventh, gSearchLl, from
 * the root view itself. A missing id stops binding with an exception naming it.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.cui.SearchHistoryLayout;
import com.brarelia.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GFragmentSearchGoodsBinding implements ViewBinding {
  /**
   * Shared with gSearchLl: both fields refer to the root passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat gLlSearchEmpty;

  @NonNull
  public final LinearLayoutCompat gLlSearchResult;

  @NonNull
  public final SmartRefreshLayout gRefresh;

  @NonNull
  public final RecyclerView gRvSearchResult;

  @NonNull
  public final SearchClearEditText gSearch;

  @NonNull
  public final SearchHistoryLayout gSearchHistory;

  /**
   * Always the root view, never a descendant found by id.
   */
  @NonNull
  public final LinearLayoutCompat gSearchLl;

  /**
   * Every argument has already been checked by bind. The constructor only stores them.
   */
  private GFragmentSearchGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat gLlSearchEmpty, @NonNull LinearLayoutCompat gLlSearchResult,
      @NonNull SmartRefreshLayout gRefresh, @NonNull RecyclerView gRvSearchResult,
      @NonNull SearchClearEditText gSearch, @NonNull SearchHistoryLayout gSearchHistory,
      @NonNull LinearLayoutCompat gSearchLl) {
    this.rootView = rootView;
    this.gLlSearchEmpty = gLlSearchEmpty;
    this.gLlSearchResult = gLlSearchResult;
    this.gRefresh = gRefresh;
    this.gRvSearchResult = gRvSearchResult;
    this.gSearch = gSearch;
    this.gSearchHistory = gSearchHistory;
    this.gSearchLl = gSearchLl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. Attaching happens only in the branch below, which calls
    // addView on parent and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.g_fragment_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentSearchGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's order. The first null exits the block, and id tells the
    // error path which view was absent.
    missingId: {
      id = R.id.g_ll_search_empty;
      LinearLayoutCompat gLlSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gLlSearchEmpty == null) {
        break missingId;
      }

      id = R.id.g_ll_search_result;
      LinearLayoutCompat gLlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (gLlSearchResult == null) {
        break missingId;
      }

      id = R.id.g_refresh;
      SmartRefreshLayout gRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gRefresh == null) {
        break missingId;
      }

      id = R.id.g_rv_search_result;
      RecyclerView gRvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (gRvSearchResult == null) {
        break missingId;
      }

      id = R.id.g_search;
      // The untyped lookup is checked against SearchClearEditText at this assignment. A view with
      // this id but another class throws ClassCastException instead of reaching the missing-view
      // error.
      SearchClearEditText gSearch = ViewBindings.findChildViewById(rootView, id);
      if (gSearch == null) {
        break missingId;
      }

      id = R.id.g_search_history;
      SearchHistoryLayout gSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (gSearchHistory == null) {
        break missingId;
      }

      // The root is used directly because the id search only covers views beneath it. This step
      // does not change id, and no lookup follows, so it can never be the reported failure.
      LinearLayoutCompat gSearchLl = (LinearLayoutCompat) rootView;

      // Reached only with all six looked-up views present. The root must be a LinearLayoutCompat,
      // or the cast throws.
      return new GFragmentSearchGoodsBinding((LinearLayoutCompat) rootView, gLlSearchEmpty,
          gLlSearchResult, gRefresh, gRvSearchResult, gSearch, gSearchHistory, gSearchLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree missing g_search_history fails here with that id's resource name, after
    // the five earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
