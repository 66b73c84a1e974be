/*
 * Declares the data-binding side of the manager list item: four view references plus a bindable
 * entity whose values feed those views. The class is abstract because setEntity and the work of
 * copying entity values into views live in a subclass. The static inflate and bind methods go
 * through ViewDataBinding and DataBindingUtil, which create the implementation registered for the
 * lve_rv_item_manager layout. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.brarelia.live2.databinding;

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
import com.brarelia.data.live.ManagerEntity;
import com.brarelia.live2.R;

public abstract class LveRvItemManagerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView lveTvName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written by the subclass's setEntity and read by getEntity and by the rebind pass; it stays
   * null until a value is set.
   */
  @Bindable
  protected ManagerEntity mEntity;

  protected LveRvItemManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAvatar, TextView lveTvName, TextView tvId, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.lveTvName = lveTvName;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
  }

  public abstract void setEntity(@Nullable ManagerEntity entity);

  @Nullable
  public ManagerEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static LveRvItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and is null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveRvItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot is passed straight to the library, which
    // does both the inflating and the attaching.
    return ViewDataBinding.<LveRvItemManagerBinding>inflateInternal(inflater, R.layout.lve_rv_item_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LveRvItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveRvItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LveRvItemManagerBinding>inflateInternal(inflater, R.layout.lve_rv_item_manager, null, false, component);
  }

  public static LveRvItemManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LveRvItemManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lve_rv_item_manager, since the library resolves
    // the binding class by that layout ID.
    return (LveRvItemManagerBinding)bind(component, view, R.layout.lve_rv_item_manager);
  }
}
