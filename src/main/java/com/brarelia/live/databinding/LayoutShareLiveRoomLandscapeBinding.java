/*
 * Binds the landscape share sheet: an action container, six text views, two plain views and a view
 * stub that are all required, each found by id under a ConstraintLayout root. The inflate
 * overloads turn the layout resource into a tree and pass it to bind, which looks up every child
 * in a fixed order. It stops at the first one that is missing and reports that id, so an instance
 * exists only when all ten references resolved.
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

public final class LayoutShareLiveRoomLandscapeBinding implements ViewBinding {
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

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds the stub itself, not whatever it later inflates; once the stub is inflated it is swapped
   * out of the hierarchy, so this field then refers to a detached view and the inflated content
   * must be reached another way.
   */
  @NonNull
  public final ViewStub vsContent;

  private LayoutShareLiveRoomLandscapeBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutShareLiveRoomLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareLiveRoomLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params for that parent's
    // type; the optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.layout_share_live_room_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareLiveRoomLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so a break always leaves id on the failing
    // view. For example, if the container and tvCancel resolve but tvSavePoster does not, the
    // third check breaks, and the later lookups never run.
    missingId: {
      id = R.id.clShareAction;
      // The lookup is generic, so if a view with this id exists but is not a ConstraintLayout, the
      // assignment throws a ClassCastException instead of reaching the null check.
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

      // Every child is known to be non-null here; the root cast runs last, so a wrongly typed root
      // is only detected after all children were found.
      return new LayoutShareLiveRoomLandscapeBinding((ConstraintLayout) rootView, clShareAction,
          tvCancel, tvSavePoster, tvSavePosterImage, tvShareMiniApp, tvShareWechat,
          tvShareWechatCircle, view1, view2, vsContent);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed step,
    // which makes the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
