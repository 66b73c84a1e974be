/*
 * Wraps an inflated user page layout and resolves its toolbar, playback list and an included top
 * section into typed fields once, so callers avoid repeated lookups. Both inflate overloads lead
 * into bind, which looks up each required child in a fixed order and either builds the binding or
 * throws, naming the first absent view.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.AppToolBar;

public final class UserPageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final RecyclerView rvPlayBack;

  @NonNull
  public final LayoutUserTopBinding userTop;

  private UserPageFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppToolBar appToolBar,
      @NonNull RecyclerView rvPlayBack, @NonNull LayoutUserTopBinding userTop) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.rvPlayBack = rvPlayBack;
    this.userTop = userTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater derive layout params from it. Attaching
    // is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block lets the code after it
    // report exactly which view was missing.
    missingId: {
      id = R.id.app_tool_bar;
      AppToolBar appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      id = R.id.rvPlayBack;
      RecyclerView rvPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayBack == null) {
        break missingId;
      }

      id = R.id.user_top;
      View userTop = ViewBindings.findChildViewById(rootView, id);
      if (userTop == null) {
        break missingId;
      }
      // The included top section gets its own nested binding, built from the view found here.
      LayoutUserTopBinding binding_userTop = LayoutUserTopBinding.bind(userTop);

      return new UserPageFragmentBinding((LinearLayout) rootView, appToolBar, rvPlayBack,
          binding_userTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
