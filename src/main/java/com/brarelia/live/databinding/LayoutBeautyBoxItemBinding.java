/*
 * Binds the beauty-box item layout, whose ConstraintLayout root holds an icon, a label and two
 * plain views. `inflate` creates the tree detached, optionally adds it to a parent, and then calls
 * `bind`. `bind` looks up the four children by id in a fixed order and throws on the first one it
 * cannot find.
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

public final class LayoutBeautyBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBeautyBox;

  @NonNull
  public final AppCompatTextView tvBeautyBox;

  /**
   * Held as a plain View, so the binding relies on nothing more specific than View for it.
   */
  @NonNull
  public final View viewDiff;

  @NonNull
  public final View viewLocked;

  private LayoutBeautyBoxItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutBeautyBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from `parent` when it is given, but attaching happens only through the
    // explicit `addView` below.
    View root = inflater.inflate(R.layout.layout_beauty_box_item, parent, false);
    if (attachToParent) {
      // `parent` must be non-null if `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeautyBoxItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    // Breaking out of this block skips the constructor. `id` then still holds the id of the child
    // that was not found, for example `R.id.view_diff` if only the first two lookups succeeded.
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

      // The root cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new LayoutBeautyBoxItemBinding((ConstraintLayout) rootView, ivBeautyBox, tvBeautyBox,
          viewDiff, viewLocked);
    }
    // Turns the numeric id of the absent child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
