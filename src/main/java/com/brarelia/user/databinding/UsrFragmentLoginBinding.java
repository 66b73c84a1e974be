/*
 * Gives a fragment typed access to the login layout's views and its agree flag. Each inflate or
 * bind overload without a component passes DataBindingUtil's default component to its deprecated
 * twin. That twin hands R.layout.usr_fragment_login to ViewDataBinding's inflateInternal or bind,
 * so every entry point ends in one of those two calls. The view fields are fixed once in the
 * constructor, and afterwards only mIsAgree changes, through the concrete setIsAgree, which
 * getIsAgree reads back.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.R;

/**
 * Base for R.layout.usr_fragment_login. It exposes the agree checkbox, the agreement text, the
 * WeChat and phone login buttons and the register link, plus the isAgree variable, which the
 * subclass observes to draw the checkbox.
 */
public abstract class UsrFragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView usrIvAgreePrivacyCheck;

  @NonNull
  public final RelativeLayout usrRlPhoneLogin;

  @NonNull
  public final RelativeLayout usrRlWxLogin;

  @NonNull
  public final TextView usrTvPrivacy;

  @NonNull
  public final TextView usrTvToRegister;

  /**
   * Stays null until setIsAgree runs; UsrFragmentLoginBindingImpl treats null as not agreed and
   * draws the unchecked icon.
   */
  @Bindable
  protected ObservableBoolean mIsAgree;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, 1 in
   * UsrFragmentLoginBindingImpl; the five views arrive already found in the inflated tree.
   */
  protected UsrFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView usrIvAgreePrivacyCheck, RelativeLayout usrRlPhoneLogin,
      RelativeLayout usrRlWxLogin, TextView usrTvPrivacy, TextView usrTvToRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usrIvAgreePrivacyCheck = usrIvAgreePrivacyCheck;
    this.usrRlPhoneLogin = usrRlPhoneLogin;
    this.usrRlWxLogin = usrRlWxLogin;
    this.usrTvPrivacy = usrTvPrivacy;
    this.usrTvToRegister = usrTvToRegister;
  }

  public abstract void setIsAgree(@Nullable ObservableBoolean isAgree);

  @Nullable
  public ObservableBoolean getIsAgree() {
    return mIsAgree;
  }

  @NonNull
  public static UsrFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsrFragmentLoginBinding>inflateInternal(inflater, R.layout.usr_fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static UsrFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree whose root layout_ attributes are not
    // applied.
    return ViewDataBinding.<UsrFragmentLoginBinding>inflateInternal(inflater, R.layout.usr_fragment_login, null, false, component);
  }

  @NonNull
  public static UsrFragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast assumes the view is the root of
    // usr_fragment_login.
    return (UsrFragmentLoginBinding)bind(component, view, R.layout.usr_fragment_login);
  }
}
