/*
 * Declares the data-binding base for the lve_rv_item_usr row: public fields for five views plus a
 * bindable UserItemEntity slot. setUsr is left abstract for the generated implementation, which
 * decides which views the user feeds. Every inflate and bind overload resolves to ViewDataBinding
 * with R.layout.lve_rv_item_usr, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.data.live.UserItemEntity;
import com.brarelia.live2.R;

public abstract class LveRvItemUsrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lveIvAvatar;

  @NonNull
  public final TextView lveTvId;

  @NonNull
  public final TextView lveTvName;

  @NonNull
  public final TextView lveTvStatus;

  @NonNull
  public final View lveViewLive;

  /**
   * Bindable variable holding the current user, possibly null; getUsr returns it and subclasses
   * write it in setUsr.
   */
  @Bindable
  protected UserItemEntity mUsr;

  protected LveRvItemUsrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lveIvAvatar, TextView lveTvId, TextView lveTvName, TextView lveTvStatus,
      View lveViewLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lveIvAvatar = lveIvAvatar;
    this.lveTvId = lveTvId;
    this.lveTvName = lveTvName;
    this.lveTvStatus = lveTvStatus;
    this.lveViewLive = lveViewLive;
  }

  public abstract void setUsr(@Nullable UserItemEntity usr);

  @Nullable
  public UserItemEntity getUsr() {
    return mUsr;
  }

  @NonNull
  public static LveRvItemUsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveRvItemUsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding typed as
    // this class.
    return ViewDataBinding.<LveRvItemUsrBinding>inflateInternal(inflater, R.layout.lve_rv_item_usr, root, attachToRoot, component);
  }

  @NonNull
  public static LveRvItemUsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveRvItemUsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with no parent and no attaching.
    return ViewDataBinding.<LveRvItemUsrBinding>inflateInternal(inflater, R.layout.lve_rv_item_usr, null, false, component);
  }

  @NonNull
  public static LveRvItemUsrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LveRvItemUsrBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id so the view is matched to this
    // layout's binding; the result is cast to this class.
    return (LveRvItemUsrBinding)bind(component, view, R.layout.lve_rv_item_usr);
  }
}
