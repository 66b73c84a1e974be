/*
 * View binding for the activity_base layout, whose LinearLayout root holds two required children,
 * a FrameLayout and a LinearLayout. Both inflate overloads end in bind. bind looks up the
 * children, casts the root and returns the binding; if a child is not found it throws, naming the
 * first missing one.
 */
package com.brarelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.base.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout baseBody;

  @NonNull
  public final LinearLayout baseTitle;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout baseBody,
      @NonNull LinearLayout baseTitle) {
    this.rootView = rootView;
    this.baseBody = baseBody;
    this.baseTitle = baseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the message names the view that was missing;
    // base_body is checked before base_title.
    missingId: {
      id = R.id.base_body;
      FrameLayout baseBody = ViewBindings.findChildViewById(rootView, id);
      if (baseBody == null) {
        break missingId;
      }

      id = R.id.base_title;
      LinearLayout baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      return new ActivityBaseBinding((LinearLayout) rootView, baseBody, baseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
