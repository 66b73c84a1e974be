/*
 * Declares the data-binding type for usr_fragment_shipping_add: nine view references plus a
 * bindable UserAddress held in mInfo. The static inflate and bind methods all route through
 * ViewDataBinding with this layout's id and the default binding component. They return a concrete
 * subclass that implements setInfo and copies mInfo's fields into the views. Callers inflate or
 * bind first, then call setInfo; getInfo only reports the last value stored.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.cui.CommonToolBar;
import com.brarelia.data.usr.UserAddress;
import com.brarelia.user.R;

public abstract class UsrFragmentShippingAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView mineEdShipAddress;

  @NonNull
  public final EditText mineEdShipDetailsAddress;

  @NonNull
  public final EditText mineEdShipUserName;

  @NonNull
  public final EditText mineEdShipUserPhone;

  @NonNull
  public final TextView mineSaveShipAddress;

  @NonNull
  public final LinearLayoutCompat mineShipLlAddress;

  @NonNull
  public final CommonToolBar mineShippingToolBarAdd;

  @NonNull
  public final TextView usrOpPhoneNumber;

  @NonNull
  public final TextView usrOpReceiver;

  /**
   * Only the subclass's setInfo writes this, and it is read when bindings execute. It stays null
   * until setInfo is called, and a null value leaves the bound texts set to null.
   */
  @Bindable
  protected UserAddress mInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero.
   */
  protected UsrFragmentShippingAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mineEdShipAddress, EditText mineEdShipDetailsAddress, EditText mineEdShipUserName,
      EditText mineEdShipUserPhone, TextView mineSaveShipAddress,
      LinearLayoutCompat mineShipLlAddress, CommonToolBar mineShippingToolBarAdd,
      TextView usrOpPhoneNumber, TextView usrOpReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineEdShipAddress = mineEdShipAddress;
    this.mineEdShipDetailsAddress = mineEdShipDetailsAddress;
    this.mineEdShipUserName = mineEdShipUserName;
    this.mineEdShipUserPhone = mineEdShipUserPhone;
    this.mineSaveShipAddress = mineSaveShipAddress;
    this.mineShipLlAddress = mineShipLlAddress;
    this.mineShippingToolBarAdd = mineShippingToolBarAdd;
    this.usrOpPhoneNumber = usrOpPhoneNumber;
    this.usrOpReceiver = usrOpReceiver;
  }

  /**
   * The subclass implements this: it stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setInfo(@Nullable UserAddress info);

  @Nullable
  public UserAddress getInfo() {
    return mInfo;
  }

  @NonNull
  public static UsrFragmentShippingAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaching is left to inflateInternal, which receives root and attachToRoot directly rather
    // than adding the view afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsrFragmentShippingAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsrFragmentShippingAddBinding>inflateInternal(inflater, R.layout.usr_fragment_shipping_add, root, attachToRoot, component);
  }

  @NonNull
  public static UsrFragmentShippingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsrFragmentShippingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsrFragmentShippingAddBinding>inflateInternal(inflater, R.layout.usr_fragment_shipping_add, null, false, component);
  }

  @NonNull
  public static UsrFragmentShippingAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsrFragmentShippingAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id. The cast assumes the view was inflated
    // from usr_fragment_shipping_add.
    return (UsrFragmentShippingAddBinding)bind(component, view, R.layout.usr_fragment_shipping_add);
  }
}
