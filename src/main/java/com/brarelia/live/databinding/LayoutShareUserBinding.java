/*
 * Binds a user row for sharing: a left frame, an avatar, a rank image, a rank text and three
 * further text views under a ConstraintLayout root. Inflation and binding follow one path: inflate
 * builds the tree, and bind resolves all seven children in order, then builds the instance. The
 * first missing child aborts bind with its resource name, so callers never see a binding with a
 * null field.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.CircleImageView;

public final class LayoutShareUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  /**
   * Typed as the app's own avatar widget, so the view carrying this id in the layout must be that
   * class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRankNumber;

  @NonNull
  public final TextView tvRankNumber;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvXizhuanId;

  private LayoutShareUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivRankNumber, @NonNull TextView tvRankNumber,
      @NonNull TextView tvShareCount, @NonNull TextView tvUserName, @NonNull TextView tvXizhuanId) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.ivAvatar = ivAvatar;
    this.ivRankNumber = ivRankNumber;
    this.tvRankNumber = tvRankNumber;
    this.tvShareCount = tvShareCount;
    this.tvUserName = tvUserName;
    this.tvXizhuanId = tvXizhuanId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives layout params derived from parent but is attached only by the explicit
    // addView, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareUserBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and each leaves its id in id before checking for null. If
    // fl_left and iv_avatar exist but iv_rank_number is missing, the break happens on the third
    // check and the exception names iv_rank_number.
    missingId: {
      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById infers its return type from this assignment, so a matching id on a view
      // of another class surfaces as a cast failure here.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_number;
      ImageView ivRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivRankNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      TextView tvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNumber == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_xizhuan_id;
      TextView tvXizhuanId = ViewBindings.findChildViewById(rootView, id);
      if (tvXizhuanId == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; the root cast to ConstraintLayout is
      // the last point where bind can fail.
      return new LayoutShareUserBinding((ConstraintLayout) rootView, flLeft, ivAvatar, ivRankNumber,
          tvRankNumber, tvShareCount, tvUserName, tvXizhuanId);
    }
    // Converts the id left by the failing step into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
