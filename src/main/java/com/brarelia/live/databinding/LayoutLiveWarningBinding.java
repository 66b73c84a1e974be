/*
 * Gives typed access to the layout_live_warning layout, whose FrameLayout root holds one required
 * TextView. inflate passes the root to bind, which throws if that TextView is absent.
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

public final class LayoutLiveWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so each instance comes from bind with tvWarning already checked for null.
   */
  private LayoutLiveWarningBinding(@NonNull FrameLayout rootView, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_warning, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWarningBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the throw happens inline right after the
    // failed lookup.
    int id = R.id.tvWarning;
    TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
    if (tvWarning == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the root is a FrameLayout.
    return new LayoutLiveWarningBinding((FrameLayout) rootView, tvWarning);
  }
}
