/*
 * Declares the data-binding base for the usr_rv_item_child_account layout. It exposes four child
 * views and a bindable ChildAccountItem variable. A concrete subclass implements setItem and fills
 * in the views. Each inflate overload and each bind overload without a component argument supplies
 * DataBindingUtil's default component. All of them end in a ViewDataBinding factory keyed by the
 * layout ID, and the result is cast to this type.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.cui.RoundImageView;
import com.brarelia.data.usr.ChildAccountItem;
import com.brarelia.user.R;

public abstract class UsrRvItemChildAccountBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView usrIvAvatar;

  @NonNull
  public final TextView usrTvId;

  @NonNull
  public final TextView usrTvStatus;

  @NonNull
  public final TextView usrTvUserName;

  /**
   * Written only by a subclass's setItem; getItem returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected ChildAccountItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed through to
   * ViewDataBinding.
   */
  protected UsrRvItemChildAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView usrIvAvatar, TextView usrTvId, TextView usrTvStatus, TextView usrTvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usrIvAvatar = usrIvAvatar;
    this.usrTvId = usrTvId;
    this.usrTvStatus = usrTvStatus;
    this.usrTvUserName = usrTvUserName;
  }

  public abstract void setItem(@Nullable ChildAccountItem item);

  @Nullable
  public ChildAccountItem getItem() {
    return mItem;
  }

  @NonNull
  public static UsrRvItemChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrRvItemChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID and returns the binding registered for it;
    // attachToRoot is passed through as given.
    return ViewDataBinding.<UsrRvItemChildAccountBinding>inflateInternal(inflater, R.layout.usr_rv_item_child_account, root, attachToRoot, component);
  }

  @NonNull
  public static UsrRvItemChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrRvItemChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the returned binding's root view is detached.
    return ViewDataBinding.<UsrRvItemChildAccountBinding>inflateInternal(inflater, R.layout.usr_rv_item_child_account, null, false, component);
  }

  @NonNull
  public static UsrRvItemChildAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrRvItemChildAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class for this layout ID from the view; the cast narrows
    // that result to this type.
    return (UsrRvItemChildAccountBinding)bind(component, view, R.layout.usr_rv_item_child_account);
  }
}
