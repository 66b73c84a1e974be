/*
 * Gives typed access to the layout_live_status layout. Both inflate overloads pass the inflated
 * root to bind, which looks up two ImageViews, a LinearLayout and a TextView in that order. bind
 * throws on the first id it cannot find and otherwise returns an instance whose fields are all
 * non-null.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutLiveStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPlayBack;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView tvHits;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private LayoutLiveStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLive,
      @NonNull ImageView ivPlayBack, @NonNull LinearLayout llLive, @NonNull TextView tvHits) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivPlayBack = ivPlayBack;
    this.llLive = llLive;
    this.tvHits = tvHits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_status, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each id is set before its lookup, so if iv_live and iv_play_back are found but ll_live is
    // not, id holds R.id.ll_live and tv_hits is never searched.
    missingId: {
      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_play_back;
      ImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.ll_live;
      // The lookup result is cast to LinearLayout on assignment, so another view class under
      // ll_live throws ClassCastException here.
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.tv_hits;
      TextView tvHits = ViewBindings.findChildViewById(rootView, id);
      if (tvHits == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException.
      return new LayoutLiveStatusBinding((ConstraintLayout) rootView, ivLive, ivPlayBack, llLive,
          tvHits);
    }
    // Reached only through a break; turns the remaining id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
