/*
 * Binds the layout_live_history layout: a ConstraintLayout root holding one ImageView and three
 * TextViews, exposed as final fields. Both inflate overloads end in bind, so a binding instance
 * exists only if all four views were found.
 */
package com.brarelia.live.databinding;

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

import com.brarelia.live.R;

public final class LayoutLiveHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvHits;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is set from a
   * successful lookup.
   */
  private LayoutLiveHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvHits, @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvHits = tvHits;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The root is added with addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported when several views are missing:
    // iv_cover is checked first and tv_live_title last.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_hits;
      TextView tvHits = ViewBindings.findChildViewById(rootView, id);
      if (tvHits == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException here.
      return new LayoutLiveHistoryBinding((ConstraintLayout) rootView, ivCover, tvHits,
          tvLiveDuration, tvLiveTitle);
    }
    // Example: if only tv_live_duration is absent, the first two checks pass, id becomes
    // R.id.tv_live_duration, and the exception message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
