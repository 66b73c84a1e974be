/*
 * Declares the view holder for the g_rv_item_cate_good list item. It holds five view references,
 * set once by the subclass constructor, and two bindable variables, a presenter and a good, that a
 * concrete subclass pushes into those views. Callers get an instance from the static inflate or
 * bind methods, which pass the layout id to the data binding library. They then call setGood and
 * setPresenter, and the subclass applies these on its next binding pass.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.cui.GlideIv;
import com.brarelia.data.interfaces.DropShipGood;
import com.brarelia.goods.R;
import com.brarelia.goods.feature.material.GoodPresenter;

public abstract class GRvItemCateGoodBinding extends ViewDataBinding {
  @NonNull
  public final GlideIv gIvCategoryCover;

  @NonNull
  public final TextView gTvCateContent;

  @NonNull
  public final TextView gTvCategoryName;

  @NonNull
  public final TextView gTvGetCateDetails;

  @NonNull
  public final TextView tvGoodsSellPrice;

  /**
   * Written only through setPresenter, so getPresenter returns whatever was last assigned,
   * including null.
   */
  @Bindable
  protected GoodPresenter mPresenter;

  @Bindable
  protected DropShipGood mGood;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are the views already located in the inflated layout, and they are stored as given.
   */
  protected GRvItemCateGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideIv gIvCategoryCover, TextView gTvCateContent, TextView gTvCategoryName,
      TextView gTvGetCateDetails, TextView tvGoodsSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gIvCategoryCover = gIvCategoryCover;
    this.gTvCateContent = gTvCateContent;
    this.gTvCategoryName = gTvCategoryName;
    this.gTvGetCateDetails = gTvGetCateDetails;
    this.tvGoodsSellPrice = tvGoodsSellPrice;
  }

  @Nullable
  public GoodPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public DropShipGood getGood() {
    return mGood;
  }

  /**
   * The implementation stores the presenter and requests a rebind. A null presenter is accepted.
   */
  public abstract void setPresenter(@Nullable GoodPresenter presenter);

  public abstract void setGood(@Nullable DropShipGood good);

  @NonNull
  public static GRvItemCateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil. The four-argument form then
    // creates the concrete class for g_rv_item_cate_good.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_rv_item_cate_good, parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemCateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<GRvItemCateGoodBinding>inflateInternal(inflater, R.layout.g_rv_item_cate_good, parent, attachToParent, component);
  }

  @NonNull
  public static GRvItemCateGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_rv_item_cate_good, null, false, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemCateGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GRvItemCateGoodBinding>inflateInternal(inflater, R.layout.g_rv_item_cate_good, null, false, component);
  }

  @NonNull
  public static GRvItemCateGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemCateGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for g_rv_item_cate_good and casts the result to this
    // abstract type.
    return (GRvItemCateGoodBinding)bind(component, view, R.layout.g_rv_item_cate_good);
  }
}
