/*
 * Declares the data-binding base for the usr_rv_item_message layout. It exposes the message-type
 * avatar and the details icon, and holds two bindable variables, a MessageEntityItem and a
 * MessagePresenter. Subclasses implement both setters. The getters only return the last value set,
 * which may be null. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on. All of them end in ViewDataBinding factories keyed by
 * the layout ID, with the result cast to this type.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.cui.RoundImageView;
import com.brarelia.data.usr.MessageEntityItem;
import com.brarelia.user.R;
import com.brarelia.user.feature.messages.MessagePresenter;

public abstract class UsrRvItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView usrIvMessageType;

  @NonNull
  public final ImageView usrMessageToDetails;

  /**
   * Set only through the subclass's setMessage; null until the first call.
   */
  @Bindable
  protected MessageEntityItem mMessage;

  /**
   * Set only through the subclass's setPresenter; the message and presenter are independent
   * variables and can be set in either order.
   */
  @Bindable
  protected MessagePresenter mPresenter;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected UsrRvItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView usrIvMessageType, ImageView usrMessageToDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usrIvMessageType = usrIvMessageType;
    this.usrMessageToDetails = usrMessageToDetails;
  }

  public abstract void setMessage(@Nullable MessageEntityItem message);

  @Nullable
  public MessageEntityItem getMessage() {
    return mMessage;
  }

  public abstract void setPresenter(@Nullable MessagePresenter presenter);

  @Nullable
  public MessagePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static UsrRvItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrRvItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID and returns the binding bound to it; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<UsrRvItemMessageBinding>inflateInternal(inflater, R.layout.usr_rv_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static UsrRvItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrRvItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsrRvItemMessageBinding>inflateInternal(inflater, R.layout.usr_rv_item_message, null, false, component);
  }

  @NonNull
  public static UsrRvItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrRvItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library finds for the view and layout ID is narrowed to this type by the
    // cast.
    return (UsrRvItemMessageBinding)bind(component, view, R.layout.usr_rv_item_message);
  }
}
