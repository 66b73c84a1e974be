/*
 * Wraps the app_fragment_blank layout: a FrameLayout root with one TextView found by id. inflate
 * builds the tree and passes it to bind, which throws if the text view is absent.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinemex.streamer.R;

public final class AppFragmentBlankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appFragTv;

  private AppFragmentBlankBinding(@NonNull FrameLayout rootView, @NonNull TextView appFragTv) {
    this.rootView = rootView;
    this.appFragTv = appFragTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters. It is added
    // afterwards when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.app_fragment_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentBlankBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id at R.id.app_frag_tv.
    missingId: {
      id = R.id.app_frag_tv;
      TextView appFragTv = ViewBindings.findChildViewById(rootView, id);
      if (appFragTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new AppFragmentBlankBinding((FrameLayout) rootView, appFragTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended, so the message says which view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
