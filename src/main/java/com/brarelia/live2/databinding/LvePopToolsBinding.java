/*
 * Wraps the lve_pop_tools layout, a LinearLayout holding five text views, and exposes them as
 * final fields. inflate creates the view tree and hands its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. The binding only holds references and changes no
 * view state, so the caller sets texts and listeners after it is built.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvePopTvBeauty;

  @NonNull
  public final TextView lvePopTvMakeup;

  @NonNull
  public final TextView lvePopTvManager;

  @NonNull
  public final TextView lvePopTvShareScreen;

  @NonNull
  public final TextView lvePopTvSwitchCamera;

  private LvePopToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView lvePopTvBeauty,
      @NonNull TextView lvePopTvMakeup, @NonNull TextView lvePopTvManager,
      @NonNull TextView lvePopTvShareScreen, @NonNull TextView lvePopTvSwitchCamera) {
    this.rootView = rootView;
    this.lvePopTvBeauty = lvePopTvBeauty;
    this.lvePopTvMakeup = lvePopTvMakeup;
    this.lvePopTvManager = lvePopTvManager;
    this.lvePopTvShareScreen = lvePopTvShareScreen;
    this.lvePopTvSwitchCamera = lvePopTvSwitchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvePopToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes produce no layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvePopToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below because inflate with attach true would return the
    // parent, not this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.lve_pop_tools, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView, so
    // callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvePopToolsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The five lookups run in a fixed order and stop at the first miss. If both the makeup and
    // manager views were absent, id would still hold lve_pop_tv_makeup and only that name would be
    // reported.
    missingId: {
      id = R.id.lve_pop_tv_beauty;
      TextView lvePopTvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (lvePopTvBeauty == null) {
        break missingId;
      }

      id = R.id.lve_pop_tv_makeup;
      TextView lvePopTvMakeup = ViewBindings.findChildViewById(rootView, id);
      if (lvePopTvMakeup == null) {
        break missingId;
      }

      id = R.id.lve_pop_tv_manager;
      TextView lvePopTvManager = ViewBindings.findChildViewById(rootView, id);
      if (lvePopTvManager == null) {
        break missingId;
      }

      id = R.id.lve_pop_tv_share_screen;
      TextView lvePopTvShareScreen = ViewBindings.findChildViewById(rootView, id);
      if (lvePopTvShareScreen == null) {
        break missingId;
      }

      id = R.id.lve_pop_tv_switch_camera;
      TextView lvePopTvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (lvePopTvSwitchCamera == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout or the cast
      // throws.
      return new LvePopToolsBinding((LinearLayout) rootView, lvePopTvBeauty, lvePopTvMakeup,
          lvePopTvManager, lvePopTvShareScreen, lvePopTvSwitchCamera);
    }
    // The id is turned back into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
