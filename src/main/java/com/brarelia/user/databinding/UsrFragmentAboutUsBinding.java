/*
 * Gives typed access to the about-us layout: its root LinearLayout, a version TextView and an
 * inner LinearLayout. bind looks up tv_version and then usr_ll_about_us_parent, and throws naming
 * the first id it cannot find. Every inflate path goes through bind, so a binding object always
 * holds both views.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_fragment_about_us: the version text and the container the rows are added to.
 */
public final class UsrFragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout usrLlAboutUsParent;

  private UsrFragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull LinearLayout usrLlAboutUsParent) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.usrLlAboutUsParent = usrLlAboutUsParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller has to attach or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams that match the parent, even though the view is
    // not attached here.
    View root = inflater.inflate(R.layout.usr_fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Looked up before the container, so if both ids are missing the message names tv_version.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.usr_ll_about_us_parent;
      LinearLayout usrLlAboutUsParent = ViewBindings.findChildViewById(rootView, id);
      if (usrLlAboutUsParent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here, not the missing-id
      // message.
      return new UsrFragmentAboutUsBinding((LinearLayout) rootView, tvVersion, usrLlAboutUsParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
