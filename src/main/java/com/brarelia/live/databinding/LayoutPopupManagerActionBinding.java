/*
 * Binds the manager action popup. inflate reads R.layout.layout_popup_manager_action and passes
 * the root to bind. bind looks up two TextViews and a divider view and hands them, with the
 * LinearLayout root, to the private constructor. A missing view ends in a NullPointerException
 * naming its id.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutPopupManagerActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddToBanedList;

  @NonNull
  public final TextView tvAddToBlacklist;

  /**
   * Typed as plain View, so any view class with the viewDivider id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private LayoutPopupManagerActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddToBanedList, @NonNull TextView tvAddToBlacklist,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvAddToBanedList = tvAddToBanedList;
    this.tvAddToBlacklist = tvAddToBlacklist;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupManagerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupManagerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; the root is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_manager_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupManagerActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The checks run tvAddToBanedList, tvAddToBlacklist, then viewDivider; with the first two
      // both absent, tvAddToBanedList is the one reported.
      id = R.id.tvAddToBanedList;
      TextView tvAddToBanedList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToBanedList == null) {
        break missingId;
      }

      id = R.id.tvAddToBlacklist;
      TextView tvAddToBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToBlacklist == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // No narrower cast applies to this lookup, so only a missing id can stop binding at this
      // step.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new LayoutPopupManagerActionBinding((LinearLayout) rootView, tvAddToBanedList,
          tvAddToBlacklist, viewDivider);
    }
    // Converts the last assigned id, the one that failed, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
