/*
 * Gives typed access to the live_detail_fragment layout, whose root is a ConstraintLayout. bind
 * casts the root for clContent, then looks up seven views by ID. For the included
 * live_details_basic view it builds a nested LayoutLiveDetailBasicBinding, so views inside that
 * include are reached through liveDetailsBasic. When a lookup fails, bind throws with the name of
 * the first ID it could not find. Construction happens only through bind, after every lookup has
 * succeeded.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarelia.live.R;

public final class LiveDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind casts rootView rather than looking this up.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout clLiveBasicInfo;

  @NonNull
  public final LinearLayout clLiveTitle;

  /**
   * Holds a nested binding, not a view: its views belong to the layout included under
   * live_details_basic.
   */
  @NonNull
  public final LayoutLiveDetailBasicBinding liveDetailsBasic;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private LiveDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout clLiveBasicInfo,
      @NonNull LinearLayout clLiveTitle, @NonNull LayoutLiveDetailBasicBinding liveDetailsBasic,
      @NonNull TabLayout tabLayout, @NonNull TextView tvLiveDuration,
      @NonNull TextView tvLiveTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clLiveBasicInfo = clLiveBasicInfo;
    this.clLiveTitle = clLiveTitle;
    this.liveDetailsBasic = liveDetailsBasic;
    this.tabLayout = tabLayout;
    this.tvLiveDuration = tvLiveDuration;
    this.tvLiveTitle = tvLiveTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only for layout parameters during inflation; with attachToParent
   * true the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static LiveDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked. Leaving id unassigned here is legal, because
      // every break comes after an assignment.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cl_live_basic_info;
      FrameLayout clLiveBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLiveBasicInfo == null) {
        break missingId;
      }

      id = R.id.cl_live_title;
      LinearLayout clLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (clLiveTitle == null) {
        break missingId;
      }

      id = R.id.live_details_basic;
      // Fetched as a plain View because it is the root of an included layout; only its presence is
      // checked before it is handed on.
      View liveDetailsBasic = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailsBasic == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates straight out of this method and does not
      // go through the missingId path, so its message refers to the included layout.
      LayoutLiveDetailBasicBinding binding_liveDetailsBasic = LayoutLiveDetailBasicBinding.bind(liveDetailsBasic);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLiveDuration;
      // The result type comes from the declared variable, so a view under this ID that is not a
      // TextView fails with ClassCastException.
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup: if only viewPager is absent, all earlier lookups and the nested binding have
      // already run before the throw.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LiveDetailFragmentBinding((ConstraintLayout) rootView, clContent, clLiveBasicInfo,
          clLiveTitle, binding_liveDetailsBasic, tabLayout, tvLiveDuration, tvLiveTitle, viewPager);
    }
    // The failing ID is turned into its resource name so the exception names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
