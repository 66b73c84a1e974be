/*
 * Declares the view fields and factory methods for the system-message layout, and a subclass that
 * ViewDataBinding creates does the binding work. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.usr_activity_message_sys, and each bind overload
 * ends in the three-argument ViewDataBinding.bind, so callers get the same view fields whichever
 * entry they use. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which makes them the same as the deprecated forms called
 * with that component.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.R;

/**
 * Base for R.layout.usr_activity_message_sys. It exposes the system-notice panel and the
 * bind-customer panel with their texts; the layout declares no variables.
 */
public abstract class UsrActivityMessageSysBinding extends ViewDataBinding {
  /**
   * Like every view field here this is final, so the constructor sets each reference once and it
   * stays tied to this one inflated layout.
   */
  @NonNull
  public final LinearLayout usrLlBindParent;

  @NonNull
  public final LinearLayout usrLlSysParent;

  @NonNull
  public final TextView usrSysMsgContent;

  @NonNull
  public final TextView usrSysMsgTime;

  @NonNull
  public final TextView usrSysMsgTitle;

  @NonNull
  public final TextView usrTvBindBrand;

  @NonNull
  public final TextView usrTvBindTime;

  @NonNull
  public final TextView usrTvBindTitle;

  @NonNull
  public final TextView usrTvBindType;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the subclass passes 0 because this layout observes
   * nothing.
   */
  protected UsrActivityMessageSysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout usrLlBindParent, LinearLayout usrLlSysParent,
      TextView usrSysMsgContent, TextView usrSysMsgTime, TextView usrSysMsgTitle,
      TextView usrTvBindBrand, TextView usrTvBindTime, TextView usrTvBindTitle,
      TextView usrTvBindType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usrLlBindParent = usrLlBindParent;
    this.usrLlSysParent = usrLlSysParent;
    this.usrSysMsgContent = usrSysMsgContent;
    this.usrSysMsgTime = usrSysMsgTime;
    this.usrSysMsgTitle = usrSysMsgTitle;
    this.usrTvBindBrand = usrTvBindBrand;
    this.usrTvBindTime = usrTvBindTime;
    this.usrTvBindTitle = usrTvBindTitle;
    this.usrTvBindType = usrTvBindType;
  }

  /**
   * Inflates with the default component. A non-null root supplies the LayoutParams, and
   * attachToRoot true also adds the new view to root.
   */
  @NonNull
  public static UsrActivityMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrActivityMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it, typed to this base class.
    return ViewDataBinding.<UsrActivityMessageSysBinding>inflateInternal(inflater, R.layout.usr_activity_message_sys, root, attachToRoot, component);
  }

  @NonNull
  public static UsrActivityMessageSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrActivityMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the XML LayoutParams of the layout root are not resolved
    // against any parent, and the view is left detached for the caller to add.
    return ViewDataBinding.<UsrActivityMessageSysBinding>inflateInternal(inflater, R.layout.usr_activity_message_sys, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static UsrActivityMessageSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrActivityMessageSysBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the protected ViewDataBinding.bind. The layout id tells ViewDataBinding
    // which layout the given view must come from.
    return (UsrActivityMessageSysBinding)bind(component, view, R.layout.usr_activity_message_sys);
  }
}
