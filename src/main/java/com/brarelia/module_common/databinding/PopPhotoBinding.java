/*
 * Holds a typed reference to the single zoomable image view in pop_photo, built by inflating the
 * layout or from an existing view. Both inflate overloads end in bind, which returns a binding or
 * throws if the image view is absent.
 */
package com.brarelia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brarelia.module_common.R;

/**
 * Binds pop_photo: one zoomable image filling the popup.
 */
public final class PopPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView ivPhotoDetail;

  private PopPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView ivPhotoDetail) {
    this.rootView = rootView;
    this.ivPhotoDetail = ivPhotoDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand gives bind the FrameLayout root rather than the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one lookup, id is always iv_photo_detail when the exception below is thrown.
      id = R.id.iv_photo_detail;
      SubsamplingScaleImageView ivPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoDetail == null) {
        break missingId;
      }

      return new PopPhotoBinding((FrameLayout) rootView, ivPhotoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
