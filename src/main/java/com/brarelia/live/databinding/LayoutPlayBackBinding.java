/*
 * Binds layout_play_back, whose CardView root must hold nine required views of mixed classes:
 * containers, an image view, text views and plain views. inflate builds the tree, adds it to the
 * parent only when asked, and passes the root to bind. bind looks the children up in field order,
 * and each result must match its field's declared class. The first absent view ends the search,
 * and bind then throws with that view's resource name. A returned binding has every field set, and
 * getRoot gives back the CardView that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutPlayBackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the other children, this container is found by searching below the root, so it is a
   * separate view from the CardView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLiveGoods;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Declared as plain View, so any view class under tv_play passes the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View tvPlay;

  @NonNull
  public final TextView tvPlayBackStartTime;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewStickStatus;

  private LayoutPlayBackBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clDetail,
      @NonNull FrameLayout flCover, @NonNull ImageView ivCover, @NonNull TextView tvLiveGoods,
      @NonNull TextView tvLiveTitle, @NonNull View tvPlay, @NonNull TextView tvPlayBackStartTime,
      @NonNull View viewAction, @NonNull View viewStickStatus) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.tvLiveGoods = tvLiveGoods;
    this.tvLiveTitle = tvLiveTitle;
    this.tvPlay = tvPlay;
    this.tvPlayBackStartTime = tvPlayBackStartTime;
    this.viewAction = viewAction;
    this.viewStickStatus = viewStickStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters for the root; the attaching is done by the next
    // lines, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in field order and a null from any of them breaks out to the error path, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.cl_detail;
      // Each lookup's result is cast to the class of the variable it is assigned to, so a view of
      // the wrong class under cl_detail throws ClassCastException at this point and never reaches
      // the missing-view path.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_live_goods;
      TextView tvLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGoods == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_play;
      // tv_play and the last two ids are bound as plain View, so their lookups accept a view of
      // any class.
      View tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_back_start_time;
      TextView tvPlayBackStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBackStartTime == null) {
        break missingId;
      }

      id = R.id.view_action;
      View viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      // Example: if the first eight views are all found but view_stick_status is absent, id still
      // equals R.id.view_stick_status at the break and the message names view_stick_status.
      id = R.id.view_stick_status;
      View viewStickStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStickStatus == null) {
        break missingId;
      }

      // The root must be a CardView; any other root class makes this cast throw
      // ClassCastException.
      return new LayoutPlayBackBinding((CardView) rootView, clDetail, flCover, ivCover, tvLiveGoods,
          tvLiveTitle, tvPlay, tvPlayBackStartTime, viewAction, viewStickStatus);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
