/*
 * Inflates or binds the pop_update layout and gives callers typed references to its
 * ConstraintLayout root and eight children: two containers, a progress bar, two images and three
 * text views. Both inflate overloads go through bind, which looks up the children in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that carries that view's
 * resource name. No child is optional, so the layout must declare every ID for binding to succeed.
 */
package com.brarelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.common.R;

public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat llDownloadContent;

  @NonNull
  public final ProgressBar pbDownProgress;

  @NonNull
  public final ImageView popBac;

  @NonNull
  public final ImageView popIvClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as AppCompatTextView, so the assignment from the generic lookup throws
   * ClassCastException if the layout's view with this ID is not that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvDownloadProgress;

  @NonNull
  public final TextView tvInstall;

  private PopUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayoutCompat llDownloadContent, @NonNull ProgressBar pbDownProgress,
      @NonNull ImageView popBac, @NonNull ImageView popIvClose, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvDownloadProgress, @NonNull TextView tvInstall) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDownloadContent = llDownloadContent;
    this.pbDownProgress = pbDownProgress;
    this.popBac = popBac;
    this.popIvClose = popIvClose;
    this.tvConfirm = tvConfirm;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvInstall = tvInstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here; the root is added to it below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if both pop_iv_close and tv_install are
    // missing, the break happens at pop_iv_close, so only that name appears in the message.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_download_content;
      LinearLayoutCompat llDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadContent == null) {
        break missingId;
      }

      id = R.id.pb_down_progress;
      ProgressBar pbDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDownProgress == null) {
        break missingId;
      }

      id = R.id.pop_bac;
      ImageView popBac = ViewBindings.findChildViewById(rootView, id);
      if (popBac == null) {
        break missingId;
      }

      id = R.id.pop_iv_close;
      ImageView popIvClose = ViewBindings.findChildViewById(rootView, id);
      if (popIvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      AppCompatTextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      // All eight children were found at this point; the root cast still requires a
      // ConstraintLayout.
      return new PopUpdateBinding((ConstraintLayout) rootView, llContent, llDownloadContent,
          pbDownProgress, popBac, popIvClose, tvConfirm, tvDownloadProgress, tvInstall);
    }
    // getResourceName turns the int ID into its package:type/name string, so a missing progress
    // bar yields a name ending in id/pb_down_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
