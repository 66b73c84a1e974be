/*
 * Wraps the app_activity_introduce layout, whose root view is itself a ViewPager. inflate builds
 * the view tree and bind wraps an existing one, so both fields point at that single pager.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prinemex.streamer.R;

public final class AppActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager appVpIntroduce;

  private AppActivityIntroduceBinding(@NonNull ViewPager rootView, @NonNull ViewPager appVpIntroduce) {
    this.rootView = rootView;
    this.appVpIntroduce = appVpIntroduce;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and added by hand only when asked. The parent still
    // supplies layout parameters when it is not attached. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.app_activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityIntroduceBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ViewPager. Both fields get this
    // same object.
    ViewPager vp = (ViewPager) rootView;

    return new AppActivityIntroduceBinding((ViewPager) rootView, vp);
  }
}
