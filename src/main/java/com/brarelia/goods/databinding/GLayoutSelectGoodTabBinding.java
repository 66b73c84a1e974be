/*
 * Binds the g_layout_select_good_tab layout, a RelativeLayout root with two TextViews, into final
 * fields. bind checks g_tab_name before g_tv_number and throws if either one is absent, naming
 * whichever one failed first.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;

public final class GLayoutSelectGoodTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gTabName;

  @NonNull
  public final TextView gTvNumber;

  /**
   * Only bind calls this, once both text views have been found.
   */
  private GLayoutSelectGoodTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView gTabName,
      @NonNull TextView gTvNumber) {
    this.rootView = rootView;
    this.gTabName = gTabName;
    this.gTvNumber = gTvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GLayoutSelectGoodTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GLayoutSelectGoodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. A true value with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.g_layout_select_good_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GLayoutSelectGoodTabBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the error after the block can name it.
    int id;
    missingId: {
      id = R.id.g_tab_name;
      TextView gTabName = ViewBindings.findChildViewById(rootView, id);
      if (gTabName == null) {
        break missingId;
      }

      id = R.id.g_tv_number;
      TextView gTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (gTvNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and any other root type throws a ClassCastException.
      return new GLayoutSelectGoodTabBinding((RelativeLayout) rootView, gTabName, gTvNumber);
    }
    // Example: if g_tab_name is found but g_tv_number is not, id is g_tv_number here, and its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
