/*
 * Binds the four views of the history list item, a cover ImageView and three TextViews under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind resolves each
 * view by ID, stops at the first absent one and throws a NullPointerException naming it, and
 * otherwise returns a binding whose final fields never change.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveRvItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lveIvCover;

  @NonNull
  public final TextView lveTvHits;

  @NonNull
  public final TextView lveTvLiveDuration;

  @NonNull
  public final TextView lveTvLiveTitle;

  private LveRvItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lveIvCover,
      @NonNull TextView lveTvHits, @NonNull TextView lveTvLiveDuration,
      @NonNull TextView lveTvLiveTitle) {
    this.rootView = rootView;
    this.lveIvCover = lveIvCover;
    this.lveTvHits = lveTvHits;
    this.lveTvLiveDuration = lveTvLiveDuration;
    this.lveTvLiveTitle = lveTvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams; for rows placed in
    // a container, the three-argument form with that container as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_rv_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The lookups run in the order cover, hits, duration, title, so if several views are missing,
    // only the first in this order is named in the exception.
    missingId: {
      id = R.id.lve_iv_cover;
      ImageView lveIvCover = ViewBindings.findChildViewById(rootView, id);
      if (lveIvCover == null) {
        break missingId;
      }

      id = R.id.lve_tv_hits;
      TextView lveTvHits = ViewBindings.findChildViewById(rootView, id);
      if (lveTvHits == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_duration;
      TextView lveTvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveDuration == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_title;
      TextView lveTvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveTitle == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's ConstraintLayout; a view of another type throws
      // ClassCastException even though every child was found.
      return new LveRvItemHistoryBinding((ConstraintLayout) rootView, lveIvCover, lveTvHits,
          lveTvLiveDuration, lveTvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
