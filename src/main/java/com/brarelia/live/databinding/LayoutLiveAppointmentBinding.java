/*
 * Gives typed access to the views of the layout_live_appointment layout: a ConstraintLayout root
 * holding another ConstraintLayout, two plain View children, a LinearLayout, an
 * InterruptRecyclerView and four TextViews. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each child by resource id in a fixed order and hands the results
 * to the private constructor, so every instance holds non-null references. A missing child stops
 * binding with a NullPointerException naming that id, and a root that is not a ConstraintLayout
 * fails the cast with a ClassCastException.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.InterruptRecyclerView;

public final class LayoutLiveAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final InterruptRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLiveGoods;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check
   * there.
   */
  private LayoutLiveAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull LinearLayout llProgress, @NonNull InterruptRecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvLiveGoods, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llProgress = llProgress;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvLiveGoods = tvLiveGoods;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_* attributes take effect only once the view is added somewhere with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params can be built; attachToRoot stays false
    // so inflate returns the layout root rather than the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_live_appointment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAppointmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just searched, so
    // the code after the block can name it; a full match returns from inside and never reaches the
    // throw.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      InterruptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view whose root is not a
      // ConstraintLayout.
      return new LayoutLiveAppointmentBinding((ConstraintLayout) rootView, clContent, lineBottom,
          lineTop, llProgress, recyclerView, tvCancel, tvLiveGoods, tvLiveTitle, tvTime);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows e.g. id/tv_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
