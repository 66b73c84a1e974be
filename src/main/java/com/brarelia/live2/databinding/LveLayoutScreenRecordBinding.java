/*
 * Binds the screen recording layout lve_layout_screen_record, whose RelativeLayout root holds one
 * required TextView, lve_tv_stop_screen. Either inflate overload builds the tree and passes it to
 * bind. bind is also the entry point when the views already exist, and it fails unless that
 * TextView is found under the root.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutScreenRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by bind. The binding cannot be built without it.
   */
  @NonNull
  public final TextView lveTvStopScreen;

  private LveLayoutScreenRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lveTvStopScreen) {
    this.rootView = rootView;
    this.lveTvStopScreen = lveTvStopScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // requested, so a caller passing true must also pass a parent.
    View root = inflater.inflate(R.layout.lve_layout_screen_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutScreenRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    // With a single lookup, the labelled block has one early exit. A null result breaks out to the
    // throw, which names lve_tv_stop_screen.
    missingId: {
      id = R.id.lve_tv_stop_screen;
      TextView lveTvStopScreen = ViewBindings.findChildViewById(rootView, id);
      if (lveTvStopScreen == null) {
        break missingId;
      }

      return new LveLayoutScreenRecordBinding((RelativeLayout) rootView, lveTvStopScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
