/*
 * Binds the history detail item layout: a plain View, a nested RecyclerView and two TextViews, all
 * under a ConstraintLayout root. inflate creates the layout and hands the root to bind. bind
 * checks each child by ID and throws a NullPointerException naming the first one that cannot be
 * found. On success the four references and the root are fixed for the life of the binding.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveRvItemHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lveLine;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on this
   * nested list, so whoever uses the binding must configure it.
   */
  @NonNull
  public final RecyclerView lveRvOrderInfo;

  @NonNull
  public final TextView lveTvOrderNumber;

  @NonNull
  public final TextView lveTvOrderTitle;

  private LveRvItemHistoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View lveLine,
      @NonNull RecyclerView lveRvOrderInfo, @NonNull TextView lveTvOrderNumber,
      @NonNull TextView lveTvOrderTitle) {
    this.rootView = rootView;
    this.lveLine = lveLine;
    this.lveRvOrderInfo = lveRvOrderInfo;
    this.lveTvOrderNumber = lveTvOrderNumber;
    this.lveTvOrderTitle = lveTvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's LayoutParams without attaching it;
    // addView does the attaching, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.lve_rv_item_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lve_line;
      // Typed as plain View, so a view of any class with this ID satisfies the lookup; only its
      // presence is checked.
      View lveLine = ViewBindings.findChildViewById(rootView, id);
      if (lveLine == null) {
        break missingId;
      }

      id = R.id.lve_rv_order_info;
      RecyclerView lveRvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (lveRvOrderInfo == null) {
        break missingId;
      }

      id = R.id.lve_tv_order_number;
      TextView lveTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (lveTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.lve_tv_order_title;
      TextView lveTvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvOrderTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException if bind receives a view of
      // another type.
      return new LveRvItemHistoryDetailBinding((ConstraintLayout) rootView, lveLine, lveRvOrderInfo,
          lveTvOrderNumber, lveTvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
