/*
 * Wraps the lve_activity_manage layout, whose root is a FrameLayout with no required children, so
 * building the binding needs only the root. inflate creates the view tree and passes it to bind,
 * which casts the root and stores it twice, once as the root and once as lveManageRoot.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelia.live2.R;

public final class LveActivityManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lveManageRoot;

  private LveActivityManageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lveManageRoot) {
    this.rootView = rootView;
    this.lveManageRoot = lveManageRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root rather than parent, which
    // bind needs; attaching is done by hand below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lve_activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityManageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout lveManageRoot = (FrameLayout) rootView;

    return new LveActivityManageBinding((FrameLayout) rootView, lveManageRoot);
  }
}
