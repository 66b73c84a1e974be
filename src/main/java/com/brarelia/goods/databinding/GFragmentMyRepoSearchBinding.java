/*
 * Holds typed references into the g_fragment_my_repo_search layout, whose root is a
 * LinearLayoutCompat. The views include a FlexboxLayout, a SmartRefreshLayout with a RecyclerView,
 * several LinearLayoutCompat containers, an ImageView and a TextView. inflate builds the tree and
 * delegates to bind, which resolves eight children by id and takes the ninth field straight from
 * the root. A missing child aborts construction with an exception naming that child.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brarelia.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GFragmentMyRepoSearchBinding implements ViewBinding {
  /**
   * rootView and gSearchLl are the same object, because bind assigns both from the root it was
   * given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FlexboxLayout flSearchHistory;

  @NonNull
  public final LinearLayoutCompat gLlSearchEmpty;

  @NonNull
  public final LinearLayoutCompat gLlSearchResult;

  @NonNull
  public final SmartRefreshLayout gRefresh;

  @NonNull
  public final RecyclerView gRvSearchResult;

  /**
   * Not searched by id: bind uses the root view itself for this field.
   */
  @NonNull
  public final LinearLayoutCompat gSearchLl;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayoutCompat llSearchHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references only. The caller, bind, has already ensured none are null.
   */
  private GFragmentMyRepoSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlexboxLayout flSearchHistory, @NonNull LinearLayoutCompat gLlSearchEmpty,
      @NonNull LinearLayoutCompat gLlSearchResult, @NonNull SmartRefreshLayout gRefresh,
      @NonNull RecyclerView gRvSearchResult, @NonNull LinearLayoutCompat gSearchLl,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayoutCompat llSearchHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSearchHistory = flSearchHistory;
    this.gLlSearchEmpty = gLlSearchEmpty;
    this.gLlSearchResult = gLlSearchResult;
    this.gRefresh = gRefresh;
    this.gRvSearchResult = gRvSearchResult;
    this.gSearchLl = gSearchLl;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llSearchHistory = llSearchHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentMyRepoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached. Adding getRoot to a container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentMyRepoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the flag below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.g_fragment_my_repo_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentMyRepoSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path below. id still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.fl_search_history;
      FlexboxLayout flSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHistory == null) {
        break missingId;
      }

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

      // The id lookup searches beneath the root and not the root itself, so this field takes the
      // root directly. id is not reassigned here, but every later lookup sets it first, so a later
      // failure is still reported correctly.
      LinearLayoutCompat gSearchLl = (LinearLayoutCompat) rootView;

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayoutCompat llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      // Last check in the sequence. Reordering these blocks only changes which missing view is
      // reported first when several are absent.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is some other class.
      return new GFragmentMyRepoSearchBinding((LinearLayoutCompat) rootView, flSearchHistory,
          gLlSearchEmpty, gLlSearchResult, gRefresh, gRvSearchResult, gSearchLl, ivDeleteHistory,
          llSearchHistory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without iv_delete_history fails here with the resource name for
    // iv_delete_history, after the five lookups before it have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
