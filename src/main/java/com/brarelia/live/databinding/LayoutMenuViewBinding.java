/*
 * Wraps the layout_menu_view layout in an object whose fields point straight at its image and text
 * views, beside the FrameLayout root. Either inflate overload builds the view tree and hands the
 * root to bind. bind can also be called alone on a tree that is already inflated. It finds each
 * required child in a fixed order and throws at the first one that is absent, so a binding it
 * returns always holds every view.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenuText;

  private LayoutMenuViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout parameters that suit it, while attaching is
    // left to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Any lookup that returns null breaks out of this block to the error path below, so the
    // constructor only ever receives non-null views.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; any other root class makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new LayoutMenuViewBinding((FrameLayout) rootView, ivMenu, tvMenuText);
    }
    // If iv_menu is found but tv_menu_text is not, id still holds R.id.tv_menu_text here, and the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
