/*
 * Binds a compact user layout: an avatar, three text views and a plain view, all required, under a
 * ConstraintLayout root. inflate turns the layout resource into a view tree and hands it to bind.
 * bind looks up the five children in a fixed order and only then constructs the binding, so each
 * public field is guaranteed to be set.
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
import com.brarelia.live.widget.CircleImageView;

public final class LayoutUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewLive;

  private LayoutUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvId, @NonNull TextView tvStatus,
      @NonNull TextView tvUserName, @NonNull View viewLive) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.viewLive = viewLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attaching is left to the
    // conditional addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently attempted lookup, so a break reports the first missing
    // child. For example, if iv_avatar and tv_id resolve but tv_status does not, the block exits
    // at the third check and tv_user_name and view_live are never searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_live;
      View viewLive = ViewBindings.findChildViewById(rootView, id);
      if (viewLive == null) {
        break missingId;
      }

      // The root cast happens only after all five children resolved, so a root that is not a
      // ConstraintLayout fails here rather than at a lookup.
      return new LayoutUserBinding((ConstraintLayout) rootView, ivAvatar, tvId, tvStatus,
          tvUserName, viewLive);
    }
    // Looks up the full resource name of the id left by the failed step and throws it as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
