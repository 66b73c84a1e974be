/*
 * Binds user_list_activity, a LinearLayout containing an AppToolBar, a SearchClearEditText, a
 * LinearLayout and a FrameLayout container. The inflate overloads funnel into bind, which resolves
 * the four children by id. bind either returns a full binding or throws naming the first one it
 * could not find.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.live.R;
import com.brarelia.live.widget.AppToolBar;

public final class UserListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchClearEditText editText;

  @NonNull
  public final LinearLayout llEditText;

  private UserListActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolBar appToolBar,
      @NonNull FrameLayout container, @NonNull SearchClearEditText editText,
      @NonNull LinearLayout llEditText) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.container = container;
    this.editText = editText;
    this.llEditText = llEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below attaches. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_tool_bar;
      AppToolBar appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      // Unlike the single-view bindings in this package, container here is not the root but a view
      // found below it.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_text;
      SearchClearEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_edit_text;
      LinearLayout llEditText = ViewBindings.findChildViewById(rootView, id);
      if (llEditText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, matching getRoot's return type.
      return new UserListActivityBinding((LinearLayout) rootView, appToolBar, container, editText,
          llEditText);
    }
    // id holds the last id tried, which is the one that failed. With app_tool_bar missing, the
    // message ends in :id/app_tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
