/*
 * Gives typed access to the layout_live_order layout. inflate builds the view tree and hands its
 * root to bind, which finds four required children by id and stores them with the ConstraintLayout
 * root in a new instance. bind throws with the first missing id's resource name.
 */
package com.brarelia.live.databinding;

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

import com.brarelia.live.R;

public final class LayoutLiveOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderInfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private LayoutLiveOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderInfo, @NonNull TextView textView,
      @NonNull TextView tvOrderNumber, @NonNull View view) {
    this.rootView = rootView;
    this.rvOrderInfo = rvOrderInfo;
    this.textView = textView;
    this.tvOrderNumber = tvOrderNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_order, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks stop at the first missing view. For example, if rv_order_info and text_view are found
    // but tv_order_number is not, id stays at R.id.tv_order_number and R.id.view is never
    // searched.
    missingId: {
      id = R.id.rv_order_info;
      RecyclerView rvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderInfo == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLiveOrderBinding((ConstraintLayout) rootView, rvOrderInfo, textView,
          tvOrderNumber, view);
    }
    // Reached only through a break, when id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
