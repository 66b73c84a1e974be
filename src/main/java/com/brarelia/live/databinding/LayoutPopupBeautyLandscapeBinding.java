/*
 * Binds the landscape variant of the beauty popup, inflated from
 * R.layout.layout_popup_beauty_landscape. It follows the same inflate-then-bind path as
 * LayoutPopupBeautyBinding. It differs in two ways: its root is a LinearLayout rather than a
 * ConstraintLayout, and it has no seek bar, so bind checks eleven ids instead of twelve. The two
 * classes use the same names for their radio, list and box fields, but they share no common type
 * beyond ViewBinding. Code that serves both orientations therefore handles each binding
 * separately.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutPopupBeautyLandscapeBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton beautyRadioFaceShape;

  @NonNull
  public final RadioButton beautyRadioFilter;

  @NonNull
  public final RadioGroup beautyRadioGroup;

  @NonNull
  public final RadioButton beautyRadioSkinBeauty;

  @NonNull
  public final LinearLayout clBottomView;

  @NonNull
  public final ConstraintLayout clRecover;

  @NonNull
  public final AppCompatImageView ivBeautyBox;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvShape;

  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final AppCompatTextView tvBeautyBox;

  /**
   * Only bind calls this, with every argument already checked against null.
   */
  private LayoutPopupBeautyLandscapeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton beautyRadioFaceShape, @NonNull RadioButton beautyRadioFilter,
      @NonNull RadioGroup beautyRadioGroup, @NonNull RadioButton beautyRadioSkinBeauty,
      @NonNull LinearLayout clBottomView, @NonNull ConstraintLayout clRecover,
      @NonNull AppCompatImageView ivBeautyBox, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvShape, @NonNull RecyclerView rvSkin,
      @NonNull AppCompatTextView tvBeautyBox) {
    this.rootView = rootView;
    this.beautyRadioFaceShape = beautyRadioFaceShape;
    this.beautyRadioFilter = beautyRadioFilter;
    this.beautyRadioGroup = beautyRadioGroup;
    this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
    this.clBottomView = clBottomView;
    this.clRecover = clRecover;
    this.ivBeautyBox = ivBeautyBox;
    this.rvFilter = rvFilter;
    this.rvShape = rvShape;
    this.rvSkin = rvSkin;
    this.tvBeautyBox = tvBeautyBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBeautyLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBeautyLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attachToRoot is false so the layout's own
    // root comes back for bind.
    View root = inflater.inflate(R.layout.layout_popup_beauty_landscape, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBeautyLandscapeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // After a break, id still holds the id of the failed lookup, because each step assigns it
    // before searching.
    missingId: {
      id = R.id.beauty_radio_face_shape;
      // The search covers rootView's descendants only. A view with this id but a class other than
      // RadioButton throws ClassCastException here instead of reaching the break.
      RadioButton beautyRadioFaceShape = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioFaceShape == null) {
        break missingId;
      }

      id = R.id.beauty_radio_filter;
      RadioButton beautyRadioFilter = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioFilter == null) {
        break missingId;
      }

      id = R.id.beauty_radio_group;
      RadioGroup beautyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioGroup == null) {
        break missingId;
      }

      id = R.id.beauty_radio_skin_beauty;
      RadioButton beautyRadioSkinBeauty = ViewBindings.findChildViewById(rootView, id);
      if (beautyRadioSkinBeauty == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      LinearLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_recover;
      ConstraintLayout clRecover = ViewBindings.findChildViewById(rootView, id);
      if (clRecover == null) {
        break missingId;
      }

      id = R.id.iv_beauty_box;
      AppCompatImageView ivBeautyBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBeautyBox == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_shape;
      RecyclerView rvShape = ViewBindings.findChildViewById(rootView, id);
      if (rvShape == null) {
        break missingId;
      }

      id = R.id.rv_skin;
      RecyclerView rvSkin = ViewBindings.findChildViewById(rootView, id);
      if (rvSkin == null) {
        break missingId;
      }

      id = R.id.tv_beauty_box;
      AppCompatTextView tvBeautyBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyBox == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout, even
      // though every child was found.
      return new LayoutPopupBeautyLandscapeBinding((LinearLayout) rootView, beautyRadioFaceShape,
          beautyRadioFilter, beautyRadioGroup, beautyRadioSkinBeauty, clBottomView, clRecover,
          ivBeautyBox, rvFilter, rvShape, rvSkin, tvBeautyBox);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
