/*
 * Gives callers static inflate and bind entry points for usr_activity_message_bind_custom while
 * the concrete subclass holds the views. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which hand the layout id to ViewDataBinding for
 * inflation or binding, so every path builds the binding through the data binding mappers.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.R;

/**
 * Base for R.layout.usr_activity_message_bind_custom. The layout has no views with ids and
 * declares no variables.
 */
public abstract class UsrActivityMessageBindCustomBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected UsrActivityMessageBindCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UsrActivityMessageBindCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrActivityMessageBindCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers pass only the inflater, the optional parent and the
    // component.
    return ViewDataBinding.<UsrActivityMessageBindCustomBinding>inflateInternal(inflater, R.layout.usr_activity_message_bind_custom, root, attachToRoot, component);
  }

  @NonNull
  public static UsrActivityMessageBindCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrActivityMessageBindCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsrActivityMessageBindCustomBinding>inflateInternal(inflater, R.layout.usr_activity_message_bind_custom, null, false, component);
  }

  @NonNull
  public static UsrActivityMessageBindCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UsrActivityMessageBindCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the layout id through the data binding mappers, and the result
    // is cast to this base type.
    return (UsrActivityMessageBindCustomBinding)bind(component, view, R.layout.usr_activity_message_bind_custom);
  }
}
