/*
 * Wraps the app_activity_test_hotfix layout: a LinearLayoutCompat root with a FrameLayout content
 * area and a title TextView. bind finds both children by id and throws if either is absent.
 * inflate creates the tree and then calls bind.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinemex.streamer.R;

public final class AppActivityTestHotfixBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout appTestContent;

  @NonNull
  public final TextView appTitleView;

  private AppActivityTestHotfixBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout appTestContent, @NonNull TextView appTitleView) {
    this.rootView = rootView;
    this.appTestContent = appTestContent;
    this.appTitleView = appTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTestHotfixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTestHotfixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent supplies layout parameters.
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_test_hotfix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTestHotfixBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. On a break it names the missing view: app_test_content is
    // checked first, then app_title_view.
    missingId: {
      id = R.id.app_test_content;
      FrameLayout appTestContent = ViewBindings.findChildViewById(rootView, id);
      if (appTestContent == null) {
        break missingId;
      }

      id = R.id.app_title_view;
      TextView appTitleView = ViewBindings.findChildViewById(rootView, id);
      if (appTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other type throws ClassCastException.
      return new AppActivityTestHotfixBinding((LinearLayoutCompat) rootView, appTestContent,
          appTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only the title view is missing, id is R.id.app_title_view, and the exception
    // message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
