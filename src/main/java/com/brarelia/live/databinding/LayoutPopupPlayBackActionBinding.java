/*
 * Binds the playback action popup. inflate reads R.layout.layout_popup_play_back_action and passes
 * the root to bind. bind looks up three TextViews and passes them, with the LinearLayout root, to
 * the private constructor. A missing view ends in a NullPointerException naming its id.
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

public final class LayoutPopupPlayBackActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionPlay;

  @NonNull
  public final TextView tvDeletePlayBack;

  @NonNull
  public final TextView tvStick;

  private LayoutPopupPlayBackActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionPlay, @NonNull TextView tvDeletePlayBack,
      @NonNull TextView tvStick) {
    this.rootView = rootView;
    this.tvActionPlay = tvActionPlay;
    this.tvDeletePlayBack = tvDeletePlayBack;
    this.tvStick = tvStick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupPlayBackActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupPlayBackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams without attaching; addView below runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_popup_play_back_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupPlayBackActionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The lookups run tv_action_play, tv_delete_play_back, then tv_stick, so when several ids
      // are missing, the earliest of these is named.
      id = R.id.tv_action_play;
      // A view with this id that is not a TextView throws ClassCastException instead of reaching
      // the break.
      TextView tvActionPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPlay == null) {
        break missingId;
      }

      id = R.id.tv_delete_play_back;
      TextView tvDeletePlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePlayBack == null) {
        break missingId;
      }

      id = R.id.tv_stick;
      TextView tvStick = ViewBindings.findChildViewById(rootView, id);
      if (tvStick == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root other than LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutPopupPlayBackActionBinding((LinearLayout) rootView, tvActionPlay,
          tvDeletePlayBack, tvStick);
    }
    // id still holds the failed lookup's id, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
