/*
 * Binds the lve_recycle_item_invite_rank layout, a ConstraintLayout row with eight required
 * children: a frame, two images, four texts and a linear container. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by id and
 * throws on the first one missing. For a row whose container attaches its own children, pass the
 * parent with attachToParent false so layout params are built but the view is not added twice.
 */
package com.brarelia.live2.databinding;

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

import com.brarelia.live2.R;

public final class LveRecycleItemInviteRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout liveRankFm;

  @NonNull
  public final ImageView liveRankHeadIv;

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

  /**
   * Private so that instances come only from bind, which ensures every argument was found in the
   * tree.
   */
  private LveRecycleItemInviteRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout liveRankFm, @NonNull ImageView liveRankHeadIv,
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
  public static LveRecycleItemInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the width and
    // height in the layout file apply only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRecycleItemInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is left to the next step so that root
    // stays this layout's own ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.lve_recycle_item_invite_rank, parent, false);
    if (attachToParent) {
      // Adding a view that already has a parent throws IllegalStateException, so attachToParent
      // must be false when other code will add the row itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRecycleItemInviteRankBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups go in field order, and the first null ends the block with id still set to that
    // view's id; later views are not searched.
    missingId: {
      id = R.id.live_rank_fm;
      FrameLayout liveRankFm = ViewBindings.findChildViewById(rootView, id);
      if (liveRankFm == null) {
        break missingId;
      }

      id = R.id.live_rank_head_iv;
      ImageView liveRankHeadIv = ViewBindings.findChildViewById(rootView, id);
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
      TextView liveRankTv = ViewBindings.findChildViewById(rootView, id);
      if (liveRankTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LveRecycleItemInviteRankBinding((ConstraintLayout) rootView, liveRankFm,
          liveRankHeadIv, liveRankIdTv, liveRankIv, liveRankNameTv, liveRankNum, liveRankTipLl,
          liveRankTv);
    }
    // Reached only by a break, so id names the missing view, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
