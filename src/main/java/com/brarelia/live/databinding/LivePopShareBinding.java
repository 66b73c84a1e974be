/*
 * Gives typed access to the live_pop_share layout, whose root is a RelativeLayout. inflate builds
 * the tree and hands it to bind. bind looks up three child views by ID in a fixed order and throws
 * with the name of the first it cannot find. The constructor runs only after all three are found,
 * and each field is then fixed.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LivePopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final LinearLayout popLlShareRoot;

  @NonNull
  public final ImageView popPostCover;

  private LivePopShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView popCancel,
      @NonNull LinearLayout popLlShareRoot, @NonNull ImageView popPostCover) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popLlShareRoot = popLlShareRoot;
    this.popPostCover = popPostCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to create layout parameters; when attachToParent is true the root is
   * added with addView, which needs a non-null parent.
   */
  @NonNull
  public static LivePopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePopShareBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and goes to the throw, with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.pop_cancel;
      // Checked first: if pop_cancel and pop_post_cover are both absent, the error names
      // pop_cancel.
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_ll_share_root;
      LinearLayout popLlShareRoot = ViewBindings.findChildViewById(rootView, id);
      if (popLlShareRoot == null) {
        break missingId;
      }

      id = R.id.pop_post_cover;
      // The declared ImageView type is the type the lookup result is cast to, so a view of another
      // class here fails with ClassCastException.
      ImageView popPostCover = ViewBindings.findChildViewById(rootView, id);
      if (popPostCover == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups, so a root that is not a RelativeLayout
      // fails here.
      return new LivePopShareBinding((RelativeLayout) rootView, popCancel, popLlShareRoot,
          popPostCover);
    }
    // Converts the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
