/*
 * Binds the buy-pro layout, whose root is a LinearLayout holding a RecyclerView, two TextViews and
 * two plain Views. inflate loads the layout, optionally adds it to the given parent and hands the
 * root to bind. bind resolves all five children by id and fails fast on the first one missing. The
 * returned holder keeps the same view references for its whole life.
 */
package com.brarelia.live.databinding;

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

import com.brarelia.live.R;

public final class LayoutBuyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClose;

  @NonNull
  public final View viewDecor;

  private LayoutBuyProBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOption,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull View viewClose,
      @NonNull View viewDecor) {
    this.rootView = rootView;
    this.rvOption = rvOption;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
    this.viewDecor = viewDecor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so layout parameters come from parent
    // while addView below does the attaching. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_buy_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyProBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: rv_option, tv_confirm, tv_title, view_close, then
    // view_decor. If several are absent, the error names the earliest in that order.
    missingId: {
      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.view_decor;
      View viewDecor = ViewBindings.findChildViewById(rootView, id);
      if (viewDecor == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new LayoutBuyProBinding((LinearLayout) rootView, rvOption, tvConfirm, tvTitle,
          viewClose, viewDecor);
    }
    // id still holds the failed lookup's value. For instance, if tv_title is missing, rv_option
    // and tv_confirm were found, and the message names tv_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
