/*
 * Binds the buy popup layout lve_pop_buy_pro: a LinearLayout root with a RecyclerView, two
 * TextViews and two plain Views. inflate builds the tree and passes the root to bind. bind
 * resolves all five children by ID in a fixed order and constructs the binding only once every one
 * is found. Otherwise it throws a NullPointerException naming the first ID that is absent.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopBuyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lveRvOption;

  @NonNull
  public final TextView lveTvConfirm;

  @NonNull
  public final TextView lveTvTitle;

  /**
   * lveViewClose and lveViewDecor are typed as plain View, so any widget-specific method on them
   * needs a cast by the caller.
   */
  @NonNull
  public final View lveViewClose;

  @NonNull
  public final View lveViewDecor;

  private LvePopBuyProBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lveRvOption,
      @NonNull TextView lveTvConfirm, @NonNull TextView lveTvTitle, @NonNull View lveViewClose,
      @NonNull View lveViewDecor) {
    this.rootView = rootView;
    this.lveRvOption = lveRvOption;
    this.lveTvConfirm = lveTvConfirm;
    this.lveTvTitle = lveTvTitle;
    this.lveViewClose = lveViewClose;
    this.lveViewDecor = lveViewDecor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvePopBuyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvePopBuyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent.
    // Adding the view is left to the addView below, which runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_pop_buy_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvePopBuyProBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // Lookups go in this order: RecyclerView, confirm, title, close, decor. If both lve_tv_title
      // and lve_view_close are missing, only lve_tv_title is reported, because the block is left
      // at the first null.
      id = R.id.lve_rv_option;
      RecyclerView lveRvOption = ViewBindings.findChildViewById(rootView, id);
      if (lveRvOption == null) {
        break missingId;
      }

      id = R.id.lve_tv_confirm;
      TextView lveTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (lveTvConfirm == null) {
        break missingId;
      }

      id = R.id.lve_tv_title;
      TextView lveTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvTitle == null) {
        break missingId;
      }

      id = R.id.lve_view_close;
      View lveViewClose = ViewBindings.findChildViewById(rootView, id);
      if (lveViewClose == null) {
        break missingId;
      }

      id = R.id.lve_view_decor;
      View lveViewDecor = ViewBindings.findChildViewById(rootView, id);
      if (lveViewDecor == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a root of the wrong
      // type shows up as a ClassCastException here rather than as a missing ID.
      return new LvePopBuyProBinding((LinearLayout) rootView, lveRvOption, lveTvConfirm,
          lveTvTitle, lveViewClose, lveViewDecor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
