/*
 * Holds typed references to the two text views of pop_hot_fixx, built by inflating the layout or
 * from a view already inflated. Each inflate path ends in bind, which returns a binding only when
 * both children are found and otherwise throws with the missing view's resource name.
 */
package com.brarelia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.module_common.R;

/**
 * Binds pop_hot_fixx: the progress text and the button under it.
 */
public final class PopHotFixxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popTvBackground;

  @NonNull
  public final TextView popTvProgress;

  private PopHotFixxBinding(@NonNull LinearLayout rootView, @NonNull TextView popTvBackground,
      @NonNull TextView popTvProgress) {
    this.rootView = rootView;
    this.popTvBackground = popTvBackground;
    this.popTvProgress = popTvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHotFixxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHotFixxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so bind gets the LinearLayout root itself
    // and not the parent; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_hot_fixx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHotFixxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_tv_background;
      TextView popTvBackground = ViewBindings.findChildViewById(rootView, id);
      if (popTvBackground == null) {
        break missingId;
      }

      // Reached only when pop_tv_background was found, so a failure from here on names
      // pop_tv_progress.
      id = R.id.pop_tv_progress;
      TextView popTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (popTvProgress == null) {
        break missingId;
      }

      return new PopHotFixxBinding((LinearLayout) rootView, popTvBackground, popTvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
