/*
 * Holds typed references to the two required children of activity_photo_list and builds them by
 * inflating the layout or from a view already inflated. Both inflate overloads end in bind, which
 * finds each child by id and either returns a full binding or throws, so no field is ever null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.brarelia.module_common.R;

/**
 * Binds activity_photo_list: the photo pager and the row of indicator dots below it.
 */
public final class ActivityPhotoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flIndicator;

  @NonNull
  public final ViewPager imgVp;

  private ActivityPhotoListBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flIndicator, @NonNull ViewPager imgVp) {
    this.rootView = rootView;
    this.flIndicator = flIndicator;
    this.imgVp = imgVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand because an attached inflate returns the
    // parent, not the new root; bind needs the root itself for its FrameLayout cast. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the last id tried, so the error names the first view not found: if
      // fl_indicator is found but img_vp is not, the message names img_vp.
      id = R.id.fl_indicator;
      FlexboxLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.img_vp;
      ViewPager imgVp = ViewBindings.findChildViewById(rootView, id);
      if (imgVp == null) {
        break missingId;
      }

      return new ActivityPhotoListBinding((FrameLayout) rootView, flIndicator, imgVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
