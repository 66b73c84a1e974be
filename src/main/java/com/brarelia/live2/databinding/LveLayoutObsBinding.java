/*
 * Wraps an inflated lve_layout_obs view tree, rooted in a FrameLayout, with references to two
 * required TextViews. Both inflate overloads end in bind, which finds each ID under the root and
 * builds the binding only when both exist, throwing otherwise.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutObsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lveTvLookObsCode;

  @NonNull
  public final TextView lveTvObsStatus;

  private LveLayoutObsBinding(@NonNull FrameLayout rootView, @NonNull TextView lveTvLookObsCode,
      @NonNull TextView lveTvObsStatus) {
    this.rootView = rootView;
    this.lveTvLookObsCode = lveTvLookObsCode;
    this.lveTvObsStatus = lveTvObsStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutObsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutObsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added by addView afterward, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_layout_obs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutObsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup. If lve_tv_look_obs_code is missing, the break leaves its ID
      // in id, and lve_tv_obs_status is never looked up.
      id = R.id.lve_tv_look_obs_code;
      TextView lveTvLookObsCode = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLookObsCode == null) {
        break missingId;
      }

      id = R.id.lve_tv_obs_status;
      TextView lveTvObsStatus = ViewBindings.findChildViewById(rootView, id);
      if (lveTvObsStatus == null) {
        break missingId;
      }

      return new LveLayoutObsBinding((FrameLayout) rootView, lveTvLookObsCode, lveTvObsStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
