/*
 * Gives typed access to the lve_activity_live_history layout: a LinearLayout root with a refresh
 * container, a list, four text views and an included layout held as its own LveLayoutErrorBinding.
 * inflate builds the tree, attaches it on request and calls bind. bind looks up each child in
 * order and throws a NullPointerException naming the first id it cannot find. The nested binding
 * is created as soon as its view is found, before the remaining lookups.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LveActivityLiveHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LveLayoutErrorBinding lveLayoutEmpty;

  @NonNull
  public final SmartRefreshLayout lveRefresh;

  @NonNull
  public final RecyclerView lveRvHistory;

  @NonNull
  public final TextView lveTvAmount;

  @NonNull
  public final TextView lveTvHot;

  @NonNull
  public final TextView lveTvTurns;

  @NonNull
  public final TextView lveTvWatchers;

  private LveActivityLiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LveLayoutErrorBinding lveLayoutEmpty, @NonNull SmartRefreshLayout lveRefresh,
      @NonNull RecyclerView lveRvHistory, @NonNull TextView lveTvAmount, @NonNull TextView lveTvHot,
      @NonNull TextView lveTvTurns, @NonNull TextView lveTvWatchers) {
    this.rootView = rootView;
    this.lveLayoutEmpty = lveLayoutEmpty;
    this.lveRefresh = lveRefresh;
    this.lveRvHistory = lveRvHistory;
    this.lveTvAmount = lveTvAmount;
    this.lveTvHot = lveTvHot;
    this.lveTvTurns = lveTvTurns;
    this.lveTvWatchers = lveTvWatchers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since it is used here for addView and
    // inside inflate for layout params.
    View root = inflater.inflate(R.layout.lve_activity_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityLiveHistoryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.lve_layout_empty;
      // Looked up as a plain View; its typed children come from LveLayoutErrorBinding.bind below.
      View lveLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutEmpty == null) {
        break missingId;
      }
      // Bound before the remaining ids are checked, so anything this bind throws surfaces ahead of
      // a later missing-view error.
      LveLayoutErrorBinding binding_lveLayoutEmpty = LveLayoutErrorBinding.bind(lveLayoutEmpty);

      id = R.id.lve_refresh;
      SmartRefreshLayout lveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lveRefresh == null) {
        break missingId;
      }

      id = R.id.lve_rv_history;
      RecyclerView lveRvHistory = ViewBindings.findChildViewById(rootView, id);
      if (lveRvHistory == null) {
        break missingId;
      }

      id = R.id.lve_tv_amount;
      TextView lveTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (lveTvAmount == null) {
        break missingId;
      }

      id = R.id.lve_tv_hot;
      TextView lveTvHot = ViewBindings.findChildViewById(rootView, id);
      if (lveTvHot == null) {
        break missingId;
      }

      id = R.id.lve_tv_turns;
      TextView lveTvTurns = ViewBindings.findChildViewById(rootView, id);
      if (lveTvTurns == null) {
        break missingId;
      }

      id = R.id.lve_tv_watchers;
      TextView lveTvWatchers = ViewBindings.findChildViewById(rootView, id);
      if (lveTvWatchers == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new LveActivityLiveHistoryBinding((LinearLayout) rootView, binding_lveLayoutEmpty,
          lveRefresh, lveRvHistory, lveTvAmount, lveTvHot, lveTvTurns, lveTvWatchers);
    }
    // For example, an absent lve_tv_turns gives a message ending in id/lve_tv_turns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
