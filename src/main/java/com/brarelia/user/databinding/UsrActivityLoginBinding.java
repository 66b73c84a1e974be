/*
 * Binds the usr_activity_login layout, whose ConstraintLayout root must contain a
 * FragmentContainerView with id usr_login_fragment. inflate creates the layout without attaching
 * it and passes its root to bind, which throws NullPointerException naming the id if that view is
 * absent.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the container view found under usr_login_fragment; this binding only locates it and adds
   * no fragment itself.
   */
  @NonNull
  public final FragmentContainerView usrLoginFragment;

  private UsrActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView usrLoginFragment) {
    this.rootView = rootView;
    this.usrLoginFragment = usrLoginFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.usr_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.usr_login_fragment;
      FragmentContainerView usrLoginFragment = ViewBindings.findChildViewById(rootView, id);
      if (usrLoginFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new UsrActivityLoginBinding((ConstraintLayout) rootView, usrLoginFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
