/*
 * Wraps the layout_live_appointment_content layout, a FrameLayout root with one required TextView
 * child. inflate builds the tree and forwards the root to bind, which looks the child up by id and
 * either returns a binding holding both references or throws a NullPointerException naming the
 * missing id.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutLiveAppointmentContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLiveAppointmentContent;

  private LayoutLiveAppointmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLiveAppointmentContent) {
    this.rootView = rootView;
    this.tvLiveAppointmentContent = tvLiveAppointmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAppointmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAppointmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; bind needs that
    // root to find the TextView.
    View root = inflater.inflate(R.layout.layout_live_appointment_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAppointmentContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_live_appointment_content;
      TextView tvLiveAppointmentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAppointmentContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new LayoutLiveAppointmentContentBinding((FrameLayout) rootView,
          tvLiveAppointmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
