/*
 * Declares the data-binding API for the add-good list item: public fields for its views and a
 * bindable `GoodEntity` variable. Static `inflate` and `bind` overloads route through
 * ViewDataBinding, which creates the concrete generated implementation for the item layout.
 * Callers obtain an instance, call `setGood`, and the implementation pushes the good's text fields
 * into the views.
 */
package com.brarelia.live.databinding;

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
import com.brarelia.live.R;

public abstract class LRvItemAddGoodBinding extends ViewDataBinding {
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
   * Written only by the subclass's `setGood`. `getGood` reads it back, and it may be null.
   */
  @Bindable
  protected GoodEntity mGood;

  protected LRvItemAddGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the generated subclass, which stores the good, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setGood(@Nullable GoodEntity good);

  @Nullable
  public GoodEntity getGood() {
    return mGood;
  }

  @NonNull
  public static LRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, which may be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by resource id and maps it to the matching generated
    // binding class. The result is cast to this type.
    return ViewDataBinding.<LRvItemAddGoodBinding>inflateInternal(inflater, R.layout.l_rv_item_add_good, root, attachToRoot, component);
  }

  @NonNull
  public static LRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LRvItemAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent container.
    return ViewDataBinding.<LRvItemAddGoodBinding>inflateInternal(inflater, R.layout.l_rv_item_add_good, null, false, component);
  }

  @NonNull
  public static LRvItemAddGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LRvItemAddGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type. The call fails if the view was not inflated from
    // the add-good item layout.
    return (LRvItemAddGoodBinding)bind(component, view, R.layout.l_rv_item_add_good);
  }
}
