/*
 * Binds the landscape share-poster layout the same way as its portrait counterpart: one required
 * image view, found under the root and exposed as a final field. Callers inflate the layout here
 * or pass an already inflated root to bind, and bind is the only place an instance is built.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutShareLiveRoomImageLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Reached only from bind, which has already confirmed the image view exists.
   */
  private LayoutShareLiveRoomImageLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoster) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareLiveRoomImageLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareLiveRoomImageLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; attaching happens separately below,
    // so a null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_share_live_room_image_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareLiveRoomImageLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // If ivPoster is absent, the break skips the return, and the code after the block turns id
    // into the exception message.
    missingId: {
      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than a missing-id error.
      return new LayoutShareLiveRoomImageLandscapeBinding((ConstraintLayout) rootView, ivPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
