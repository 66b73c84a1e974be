/*
 * Binds layout_obs_code, a ConstraintLayout root holding five required text views, and exposes
 * each view as a public field. inflate builds the tree, adds it to the parent only when asked, and
 * hands the root to bind. bind looks the views up in the same order as the fields and stops at the
 * first absent one, throwing an exception whose message names that view's resource. A binding it
 * returns therefore never has a null field.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutObsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRtmpUrl;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private LayoutObsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvRtmpUrl, @NonNull TextView tvSecret, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvRtmpUrl = tvRtmpUrl;
    this.tvSecret = tvSecret;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutObsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutObsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the root; attachToParent decides separately
    // whether it is added, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_obs_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutObsCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A null from any lookup breaks straight out to the error path, so later lookups are skipped
    // once one view is missing.
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvRtmpUrl;
      TextView tvRtmpUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvRtmpUrl == null) {
        break missingId;
      }

      id = R.id.tvSecret;
      TextView tvSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Example: if tvCopy, tvRtmpUrl, tvSecret and tvTips are all found but tvTitle is absent, id
      // equals R.id.tvTitle at the break and the error names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here rather
      // than the missing-view error.
      return new LayoutObsCodeBinding((ConstraintLayout) rootView, tvCopy, tvRtmpUrl, tvSecret,
          tvTips, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
