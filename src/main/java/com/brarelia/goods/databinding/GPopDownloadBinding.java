/*
 * Binds the g_pop_download layout, a RelativeLayout root with a ProgressBar and a TextView, into
 * final fields. bind looks up pop_pb first and pop_tv_progress second, and throws on the first one
 * it does not find.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;

public final class GPopDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar popPb;

  @NonNull
  public final TextView popTvProgress;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private GPopDownloadBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar popPb,
      @NonNull TextView popTvProgress) {
    this.rootView = rootView;
    this.popPb = popPb;
    this.popTvProgress = popTvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.g_pop_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopDownloadBinding bind(@NonNull View rootView) {
    // Remains set to the id whose lookup broke out of the block, and the error below uses it.
    int id;
    missingId: {
      id = R.id.pop_pb;
      ProgressBar popPb = ViewBindings.findChildViewById(rootView, id);
      if (popPb == null) {
        break missingId;
      }

      id = R.id.pop_tv_progress;
      TextView popTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (popTvProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown.
      return new GPopDownloadBinding((RelativeLayout) rootView, popPb, popTvProgress);
    }
    // Converts the numeric id into its resource name so that the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
