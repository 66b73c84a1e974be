/*
 * Binds the app_activity_tool layout: a LinearLayout root holding two ViewStub placeholders.
 * inflate creates the tree and bind finds both stubs by id, in the same way as the other view
 * bindings. Any missing stub raises a NullPointerException naming that id.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

/**
 * This class holds a reference to the views that have been found in the layout file
 * that you referenced when calling bind() or inflate().
 */
public final class AppActivityToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub itself, not the view it inflates. An inflated ViewStub removes itself from the
   * tree, so bind has to run before either stub is inflated, or the lookup fails and throws.
   */
  @NonNull
  public final ViewStub stubContainer;

  @NonNull
  public final ViewStub stubToolBar;

  private AppActivityToolBinding(@NonNull LinearLayout rootView, @NonNull ViewStub stubContainer,
      @NonNull ViewStub stubToolBar) {
    this.rootView = rootView;
    this.stubContainer = stubContainer;
    this.stubToolBar = stubToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind the LinearLayout root. A null parent together with
    // attachToParent true would throw in addView.
    View root = inflater.inflate(R.layout.app_activity_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityToolBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last looked-up id, so if stub_tool_bar is missing the message names it and not
    // stub_container.
    missingId: {
      id = R.id.stub_container;
      ViewStub stubContainer = ViewBindings.findChildViewById(rootView, id);
      if (stubContainer == null) {
        break missingId;
      }

      id = R.id.stub_tool_bar;
      ViewStub stubToolBar = ViewBindings.findChildViewById(rootView, id);
      if (stubToolBar == null) {
        break missingId;
      }

      return new AppActivityToolBinding((LinearLayout) rootView, stubContainer, stubToolBar);
    }
    // getResourceName gives the full package-qualified name, which the exception message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
