/*
 * Wraps lve_fragment_banned: a LinearLayout root holding an included layout bound as
 * LveLayoutErrorBinding, a SearchClearEditText, a SmartRefreshLayout and a RecyclerView. inflate
 * creates the tree and passes the root to bind, which resolves the four in that order, binding the
 * included view before moving on, and builds the binding only when all are found. A missing one
 * stops the lookup and is named in a NullPointerException. Fields and lookup order match
 * LveFragmentBlackBinding; only the inflated layout differs.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.live2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LveFragmentBannedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, not the included view itself.
   */
  @NonNull
  public final LveLayoutErrorBinding lveLayoutEmpty;

  @NonNull
  public final SearchClearEditText lveManageSearch;

  @NonNull
  public final SmartRefreshLayout lveRefresh;

  @NonNull
  public final RecyclerView lveRvManage;

  private LveFragmentBannedBinding(@NonNull LinearLayout rootView,
      @NonNull LveLayoutErrorBinding lveLayoutEmpty,
      @NonNull SearchClearEditText lveManageSearch, @NonNull SmartRefreshLayout lveRefresh,
      @NonNull RecyclerView lveRvManage) {
    this.rootView = rootView;
    this.lveLayoutEmpty = lveLayoutEmpty;
    this.lveManageSearch = lveManageSearch;
    this.lveRefresh = lveRefresh;
    this.lveRvManage = lveRvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated LinearLayout rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lve_fragment_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveFragmentBannedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it identifies the first view not found; for
    // example, if lve_manage_search is absent, lve_refresh and lve_rv_manage are never searched
    // and the message names lve_manage_search.
    missingId: {
      id = R.id.lve_layout_empty;
      View lveLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutEmpty == null) {
        break missingId;
      }
      LveLayoutErrorBinding binding_lveLayoutEmpty = LveLayoutErrorBinding.bind(lveLayoutEmpty);

      id = R.id.lve_manage_search;
      SearchClearEditText lveManageSearch = ViewBindings.findChildViewById(rootView, id);
      if (lveManageSearch == null) {
        break missingId;
      }

      id = R.id.lve_refresh;
      SmartRefreshLayout lveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lveRefresh == null) {
        break missingId;
      }

      id = R.id.lve_rv_manage;
      RecyclerView lveRvManage = ViewBindings.findChildViewById(rootView, id);
      if (lveRvManage == null) {
        break missingId;
      }

      return new LveFragmentBannedBinding((LinearLayout) rootView, binding_lveLayoutEmpty,
          lveManageSearch, lveRefresh, lveRvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
