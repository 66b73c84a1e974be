/*
 * Binding for the b_activity_mrg_web layout. Either inflate overload creates the views and passes
 * the root to bind. bind finds the MrgWebView by id, casts the root and returns the binding, or
 * throws with the name of the missing id.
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
public final class BActivityMrgWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MrgWebView bMrgWeb;

  private BActivityMrgWebBinding(@NonNull FrameLayout rootView,
      @NonNull MrgWebView bMrgWeb) {
    this.rootView = rootView;
    this.bMrgWeb = bMrgWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BActivityMrgWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BActivityMrgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.b_activity_mrg_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BActivityMrgWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_mrg_web;
      MrgWebView bMrgWeb = ViewBindings.findChildViewById(rootView, id);
      if (bMrgWeb == null) {
        break missingId;
      }

      // The root is taken to be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BActivityMrgWebBinding((FrameLayout) rootView, bMrgWeb);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
