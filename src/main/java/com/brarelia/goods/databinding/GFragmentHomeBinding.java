/*
 * Abstract data-binding base for g_fragment_home that exposes the twelve views with ids as public
 * final fields. Every inflate and bind factory ends in ViewDataBinding: inflateInternal for a
 * fresh tree, or bind with the layout id for an existing one. The object returned is the concrete
 * subclass that DataBinderMapperImpl creates. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.brarelia.cui.RoundImageView;
import com.brarelia.cui.UnreadCountTextView;
import com.brarelia.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner gBnNotification;

  @NonNull
  public final FlexboxLayout gFlIdentify;

  @NonNull
  public final MagicIndicator gHomeCateTab;

  @NonNull
  public final ViewPager gHomeCateVp;

  @NonNull
  public final RoundImageView gHomeHead;

  @NonNull
  public final ImageView gHomeIvMessage;

  @NonNull
  public final LinearLayoutCompat gHomeLlTitle;

  @NonNull
  public final TextView gHomeTvSearch;

  @NonNull
  public final TextView gHomeUserName;

  @NonNull
  public final LinearLayout gLlFunction;

  @NonNull
  public final SmartRefreshLayout gRefreshLayout;

  @NonNull
  public final UnreadCountTextView gUnRead;

  /**
   * Subclasses pass in views they have already resolved. _localFieldCount goes to ViewDataBinding
   * unchanged, and GFragmentHomeBindingImpl passes 0.
   */
  protected GFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner gBnNotification, FlexboxLayout gFlIdentify, MagicIndicator gHomeCateTab,
      ViewPager gHomeCateVp, RoundImageView gHomeHead, ImageView gHomeIvMessage,
      LinearLayoutCompat gHomeLlTitle, TextView gHomeTvSearch, TextView gHomeUserName,
      LinearLayout gLlFunction, SmartRefreshLayout gRefreshLayout, UnreadCountTextView gUnRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gBnNotification = gBnNotification;
    this.gFlIdentify = gFlIdentify;
    this.gHomeCateTab = gHomeCateTab;
    this.gHomeCateVp = gHomeCateVp;
    this.gHomeHead = gHomeHead;
    this.gHomeIvMessage = gHomeIvMessage;
    this.gHomeLlTitle = gHomeLlTitle;
    this.gHomeTvSearch = gHomeTvSearch;
    this.gHomeUserName = gHomeUserName;
    this.gLlFunction = gLlFunction;
    this.gRefreshLayout = gRefreshLayout;
    this.gUnRead = gUnRead;
  }

  @NonNull
  public static GFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.g_fragment_home through the data-binding path, so the
    // result is the binding class that the mapper registers for that layout, not a plain view.
    return ViewDataBinding.<GFragmentHomeBinding>inflateInternal(inflater, R.layout.g_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static GFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as above, but with no parent and no attachment.
    return ViewDataBinding.<GFragmentHomeBinding>inflateInternal(inflater, R.layout.g_fragment_home, null, false, component);
  }

  public static GFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick GFragmentHomeBindingImpl. The view's tag must be
    // "layout/g_fragment_home_0" or DataBinderMapperImpl throws, and an untagged view gets a
    // RuntimeException.
    return (GFragmentHomeBinding)bind(component, view, R.layout.g_fragment_home);
  }
}
