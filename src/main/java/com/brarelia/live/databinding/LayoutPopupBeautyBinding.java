/*
 * Wraps the beauty popup layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads turn R.layout.layout_popup_beauty into a view tree
 * and hand the root to bind. bind looks up twelve child views by id and passes them, with the
 * ConstraintLayout root, to the private constructor. Since bind is the only caller of that
 * constructor, every instance holds all twelve views, and a failed lookup throws instead of
 * producing a partly filled object. All fields are final, so a binding stays tied to the one view
 * tree it was built from.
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

import com.faceunity.fulivedemo.ui.seekbar.DiscreteSeekBar;
import com.brarelia.live.R;

public final class LayoutPopupBeautyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, narrowed
   * by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton beautyRadioFaceShape;

  @NonNull
  public final RadioButton beautyRadioFilter;

  @NonNull
  public final RadioGroup beautyRadioGroup;

  @NonNull
  public final RadioButton beautyRadioSkinBeauty;

  /**
   * DiscreteSeekBar is a custom view class, so the layout must declare beauty_seek_bar on that
   * class; a view of any other class with this id fails the cast in bind.
   */
  @NonNull
  public final DiscreteSeekBar beautySeekBar;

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

  private LayoutPopupBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton beautyRadioFaceShape, @NonNull RadioButton beautyRadioFilter,
      @NonNull RadioGroup beautyRadioGroup, @NonNull RadioButton beautyRadioSkinBeauty,
      @NonNull DiscreteSeekBar beautySeekBar, @NonNull LinearLayout clBottomView,
      @NonNull ConstraintLayout clRecover, @NonNull AppCompatImageView ivBeautyBox,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvShape, @NonNull RecyclerView rvSkin,
      @NonNull AppCompatTextView tvBeautyBox) {
    this.rootView = rootView;
    this.beautyRadioFaceShape = beautyRadioFaceShape;
    this.beautyRadioFilter = beautyRadioFilter;
    this.beautyRadioGroup = beautyRadioGroup;
    this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
    this.beautySeekBar = beautySeekBar;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams for
    // the root from that parent, yet still returns the layout's own root, which is what bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_popup_beauty, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBeautyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id whose lookup just failed.
    missingId: {
      id = R.id.beauty_radio_face_shape;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // variable's type, so a view of the wrong class with this id throws ClassCastException
      // rather than breaking out.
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

      id = R.id.beauty_seek_bar;
      DiscreteSeekBar beautySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBar == null) {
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

      // Reached only when all twelve lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root class throws ClassCastException here, after the lookups.
      return new LayoutPopupBeautyBinding((ConstraintLayout) rootView, beautyRadioFaceShape,
          beautyRadioFilter, beautyRadioGroup, beautyRadioSkinBeauty, beautySeekBar, clBottomView,
          clRecover, ivBeautyBox, rvFilter, rvShape, rvSkin, tvBeautyBox);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching that type also catches
    // binding failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
