/*
 * Gives typed access to the views of the lve_activity_history_detail layout. inflate creates the
 * view tree without attaching it, adds it to the parent on request, and hands it to bind. bind
 * looks up every required child by id in a fixed order and builds the holder only when all are
 * present. The first absent id stops the lookup and is reported by resource name in a
 * NullPointerException, so a layout change that drops or renames a child fails at bind time rather
 * than at first use.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarelia.live2.R;

public final class LveActivityHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lveClContent;

  @NonNull
  public final LinearLayout lveClLiveBasicInfo;

  @NonNull
  public final LinearLayout lveClLiveTitle;

  @NonNull
  public final TabLayout lveTabLayout;

  @NonNull
  public final TextView lveTvAllTime;

  @NonNull
  public final TextView lveTvFans;

  @NonNull
  public final TextView lveTvHot;

  @NonNull
  public final TextView lveTvLiveDuration;

  @NonNull
  public final TextView lveTvLiveTitle;

  @NonNull
  public final TextView lveTvWatchers;

  @NonNull
  public final ViewPager2 lveViewPager;

  private LveActivityHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lveClContent, @NonNull LinearLayout lveClLiveBasicInfo,
      @NonNull LinearLayout lveClLiveTitle, @NonNull TabLayout lveTabLayout,
      @NonNull TextView lveTvAllTime, @NonNull TextView lveTvFans, @NonNull TextView lveTvHot,
      @NonNull TextView lveTvLiveDuration, @NonNull TextView lveTvLiveTitle,
      @NonNull TextView lveTvWatchers, @NonNull ViewPager2 lveViewPager) {
    this.rootView = rootView;
    this.lveClContent = lveClContent;
    this.lveClLiveBasicInfo = lveClLiveBasicInfo;
    this.lveClLiveTitle = lveClLiveTitle;
    this.lveTabLayout = lveTabLayout;
    this.lveTvAllTime = lveTvAllTime;
    this.lveTvFans = lveTvFans;
    this.lveTvHot = lveTvHot;
    this.lveTvLiveDuration = lveTvLiveDuration;
    this.lveTvLiveTitle = lveTvLiveTitle;
    this.lveTvWatchers = lveTvWatchers;
    this.lveViewPager = lveViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate does not attach; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lve_activity_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityHistoryDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the exception code below.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout lveClContent = (ConstraintLayout) rootView;

      id = R.id.lve_cl_live_basic_info;
      // findChildViewById searches rootView's descendants and returns null when none has the id; a
      // view of another type fails at this assignment with ClassCastException.
      LinearLayout lveClLiveBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (lveClLiveBasicInfo == null) {
        break missingId;
      }

      id = R.id.lve_cl_live_title;
      LinearLayout lveClLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveClLiveTitle == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both lve_tabLayout and lve_tv_fans are
      // missing, only lve_tabLayout appears in the message.
      id = R.id.lve_tabLayout;
      TabLayout lveTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (lveTabLayout == null) {
        break missingId;
      }

      id = R.id.lve_tv_all_time;
      TextView lveTvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (lveTvAllTime == null) {
        break missingId;
      }

      id = R.id.lve_tv_fans;
      TextView lveTvFans = ViewBindings.findChildViewById(rootView, id);
      if (lveTvFans == null) {
        break missingId;
      }

      id = R.id.lve_tv_hot;
      TextView lveTvHot = ViewBindings.findChildViewById(rootView, id);
      if (lveTvHot == null) {
        break missingId;
      }

      id = R.id.lve_tvLiveDuration;
      TextView lveTvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveDuration == null) {
        break missingId;
      }

      id = R.id.lve_tvLiveTitle;
      TextView lveTvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveTitle == null) {
        break missingId;
      }

      id = R.id.lve_tv_watchers;
      TextView lveTvWatchers = ViewBindings.findChildViewById(rootView, id);
      if (lveTvWatchers == null) {
        break missingId;
      }

      id = R.id.lve_viewPager;
      ViewPager2 lveViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lveViewPager == null) {
        break missingId;
      }

      return new LveActivityHistoryDetailBinding((ConstraintLayout) rootView, lveClContent,
          lveClLiveBasicInfo, lveClLiveTitle, lveTabLayout, lveTvAllTime, lveTvFans, lveTvHot,
          lveTvLiveDuration, lveTvLiveTitle, lveTvWatchers, lveViewPager);
    }
    // getResourceName gives the package:type/entry form; for example, an absent lve_viewPager
    // yields a message ending in id/lve_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
