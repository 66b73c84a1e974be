/*
 * Wraps the app_activity_main layout: a ConstraintLayout root holding a bottom navigation group
 * and a FrameLayout container. bind looks up each child by id and fails if either is missing.
 * inflate builds the tree and then calls bind.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinemex.streamer.R;
import com.prinemex.streamer.ui.nav.bottom.BottomNavGroup;

public final class AppActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavGroup appMainBottomNav;

  @NonNull
  public final FrameLayout appMainContainer;

  private AppActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavGroup appMainBottomNav, @NonNull FrameLayout appMainContainer) {
    this.rootView = rootView;
    this.appMainBottomNav = appMainBottomNav;
    this.appMainContainer = appMainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters. It is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. After a break, id holds the id of the first view
    // not found, and the error message uses it.
    missingId: {
      id = R.id.app_main_bottom_nav;
      BottomNavGroup appMainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (appMainBottomNav == null) {
        break missingId;
      }

      id = R.id.app_main_container;
      FrameLayout appMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (appMainContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here.
      return new AppActivityMainBinding((ConstraintLayout) rootView, appMainBottomNav,
          appMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if app_main_container is absent, id still holds R.id.app_main_container, so the
    // message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
