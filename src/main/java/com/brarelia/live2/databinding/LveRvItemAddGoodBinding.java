/*
 * Declares the data-binding type for lve_rv_item_add_good: six view fields plus a bindable good
 * entity whose texts are written by a subclass through setGood and a later binding pass. The
 * static inflate and bind methods let the data binding library resolve the concrete binding from
 * the layout id and return it as this type. The non-deprecated overloads use the default binding
 * component.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarelia.cui.GlideIv;
import com.brarelia.data.goods.GoodEntity;
import com.brarelia.live2.R;

public abstract class LveRvItemAddGoodBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCover;

  @NonNull
  public final GlideIv ivGoodsCover;

  @NonNull
  public final TextView tvGoodsAction;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Holds the last entity passed to setGood. It is null until one is set, and a null value is
   * handed on to the texts unchanged.
   */
  @Bindable
  protected GoodEntity mGood;

  /**
   * _localFieldCount tells the base class how many observable fields the binding listens to.
   */
  protected LveRvItemAddGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCover, GlideIv ivGoodsCover, TextView tvGoodsAction, TextView tvGoodsPrice,
      TextView tvGoodsTitle, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCover = cardViewCover;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsAction = tvGoodsAction;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  /**
   * Implementations store the entity, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setGood(@Nullable GoodEntity good);

  @Nullable
  public GoodEntity getGood() {
    return mGood;
  }

  @NonNull
  public static LveRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, inflateInternal performs the attachment
    // itself when attachToRoot is true.
    return ViewDataBinding.<LveRvItemAddGoodBinding>inflateInternal(inflater, R.layout.lve_rv_item_add_good, root, attachToRoot, component);
  }

  @NonNull
  public static LveRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LveRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LveRvItemAddGoodBinding>inflateInternal(inflater, R.layout.lve_rv_item_add_good, null, false, component);
  }

  public static LveRvItemAddGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LveRvItemAddGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the layout id up in the data binding mapper and builds the matching
    // subclass; the cast assumes view was inflated from this layout.
    return (LveRvItemAddGoodBinding)bind(component, view, R.layout.lve_rv_item_add_good);
  }
}
