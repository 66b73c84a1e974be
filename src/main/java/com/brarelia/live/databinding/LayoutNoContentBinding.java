/*
 * Binds layout_no_content, whose ConstraintLayout root is exposed twice, as the root and as
 * clEmptyContainer, next to an EmptyContentView and a plain view. inflate builds the tree,
 * optionally adds it to the parent and passes the root to bind. bind takes the container from the
 * root itself, then looks up the two children in order and throws with the name of the first one
 * missing.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.EmptyContentView;

public final class LayoutNoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyContainer;

  @NonNull
  public final EmptyContentView emptyView;

  @NonNull
  public final View view;

  private LayoutNoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyContainer, @NonNull EmptyContentView emptyView,
      @NonNull View view) {
    this.rootView = rootView;
    this.clEmptyContainer = clEmptyContainer;
    this.emptyView = emptyView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout parameters; the attaching is done below, so a null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by cast, not searched for, because
      // findChildViewById only looks among the views below rootView. As a result clEmptyContainer
      // and getRoot() refer to the same object.
      ConstraintLayout clEmptyContainer = (ConstraintLayout) rootView;

      id = R.id.empty_view;
      // The view found under empty_view must be an EmptyContentView; a view of another class there
      // fails this assignment with ClassCastException.
      EmptyContentView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view class under the id view satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutNoContentBinding((ConstraintLayout) rootView, clEmptyContainer, emptyView,
          view);
    }
    // The message names, in package:type/entry form, whichever of empty_view or view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
