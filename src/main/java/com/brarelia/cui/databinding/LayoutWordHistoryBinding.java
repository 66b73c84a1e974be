/*
 * Binds a search-history layout whose LinearLayout root holds a FlexboxLayout, a delete ImageView
 * and a title TextView. bind finds the three children in order, reuses the root as
 * llSearchHistory, and builds the holder only if all are present. Otherwise it throws with the
 * name of the first absent ID. Both inflate overloads feed their inflated root into bind.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.brarelia.cui.R;

public final class LayoutWordHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under fl_search_history must be a FlexboxLayout from the flexbox library, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flSearchHistory;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TextView tvTitle;

  private LayoutWordHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flSearchHistory, @NonNull ImageView ivDeleteHistory,
      @NonNull LinearLayout llSearchHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSearchHistory = flSearchHistory;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llSearchHistory = llSearchHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView; otherwise the parent only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.layout_word_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_search_history;
      FlexboxLayout flSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.iv_delete_history; nothing between this line and
      // the next assignment can break out, so that stale value is never reported.
      LinearLayout llSearchHistory = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      // If only tv_title is missing, id was set just before its lookup, so the message names
      // tv_title and not the earlier IDs.
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWordHistoryBinding((LinearLayout) rootView, flSearchHistory, ivDeleteHistory,
          llSearchHistory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
