/*
 * Wraps the app_fragment_introduce_item layout: a RelativeLayout root with an ImageView and a
 * TextView, both found by id in bind. inflate creates the tree and hands it to bind.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinemex.streamer.R;

public final class AppFragmentIntroduceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIvIntroduce;

  @NonNull
  public final TextView appTvEx;

  private AppFragmentIntroduceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIvIntroduce, @NonNull TextView appTvEx) {
    this.rootView = rootView;
    this.appIvIntroduce = appIvIntroduce;
    this.appTvEx = appTvEx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentIntroduceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentIntroduceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent gives layout parameters only.
    // It is then added by hand if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_introduce_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentIntroduceItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text. If both are missing, only app_iv_introduce is
    // reported, because the block stops at the first miss.
    missingId: {
      id = R.id.app_iv_introduce;
      ImageView appIvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (appIvIntroduce == null) {
        break missingId;
      }

      id = R.id.app_tv_ex;
      TextView appTvEx = ViewBindings.findChildViewById(rootView, id);
      if (appTvEx == null) {
        break missingId;
      }

      // Both children were found. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new AppFragmentIntroduceItemBinding((RelativeLayout) rootView, appIvIntroduce,
          appTvEx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with app_tv_ex absent, id holds R.id.app_tv_ex, and getResourceName supplies the
    // name placed after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
