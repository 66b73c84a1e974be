/*
 * Binds the app toolbar layout and exposes its navigation view, title text and menu view as typed
 * fields on a ConstraintLayout root. inflate creates the view detached and optionally adds it to
 * the parent. bind then resolves each child in turn or throws.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.MenuView;
import com.brarelia.live.widget.NavigationView;

public final class WidgetAppToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MenuView viewMenu;

  private WidgetAppToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationView navigationView, @NonNull TextView tvTitle,
      @NonNull MenuView viewMenu) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.tvTitle = tvTitle;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAppToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, no layout params come from a
    // container, and attachToParent must stay false.
    View root = inflater.inflate(R.layout.widget_app_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAppToolBarBinding bind(@NonNull View rootView) {
    // The labeled block acts as a shared failure exit. Each lookup overwrites id before checking,
    // so if tv_title is missing, id ends equal to R.id.tv_title.
    int id;
    missingId: {
      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_menu;
      MenuView viewMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewMenu == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, after all three children have been found.
      return new WidgetAppToolBarBinding((ConstraintLayout) rootView, navigationView, tvTitle,
          viewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
