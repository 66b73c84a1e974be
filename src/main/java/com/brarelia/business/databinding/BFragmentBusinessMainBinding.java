/*
 * Binding for the b_fragment_business_main layout, built either by inflating it or by binding an
 * existing root view. bind requires the MrgWebView with id b_business_web and returns a binding
 * that holds the root and that view.
 */
package com.brarelia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.business.R;
import com.brarelia.common.h5.MrgWebView;

/**
 * View binding for a FrameLayout root holding one required MrgWebView.
 */
public final class BFragmentBusinessMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MrgWebView bBusinessWeb;

  private BFragmentBusinessMainBinding(@NonNull FrameLayout rootView,
      @NonNull MrgWebView bBusinessWeb) {
    this.rootView = rootView;
    this.bBusinessWeb = bBusinessWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BFragmentBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BFragmentBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it is used here only for layout params; the later addView is what
    // attaches the view. So attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.b_fragment_business_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BFragmentBusinessMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_business_web;
      // findChildViewById searches below rootView, so a root that carries this id itself would not
      // count.
      MrgWebView bBusinessWeb = ViewBindings.findChildViewById(rootView, id);
      if (bBusinessWeb == null) {
        break missingId;
      }

      return new BFragmentBusinessMainBinding((FrameLayout) rootView, bBusinessWeb);
    }
    // Reached only through the break; the exception message ends with the resource name of
    // b_business_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
