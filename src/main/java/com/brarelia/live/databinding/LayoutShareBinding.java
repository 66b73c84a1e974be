/*
 * Binds the share layout: a ConstraintLayout root with an action container, six text views, two
 * plain views and a ViewStub. inflate builds R.layout.layout_share and hands the root to bind.
 * bind looks up the ten children in declaration order and throws a NullPointerException naming the
 * first absent one, so a returned binding has every field set.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvSavePosterImage;

  @NonNull
  public final TextView tvShareMiniApp;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  /**
   * view1 and view2 are typed only as View, so any widget type carrying these IDs passes bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds the ViewStub as found at bind time. A ViewStub removes itself from its parent when
   * inflated, so after inflation this reference no longer points into the hierarchy, and a later
   * bind on the same root would not find the stub.
   */
  @NonNull
  public final ViewStub vsContent;

  private LayoutShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareAction, @NonNull TextView tvCancel,
      @NonNull TextView tvSavePoster, @NonNull TextView tvSavePosterImage,
      @NonNull TextView tvShareMiniApp, @NonNull TextView tvShareWechat,
      @NonNull TextView tvShareWechatCircle, @NonNull View view1, @NonNull View view2,
      @NonNull ViewStub vsContent) {
    this.rootView = rootView;
    this.clShareAction = clShareAction;
    this.tvCancel = tvCancel;
    this.tvSavePoster = tvSavePoster;
    this.tvSavePosterImage = tvSavePosterImage;
    this.tvShareMiniApp = tvShareMiniApp;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.view1 = view1;
    this.view2 = view2;
    this.vsContent = vsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root, not the parent; addView then attaches it
    // by hand. This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are missing. With both
      // tvCancel and view1 absent, the break happens at tvCancel, so the message names tvCancel.
      id = R.id.clShareAction;
      ConstraintLayout clShareAction = ViewBindings.findChildViewById(rootView, id);
      if (clShareAction == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSavePoster;
      TextView tvSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoster == null) {
        break missingId;
      }

      id = R.id.tvSavePosterImage;
      TextView tvSavePosterImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePosterImage == null) {
        break missingId;
      }

      id = R.id.tvShareMiniApp;
      TextView tvShareMiniApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMiniApp == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tvShareWechatCircle;
      TextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.vs_content;
      ViewStub vsContent = ViewBindings.findChildViewById(rootView, id);
      if (vsContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Six of them are TextViews, so a
      // swapped pair would compile and bind the wrong views.
      return new LayoutShareBinding((ConstraintLayout) rootView, clShareAction, tvCancel,
          tvSavePoster, tvSavePosterImage, tvShareMiniApp, tvShareWechat, tvShareWechatCircle, view1,
          view2, vsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
