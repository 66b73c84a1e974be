/*
 * Binds the light makeup popup. inflate reads R.layout.layout_popup_light_makeup and hands the
 * root to bind. bind looks up the DiscreteSeekBar and the RecyclerView and passes them, with the
 * LinearLayout root, to the private constructor. A missing view ends in a NullPointerException
 * that names its id.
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

import com.faceunity.fulivedemo.ui.seekbar.DiscreteSeekBar;
import com.brarelia.live.R;

public final class LayoutPopupLightMakeupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteSeekBar beautySeekBar;

  @NonNull
  public final RecyclerView rvLightMakeup;

  private LayoutPopupLightMakeupBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteSeekBar beautySeekBar, @NonNull RecyclerView rvLightMakeup) {
    this.rootView = rootView;
    this.beautySeekBar = beautySeekBar;
    this.rvLightMakeup = rvLightMakeup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLightMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLightMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based LayoutParams;
    // attaching is done below, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_light_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLightMakeupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.beauty_seek_bar;
      // A view with this id that is not a DiscreteSeekBar throws ClassCastException rather than
      // breaking out.
      DiscreteSeekBar beautySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.rv_light_makeup;
      RecyclerView rvLightMakeup = ViewBindings.findChildViewById(rootView, id);
      if (rvLightMakeup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPopupLightMakeupBinding((LinearLayout) rootView, beautySeekBar,
          rvLightMakeup);
    }
    // id still holds the failed lookup's id, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
