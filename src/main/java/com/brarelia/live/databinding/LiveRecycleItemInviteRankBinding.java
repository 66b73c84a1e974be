/*
 * Gives typed access to the live_recycle_item_invite_rank layout, whose root is a
 * ConstraintLayout. Its children include a CircleImageView from this app's widget package. bind
 * looks up eight child views by ID in a fixed order and throws with the name of the first one
 * absent. Only a fully resolved view tree produces an instance, and its fields are final after
 * construction.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.CircleImageView;

public final class LiveRecycleItemInviteRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout liveRankFm;

  /**
   * Declared as this app's CircleImageView, so the lookup in bind casts to that class and fails
   * with ClassCastException if the layout holds another view type under this ID.
   */
  @NonNull
  public final CircleImageView liveRankHeadIv;

  @NonNull
  public final TextView liveRankIdTv;

  @NonNull
  public final ImageView liveRankIv;

  @NonNull
  public final TextView liveRankNameTv;

  @NonNull
  public final TextView liveRankNum;

  @NonNull
  public final LinearLayout liveRankTipLl;

  @NonNull
  public final TextView liveRankTv;

  private LiveRecycleItemInviteRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout liveRankFm, @NonNull CircleImageView liveRankHeadIv,
      @NonNull TextView liveRankIdTv, @NonNull ImageView liveRankIv,
      @NonNull TextView liveRankNameTv, @NonNull TextView liveRankNum,
      @NonNull LinearLayout liveRankTipLl, @NonNull TextView liveRankTv) {
    this.rootView = rootView;
    this.liveRankFm = liveRankFm;
    this.liveRankHeadIv = liveRankHeadIv;
    this.liveRankIdTv = liveRankIdTv;
    this.liveRankIv = liveRankIv;
    this.liveRankNameTv = liveRankNameTv;
    this.liveRankNum = liveRankNum;
    this.liveRankTipLl = liveRankTipLl;
    this.liveRankTv = liveRankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRecycleItemInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used for the root's layout parameters without attaching it; the root is
   * attached only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static LiveRecycleItemInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_recycle_item_invite_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecycleItemInviteRankBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block before the return, and id then holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.live_rank_fm;
      // First lookup, so it takes precedence in the error: if live_rank_fm and any later view are
      // both absent, live_rank_fm is reported.
      FrameLayout liveRankFm = ViewBindings.findChildViewById(rootView, id);
      if (liveRankFm == null) {
        break missingId;
      }

      id = R.id.live_rank_head_iv;
      CircleImageView liveRankHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (liveRankHeadIv == null) {
        break missingId;
      }

      id = R.id.live_rank_id_tv;
      TextView liveRankIdTv = ViewBindings.findChildViewById(rootView, id);
      if (liveRankIdTv == null) {
        break missingId;
      }

      id = R.id.live_rank_iv;
      ImageView liveRankIv = ViewBindings.findChildViewById(rootView, id);
      if (liveRankIv == null) {
        break missingId;
      }

      id = R.id.live_rank_name_tv;
      TextView liveRankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (liveRankNameTv == null) {
        break missingId;
      }

      id = R.id.live_rank_num;
      // Declared as a TextView, so live_rank_num is expected to be a text view, not an image.
      TextView liveRankNum = ViewBindings.findChildViewById(rootView, id);
      if (liveRankNum == null) {
        break missingId;
      }

      id = R.id.live_rank_tip_ll;
      LinearLayout liveRankTipLl = ViewBindings.findChildViewById(rootView, id);
      if (liveRankTipLl == null) {
        break missingId;
      }

      id = R.id.live_rank_tv;
      // Final lookup; if only live_rank_tv is absent, the seven earlier views were already found
      // before the throw.
      TextView liveRankTv = ViewBindings.findChildViewById(rootView, id);
      if (liveRankTv == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException at this point.
      return new LiveRecycleItemInviteRankBinding((ConstraintLayout) rootView, liveRankFm,
          liveRankHeadIv, liveRankIdTv, liveRankIv, liveRankNameTv, liveRankNum, liveRankTipLl,
          liveRankTv);
    }
    // Turns the failing numeric ID into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
