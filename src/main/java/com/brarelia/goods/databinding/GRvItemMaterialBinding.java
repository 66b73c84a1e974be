/*
 * Declares the view holder for the g_rv_item_material list item. It holds twelve view references,
 * covering the publisher header, text content, media area and share and collect controls, plus
 * three bindable variables that a concrete subclass turns into view state. Instances come from the
 * static inflate or bind methods, which pass the layout id to the data binding library and return
 * the subclass registered for it. Callers then set info, tvGb and isCollect, and the getters
 * return the last assigned values.
 */
package com.brarelia.goods.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelia.cui.RoundImageView;
import com.brarelia.data.interfaces.IActive;
import com.brarelia.goods.R;

public abstract class GRvItemMaterialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout gFrameMaterialPic;

  @NonNull
  public final AppCompatImageView gIvMaterialCover;

  @NonNull
  public final ImageView gIvPlayController;

  @NonNull
  public final TextView gMaterialContent;

  @NonNull
  public final ImageView gMaterialIvCollect;

  @NonNull
  public final LinearLayout gMaterialLlCollect;

  @NonNull
  public final TextView gMaterialTvCollect;

  @NonNull
  public final TextView gMaterialTvShare;

  @NonNull
  public final RoundImageView gPubHead;

  @NonNull
  public final TextView gPubName;

  @NonNull
  public final TextView gPubTime;

  @NonNull
  public final RecyclerView gRvMaterialCover;

  /**
   * Supplies the texts, avatar address and content type that drive the subclass's binding pass. It
   * may be null.
   */
  @Bindable
  protected IActive mInfo;

  /**
   * Applied by the subclass as the background of the share text view.
   */
  @Bindable
  protected Drawable mTvGb;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsCollect;

  /**
   * The view arguments arrive in the order listed here, not in layout order. The subclass
   * constructor picks each one from its slot in the bindings array.
   */
  protected GRvItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout gFrameMaterialPic, AppCompatImageView gIvMaterialCover, ImageView gIvPlayController,
      TextView gMaterialContent, ImageView gMaterialIvCollect, LinearLayout gMaterialLlCollect,
      TextView gMaterialTvCollect, TextView gMaterialTvShare, RoundImageView gPubHead,
      TextView gPubName, TextView gPubTime, RecyclerView gRvMaterialCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gFrameMaterialPic = gFrameMaterialPic;
    this.gIvMaterialCover = gIvMaterialCover;
    this.gIvPlayController = gIvPlayController;
    this.gMaterialContent = gMaterialContent;
    this.gMaterialIvCollect = gMaterialIvCollect;
    this.gMaterialLlCollect = gMaterialLlCollect;
    this.gMaterialTvCollect = gMaterialTvCollect;
    this.gMaterialTvShare = gMaterialTvShare;
    this.gPubHead = gPubHead;
    this.gPubName = gPubName;
    this.gPubTime = gPubTime;
    this.gRvMaterialCover = gRvMaterialCover;
  }

  @Nullable
  public IActive getInfo() {
    return mInfo;
  }

  @Nullable
  public Drawable getTvGb() {
    return mTvGb;
  }

  @Nullable
  public Boolean getIsCollect() {
    return mIsCollect;
  }

  public abstract void setInfo(@Nullable IActive info);

  public abstract void setTvGb(@Nullable Drawable tvGb);

  public abstract void setIsCollect(@Nullable Boolean isCollect);

  @NonNull
  public static GRvItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil before delegating to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_rv_item_material, parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id; the two forms differ only in
    // the parent and the attach flag.
    return ViewDataBinding.<GRvItemMaterialBinding>inflateInternal(inflater, R.layout.g_rv_item_material, parent, attachToParent, component);
  }

  @NonNull
  public static GRvItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_rv_item_material, null, false, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GRvItemMaterialBinding>inflateInternal(inflater, R.layout.g_rv_item_material, null, false, component);
  }

  @NonNull
  public static GRvItemMaterialBinding bind(@NonNull View view) {
    // Binds an already inflated view; the layout id g_rv_item_material selects which binding class
    // is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete object is the subclass registered for the layout, cast here to this abstract
    // type.
    return (GRvItemMaterialBinding)bind(component, view, R.layout.g_rv_item_material);
  }
}
