/*
 * Binds the landscape light makeup popup, which has a single child view, the RecyclerView, and no
 * seek bar. inflate reads R.layout.layout_popup_light_makeup_landscape and calls bind. Because
 * bind makes only one lookup, it needs no labeled block and throws directly from inside its null
 * check.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutPopupLightMakeupLandscapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLightMakeup;

  private LayoutPopupLightMakeupLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLightMakeup) {
    this.rootView = rootView;
    this.rvLightMakeup = rvLightMakeup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLightMakeupLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLightMakeupLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent-based LayoutParams but not attached; it is added below only
    // if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_popup_light_makeup_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLightMakeupLandscapeBinding bind(@NonNull View rootView) {
    // rv_light_makeup is the only id checked, so any failure message names it.
    int id = R.id.rv_light_makeup;
    RecyclerView rvLightMakeup = ViewBindings.findChildViewById(rootView, id);
    if (rvLightMakeup == null) {
      // getResourceName gives the id's package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
    // another class.
    return new LayoutPopupLightMakeupLandscapeBinding((LinearLayout) rootView, rvLightMakeup);
  }
}
