/*
 * Abstract data-binding base for the "mine" page layout. It exposes public final references to the
 * page's views and three bindable variables (personalExpanded, info, isShowIncome) with getters.
 * The setters are abstract and UsrFragmentMineBindingImpl implements them. The static inflate and
 * bind methods go through ViewDataBinding, using either a given binding component or
 * DataBindingUtil's default one.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.cui.UserHeadLayout;
import com.brarelia.cui.UsrCenterItem;
import com.brarelia.data.usr.MyPageInfo;
import com.brarelia.user.R;
import com.brarelia.user.feature.invite.MineIncomeView;
import com.brarelia.user.feature.invite.MineInviteCodeLayout;
import com.youth.banner.Banner;

public abstract class UsrFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner usrBnNotification;

  @NonNull
  public final ConstraintLayout usrCttCenter;

  /**
   * The implementation shows this view only when info.isAnchor() is true and hides it with GONE
   * otherwise, the same as usrCttPersonal and usrStartLive.
   */
  @NonNull
  public final ConstraintLayout usrCttLive;

  @NonNull
  public final ConstraintLayout usrCttPersonal;

  @NonNull
  public final UserHeadLayout usrHeadLayout;

  @NonNull
  public final MineIncomeView usrIncomeLayout;

  @NonNull
  public final UsrCenterItem usrInvite;

  @NonNull
  public final MineInviteCodeLayout usrInviteLayout;

  /**
   * The implementation swaps this image between the usr_ic_personal_expand and
   * usr_ic_personal_shrink drawables according to personalExpanded.
   */
  @NonNull
  public final ImageView usrIvPersonalExpand;

  @NonNull
  public final ImageView usrIvRefresh;

  @NonNull
  public final ImageView usrIvSettings;

  @NonNull
  public final UsrCenterItem usrLiveData;

  @NonNull
  public final UsrCenterItem usrLiveManage;

  @NonNull
  public final UsrCenterItem usrLivePlayBack;

  @NonNull
  public final UsrCenterItem usrLiveStudy;

  @NonNull
  public final LinearLayout usrLlMinor;

  @NonNull
  public final LinearLayout usrLlParent;

  @NonNull
  public final LinearLayout usrLlPersonalTitle;

  @NonNull
  public final LinearLayout usrLlPreLive;

  @NonNull
  public final LinearLayout usrLlPrivacy;

  @NonNull
  public final LinearLayout usrLlUpgraded;

  @NonNull
  public final NestedScrollView usrNsRoot;

  @NonNull
  public final UsrCenterItem usrOrder;

  @NonNull
  public final UsrCenterItem usrPersonBeauty1;

  @NonNull
  public final UsrCenterItem usrPersonBeauty2;

  @NonNull
  public final UsrCenterItem usrPersonMakeup1;

  @NonNull
  public final UsrCenterItem usrPersonPlayBack;

  @NonNull
  public final TextView usrPreInfo;

  @NonNull
  public final TextView usrPreNum;

  @NonNull
  public final TextView usrPreTime;

  @NonNull
  public final RelativeLayout usrRlTopSettings;

  @NonNull
  public final UsrCenterItem usrService;

  @NonNull
  public final UsrCenterItem usrShelf;

  @NonNull
  public final LinearLayout usrStartLive;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View usrTitle;

  /**
   * Read by executeBindings in the implementation; null is unboxed to false, which hides the
   * personal section.
   */
  @Bindable
  protected Boolean mPersonalExpanded;

  /**
   * A null value counts as "not an anchor" when the implementation computes visibility.
   */
  @Bindable
  protected MyPageInfo mInfo;

  /**
   * Stored by the implementation's setter, but no binding in the implementation reads it.
   */
  @Bindable
  protected Boolean mIsShowIncome;

  /**
   * The view arguments are stored in the order given. The implementation fills them from fixed
   * slots of its bindings array, so any reordering here must be matched there. _localFieldCount is
   * the number of observable fields the subclass watches, which is 0 for this layout.
   */
  protected UsrFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner usrBnNotification, ConstraintLayout usrCttCenter, ConstraintLayout usrCttLive,
      ConstraintLayout usrCttPersonal, UserHeadLayout usrHeadLayout,
      MineIncomeView usrIncomeLayout, UsrCenterItem usrInvite, MineInviteCodeLayout usrInviteLayout,
      ImageView usrIvPersonalExpand, ImageView usrIvRefresh, ImageView usrIvSettings,
      UsrCenterItem usrLiveData, UsrCenterItem usrLiveManage, UsrCenterItem usrLivePlayBack,
      UsrCenterItem usrLiveStudy, LinearLayout usrLlMinor, LinearLayout usrLlParent,
      LinearLayout usrLlPersonalTitle, LinearLayout usrLlPreLive, LinearLayout usrLlPrivacy,
      LinearLayout usrLlUpgraded, NestedScrollView usrNsRoot, UsrCenterItem usrOrder,
      UsrCenterItem usrPersonBeauty1, UsrCenterItem usrPersonBeauty2,
      UsrCenterItem usrPersonMakeup1, UsrCenterItem usrPersonPlayBack, TextView usrPreInfo,
      TextView usrPreNum, TextView usrPreTime, RelativeLayout usrRlTopSettings,
      UsrCenterItem usrService, UsrCenterItem usrShelf, LinearLayout usrStartLive, View usrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usrBnNotification = usrBnNotification;
    this.usrCttCenter = usrCttCenter;
    this.usrCttLive = usrCttLive;
    this.usrCttPersonal = usrCttPersonal;
    this.usrHeadLayout = usrHeadLayout;
    this.usrIncomeLayout = usrIncomeLayout;
    this.usrInvite = usrInvite;
    this.usrInviteLayout = usrInviteLayout;
    this.usrIvPersonalExpand = usrIvPersonalExpand;
    this.usrIvRefresh = usrIvRefresh;
    this.usrIvSettings = usrIvSettings;
    this.usrLiveData = usrLiveData;
    this.usrLiveManage = usrLiveManage;
    this.usrLivePlayBack = usrLivePlayBack;
    this.usrLiveStudy = usrLiveStudy;
    this.usrLlMinor = usrLlMinor;
    this.usrLlParent = usrLlParent;
    this.usrLlPersonalTitle = usrLlPersonalTitle;
    this.usrLlPreLive = usrLlPreLive;
    this.usrLlPrivacy = usrLlPrivacy;
    this.usrLlUpgraded = usrLlUpgraded;
    this.usrNsRoot = usrNsRoot;
    this.usrOrder = usrOrder;
    this.usrPersonBeauty1 = usrPersonBeauty1;
    this.usrPersonBeauty2 = usrPersonBeauty2;
    this.usrPersonMakeup1 = usrPersonMakeup1;
    this.usrPersonPlayBack = usrPersonPlayBack;
    this.usrPreInfo = usrPreInfo;
    this.usrPreNum = usrPreNum;
    this.usrPreTime = usrPreTime;
    this.usrRlTopSettings = usrRlTopSettings;
    this.usrService = usrService;
    this.usrShelf = usrShelf;
    this.usrStartLive = usrStartLive;
    this.usrTitle = usrTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setPersonalExpanded(@Nullable Boolean personalExpanded);

  /**
   * Returns the last value set, which may be null if it was never set.
   */
  @Nullable
  public Boolean getPersonalExpanded() {
    return mPersonalExpanded;
  }

  /**
   * Implementations store the value and schedule a rebind that recomputes the anchor-only
   * visibilities.
   */
  public abstract void setInfo(@Nullable MyPageInfo info);

  @Nullable
  public MyPageInfo getInfo() {
    return mInfo;
  }

  /**
   * The implementation only stores the value; it marks nothing dirty.
   */
  public abstract void setIsShowIncome(@Nullable Boolean isShowIncome);

  @Nullable
  public Boolean getIsShowIncome() {
    return mIsShowIncome;
  }

  @NonNull
  public static UsrFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view receives no layout params from a
    // container.
    return ViewDataBinding.<UsrFragmentMineBinding>inflateInternal(inflater, R.layout.usr_fragment_mine, null, false, component);
  }

  @NonNull
  public static UsrFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsrFragmentMineBinding>inflateInternal(inflater, R.layout.usr_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static UsrFragmentMineBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from usr_fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the generated binding class for this layout; the
    // result is cast to this abstract type.
    return (UsrFragmentMineBinding)bind(component, view, R.layout.usr_fragment_mine);
  }
}
