/*
 * Binds a layout whose root view is itself the app toolbar, so there are no children to look up.
 * bind only checks and casts the root, and both the root reference and appToolBar end up as the
 * same object.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelia.live.R;
import com.brarelia.live.widget.AppToolBar;

public final class LayoutToolBarBinding implements ViewBinding {
  /**
   * The same object as appToolBar; getRoot returns it typed as the toolbar class.
   */
  @NonNull
  private final AppToolBar rootView;

  @NonNull
  public final AppToolBar appToolBar;

  private LayoutToolBarBinding(@NonNull AppToolBar rootView, @NonNull AppToolBar appToolBar) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
  }

  @Override
  @NonNull
  public AppToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and the conditional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarBinding bind(@NonNull View rootView) {
    // An explicit check, because no child lookup runs that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException here; no id is checked, since the
    // toolbar is the root.
    AppToolBar appToolBar = (AppToolBar) rootView;

    return new LayoutToolBarBinding((AppToolBar) rootView, appToolBar);
  }
}
