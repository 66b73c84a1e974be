/*
 * Wraps the settings layout so callers get its root FrameLayout and the FragmentContainerView
 * inside it. inflate creates the views and always hands them to bind. bind checks that the
 * container id exists below the root and throws with the id's resource name if it does not. No
 * state is kept beyond the two final view references.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_activity_settings: a FrameLayout root holding one required
 * FragmentContainerView, usrSettingsContainer.
 */
public final class UsrActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView usrSettingsContainer;

  /**
   * Private, so an instance exists only after bind has found the container.
   */
  private UsrActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView usrSettingsContainer) {
    this.rootView = rootView;
    this.usrSettingsContainer = usrSettingsContainer;
  }

  /**
   * Returns the FrameLayout that bind passed in; the return type matches the cast made there.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so parent
    // only provides LayoutParams. addView then attaches the view separately, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.usr_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets a failed lookup break out to the exception below, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.usr_settings_container;
      FragmentContainerView usrSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (usrSettingsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, for example a view from
      // another layout.
      return new UsrActivitySettingsBinding((FrameLayout) rootView, usrSettingsContainer);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
