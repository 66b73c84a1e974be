/*
 * View binding for g_activity_my_repository: a LinearLayout root with a FrameLayout child and a
 * SearchClearEditText child. inflate creates the tree without attaching it, adds it to the parent
 * if asked, then calls bind. bind finds both children by id and stores them in final fields.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.goods.R;

public final class GActivityMyRepositoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gRepoRoot;

  @NonNull
  public final SearchClearEditText gSearch;

  private GActivityMyRepositoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gRepoRoot, @NonNull SearchClearEditText gSearch) {
    this.rootView = rootView;
    this.gRepoRoot = gRepoRoot;
    this.gSearch = gSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GActivityMyRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GActivityMyRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_activity_my_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GActivityMyRepositoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // missing. The checks run g_repo_root first, then g_search, so if both are absent g_repo_root
    // is reported.
    missingId: {
      id = R.id.g_repo_root;
      FrameLayout gRepoRoot = ViewBindings.findChildViewById(rootView, id);
      if (gRepoRoot == null) {
        break missingId;
      }

      id = R.id.g_search;
      SearchClearEditText gSearch = ViewBindings.findChildViewById(rootView, id);
      if (gSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new GActivityMyRepositoryBinding((LinearLayout) rootView, gRepoRoot, gSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
