/*
 * Inflates or binds the service_download layout and exposes its LinearLayout root, a progress bar
 * and a progress text view. bind looks up only the two children by ID. The notification container
 * field is the root itself, cast rather than found, so the binding holds the same object in two
 * fields.
 */
package com.brarelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.common.R;

public final class ServiceDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpdateNotification;

  @NonNull
  public final ProgressBar pbDownProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  private ServiceDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUpdateNotification, @NonNull ProgressBar pbDownProgress,
      @NonNull TextView tvDownloadProgress) {
    this.rootView = rootView;
    this.llUpdateNotification = llUpdateNotification;
    this.pbDownProgress = pbDownProgress;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized against parent but added to it only below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.service_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the notification container.
      LinearLayout llUpdateNotification = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails the cast above before any lookup. Because the
      // container needs no lookup, id is first assigned here, and a failure can only report
      // pb_down_progress or tv_download_progress.
      id = R.id.pb_down_progress;
      ProgressBar pbDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      // rootView and llUpdateNotification are the same LinearLayout, so changes made through
      // either field affect one view.
      return new ServiceDownloadBinding((LinearLayout) rootView, llUpdateNotification,
          pbDownProgress, tvDownloadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
