/*
 * Binds the landscape beauty-box item layout by inflating it or by taking an already-inflated
 * root, then looking up four required child views by id. The views and the root are kept in final
 * fields. Both inflate overloads end in bind, so every instance comes from the same lookup. A
 * missing view stops construction with a NullPointerException naming the first absent id.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutBeautyBoxItemLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBeautyBox;

  @NonNull
  public final AppCompatTextView tvBeautyBox;

  @NonNull
  public final View viewDiff;

  @NonNull
  public final View viewLocked;

  private LayoutBeautyBoxItemLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBeautyBox, @NonNull AppCompatTextView tvBeautyBox,
      @NonNull View viewDiff, @NonNull View viewLocked) {
    this.rootView = rootView;
    this.ivBeautyBox = ivBeautyBox;
    this.tvBeautyBox = tvBeautyBox;
    this.viewDiff = viewDiff;
    this.viewLocked = viewLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeautyBoxItemLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyBoxItemLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it without adding the view. Attaching happens in the addView call below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_beauty_box_item_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyBoxItemLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first view that
    // was not found. Later lookups are then skipped.
    missingId: {
      id = R.id.iv_beauty_box;
      AppCompatImageView ivBeautyBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyBox == null) {
        break missingId;
      }

      id = R.id.tv_beauty_box;
      AppCompatTextView tvBeautyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyBox == null) {
        break missingId;
      }

      id = R.id.view_diff;
      View viewDiff = ViewBindings.findChildViewById(rootView, id);
      if (viewDiff == null) {
        break missingId;
      }

      id = R.id.view_locked;
      View viewLocked = ViewBindings.findChildViewById(rootView, id);
      if (viewLocked == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutBeautyBoxItemLandscapeBinding((ConstraintLayout) rootView, ivBeautyBox,
          tvBeautyBox, viewDiff, viewLocked);
    }
    // This is reached only through a break. For example, if view_diff is absent, id holds
    // R.id.view_diff, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
