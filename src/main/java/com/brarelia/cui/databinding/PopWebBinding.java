/*
 * Binds the pop_web layout, whose LinearLayout root holds one required MrgWebView. inflate
 * inflates the layout detached, optionally adds the root to parent, and then calls bind, which
 * finds the web view by id or throws a NullPointerException naming the missing id.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.common.h5.MrgWebView;
import com.brarelia.cui.R;

public final class PopWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MrgWebView webView;

  private PopWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull MrgWebView webView) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent only lends layout params.
    View root = inflater.inflate(R.layout.pop_web, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebBinding bind(@NonNull View rootView) {
    // llRoot is the root view itself, so llRoot and getRoot() return the same object.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id = R.id.web_view;
    MrgWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopWebBinding((LinearLayout) rootView, llRoot, webView);
  }
}
