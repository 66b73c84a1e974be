/*
 * Gives typed access to the seven child views of the pop_invite_rank layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind looks up each child by id, and it either returns a
 * binding with every field filled or throws naming the missing view.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class PopInviteRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveChangeRankVisible;

  @NonNull
  public final LinearLayoutCompat liveRankBottomControllerLl;

  @NonNull
  public final LinearLayoutCompat liveRankEmptyLl;

  @NonNull
  public final RecyclerView liveRankRv;

  @NonNull
  public final LinearLayout liveRankTitle;

  @NonNull
  public final TextView liveShareInvite;

  @NonNull
  public final TextView liveTipRankVisible;

  private PopInviteRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveChangeRankVisible,
      @NonNull LinearLayoutCompat liveRankBottomControllerLl,
      @NonNull LinearLayoutCompat liveRankEmptyLl, @NonNull RecyclerView liveRankRv,
      @NonNull LinearLayout liveRankTitle, @NonNull TextView liveShareInvite,
      @NonNull TextView liveTipRankVisible) {
    this.rootView = rootView;
    this.liveChangeRankVisible = liveChangeRankVisible;
    this.liveRankBottomControllerLl = liveRankBottomControllerLl;
    this.liveRankEmptyLl = liveRankEmptyLl;
    this.liveRankRv = liveRankRv;
    this.liveRankTitle = liveRankTitle;
    this.liveShareInvite = liveShareInvite;
    this.liveTipRankVisible = liveTipRankVisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left unattached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, because the addView below does the
    // attaching. When attachToParent is true the parent must be non-null, since addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.pop_invite_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.live_change_rank_visible;
      // The lookups run in a fixed order, so when several views are absent only the first one
      // tried, starting with live_change_rank_visible, is reported.
      TextView liveChangeRankVisible = ViewBindings.findChildViewById(rootView, id);
      if (liveChangeRankVisible == null) {
        break missingId;
      }

      id = R.id.live_rank_bottom_controller_ll;
      LinearLayoutCompat liveRankBottomControllerLl = ViewBindings.findChildViewById(rootView, id);
      if (liveRankBottomControllerLl == null) {
        break missingId;
      }

      id = R.id.live_rank_empty_ll;
      LinearLayoutCompat liveRankEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (liveRankEmptyLl == null) {
        break missingId;
      }

      id = R.id.live_rank_rv;
      RecyclerView liveRankRv = ViewBindings.findChildViewById(rootView, id);
      if (liveRankRv == null) {
        break missingId;
      }

      id = R.id.live_rank_title;
      LinearLayout liveRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveRankTitle == null) {
        break missingId;
      }

      id = R.id.live_share_invite;
      TextView liveShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (liveShareInvite == null) {
        break missingId;
      }

      id = R.id.live_tip_rank_visible;
      TextView liveTipRankVisible = ViewBindings.findChildViewById(rootView, id);
      if (liveTipRankVisible == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast needs the layout root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new PopInviteRankBinding((ConstraintLayout) rootView, liveChangeRankVisible,
          liveRankBottomControllerLl, liveRankEmptyLl, liveRankRv, liveRankTitle, liveShareInvite,
          liveTipRankVisible);
    }
    // id still holds the lookup that returned null. getResourceName turns it into a
    // package:id/name string, so a missing list would give com.brarelia.live:id/live_rank_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
