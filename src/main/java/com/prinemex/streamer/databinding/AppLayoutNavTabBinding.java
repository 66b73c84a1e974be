/*
 * Wraps the nav tab layout so callers reach its icon and title without lookups. Both inflate
 * overloads inflate detached and add the view to the parent only when asked, then call bind. bind
 * looks up both children by id and fails fast, naming the absent id's resource, if either is not
 * found. Once built, the binding only hands back the views that bind found.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinemex.streamer.R;

/**
 * View binding for a LinearLayout root with a required icon ImageView and title TextView.
 */
public final class AppLayoutNavTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navTabImg;

  @NonNull
  public final TextView navTabTitle;

  private AppLayoutNavTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView navTabImg,
      @NonNull TextView navTabTitle) {
    this.rootView = rootView;
    this.navTabImg = navTabImg;
    this.navTabTitle = navTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutNavTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutNavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_layout_nav_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutNavTabBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error below while id still
    // names the view that was not found. For example, a found image with an absent title leaves id
    // at R.id.nav_tab_title.
    missingId: {
      id = R.id.nav_tab_img;
      ImageView navTabImg = ViewBindings.findChildViewById(rootView, id);
      if (navTabImg == null) {
        break missingId;
      }

      id = R.id.nav_tab_title;
      TextView navTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AppLayoutNavTabBinding((LinearLayout) rootView, navTabImg, navTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
