/*
 * Holds typed references to the phone login form's eight views and its agree flag for the screen
 * that shows it. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those pass R.layout.usr_fragment_login_by_phone to
 * ViewDataBinding's inflateInternal or bind. The constructor stores each view once. After that,
 * only mIsAgree changes, through the abstract setIsAgree, and getIsAgree returns whatever was last
 * set, or null before any set.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.R;

/**
 * Base for R.layout.usr_fragment_login_by_phone. It exposes the eight views of the phone login
 * form plus the isAgree variable, which the subclass observes to draw the agree checkbox.
 */
public abstract class UsrFragmentLoginByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText usrEtCode;

  @NonNull
  public final AppCompatEditText usrEtPhone;

  @NonNull
  public final ImageView usrIvAgreePrivacyCheck;

  @NonNull
  public final ImageView usrIvBack;

  @NonNull
  public final TextView usrTvLogin;

  @NonNull
  public final TextView usrTvPrivacy;

  @NonNull
  public final TextView usrTvRecCode;

  @NonNull
  public final TextView usrTvToRegister;

  @Bindable
  protected ObservableBoolean mIsAgree;

  /**
   * Arguments of the same type, such as the four TextViews or the two edit texts, are not told
   * apart by the compiler. Swapping two of them still compiles and wires the wrong view to the
   * field.
   */
  protected UsrFragmentLoginByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText usrEtCode, AppCompatEditText usrEtPhone,
      ImageView usrIvAgreePrivacyCheck, ImageView usrIvBack, TextView usrTvLogin,
      TextView usrTvPrivacy, TextView usrTvRecCode, TextView usrTvToRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usrEtCode = usrEtCode;
    this.usrEtPhone = usrEtPhone;
    this.usrIvAgreePrivacyCheck = usrIvAgreePrivacyCheck;
    this.usrIvBack = usrIvBack;
    this.usrTvLogin = usrTvLogin;
    this.usrTvPrivacy = usrTvPrivacy;
    this.usrTvRecCode = usrTvRecCode;
    this.usrTvToRegister = usrTvToRegister;
  }

  public abstract void setIsAgree(@Nullable ObservableBoolean isAgree);

  @Nullable
  public ObservableBoolean getIsAgree() {
    return mIsAgree;
  }

  @NonNull
  public static UsrFragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to resolve the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsrFragmentLoginByPhoneBinding>inflateInternal(inflater, R.layout.usr_fragment_login_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UsrFragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML are not applied, so the
    // caller must supply params when adding it.
    return ViewDataBinding.<UsrFragmentLoginByPhoneBinding>inflateInternal(inflater, R.layout.usr_fragment_login_by_phone, null, false, component);
  }

  @NonNull
  public static UsrFragmentLoginByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrFragmentLoginByPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the mapper builds; the cast assumes the view is the root
    // of usr_fragment_login_by_phone.
    return (UsrFragmentLoginByPhoneBinding)bind(component, view, R.layout.usr_fragment_login_by_phone);
  }
}
