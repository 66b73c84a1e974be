/*
 * Data-binding class for lve_fragment_end_live, exposing an EditText, an ImageView, a View line
 * and a TextView plus one bindable CloseLiveEntity variable. It is abstract: setInfo has no body
 * here, and every inflate and bind overload delegates to ViewDataBinding, which creates the
 * concrete binding for the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated ones that take it.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.data.live.CloseLiveEntity;
import com.brarelia.live2.R;

public abstract class LveFragmentEndLiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText lveEdFeedback;

  @NonNull
  public final ImageView lveIvBack;

  @NonNull
  public final View lveLineTitle;

  @NonNull
  public final TextView lveTvConfirm;

  /**
   * Backing field for the info variable; getInfo returns it as is, so it reads null until
   * something assigns it.
   */
  @Bindable
  protected CloseLiveEntity mInfo;

  protected LveFragmentEndLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText lveEdFeedback, ImageView lveIvBack, View lveLineTitle, TextView lveTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lveEdFeedback = lveEdFeedback;
    this.lveIvBack = lveIvBack;
    this.lveLineTitle = lveLineTitle;
    this.lveTvConfirm = lveTvConfirm;
  }

  public abstract void setInfo(@Nullable CloseLiveEntity info);

  @Nullable
  public CloseLiveEntity getInfo() {
    return mInfo;
  }

  @NonNull
  public static LveFragmentEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveFragmentEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LveFragmentEndLiveBinding>inflateInternal(inflater, R.layout.lve_fragment_end_live, root, attachToRoot, component);
  }

  @NonNull
  public static LveFragmentEndLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveFragmentEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LveFragmentEndLiveBinding>inflateInternal(inflater, R.layout.lve_fragment_end_live, null, false, component);
  }

  @NonNull
  public static LveFragmentEndLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LveFragmentEndLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general ViewDataBinding, hence the cast; the cast
    // fails if the binding it returns for this layout id is of another type.
    return (LveFragmentEndLiveBinding)bind(component, view, R.layout.lve_fragment_end_live);
  }
}
