/*
 * Declares the data-binding API for the manager list item: an avatar image, three text views and a
 * bindable `ManagerEntity`. Its static `inflate` and `bind` overloads delegate to ViewDataBinding,
 * which produces the generated implementation for the manager item layout. Setting the entity
 * through the subclass updates the avatar, id and name views.
 */
package com.brarelia.live.databinding;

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
import com.brarelia.live.R;

public abstract class LRvItemManagerBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigned by the subclass in `setEntity`. `getEntity` returns it, and it may be null.
   */
  @Bindable
  protected ManagerEntity mEntity;

  protected LRvItemManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAvatar, TextView tvId, TextView tvStatus, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  /**
   * The generated subclass stores the entity, sets its dirty flag and requests a rebind.
   */
  public abstract void setEntity(@Nullable ManagerEntity entity);

  @Nullable
  public ManagerEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static LRvItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LRvItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and selection of the concrete binding class are keyed by the manager item layout
    // id.
    return ViewDataBinding.<LRvItemManagerBinding>inflateInternal(inflater, R.layout.l_rv_item_manager, root, attachToRoot, component);
  }

  @NonNull
  public static LRvItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LRvItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<LRvItemManagerBinding>inflateInternal(inflater, R.layout.l_rv_item_manager, null, false, component);
  }

  @NonNull
  public static LRvItemManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LRvItemManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a different layout's binding.
    return (LRvItemManagerBinding)bind(component, view, R.layout.l_rv_item_manager);
  }
}
