/*
 * Declares the view holder for the g_rv_item_repo_good list item: four view references and one
 * bindable RepoGoodEntity that a concrete subclass applies to those views. The static inflate and
 * bind methods pass the layout id to the data binding library and return the subclass registered
 * for it. Callers then call setGood and can read the value back through getGood.
 */
package com.brarelia.goods.databinding;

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

import com.brarelia.cui.GlideIv;
import com.brarelia.data.goods.RepoGoodEntity;
import com.brarelia.goods.R;

public abstract class GRvItemRepoGoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gIvSelect;

  @NonNull
  public final GlideIv repoGoodIcon;

  @NonNull
  public final TextView repoGoodName;

  @NonNull
  public final TextView tvGoodsSellPrice;

  /**
   * Written only by a subclass through setGood; null is allowed.
   */
  @Bindable
  protected RepoGoodEntity mGood;

  /**
   * The four views come from the inflated layout and are stored unchanged. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected GRvItemRepoGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gIvSelect, GlideIv repoGoodIcon, TextView repoGoodName, TextView tvGoodsSellPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gIvSelect = gIvSelect;
    this.repoGoodIcon = repoGoodIcon;
    this.repoGoodName = repoGoodName;
    this.tvGoodsSellPrice = tvGoodsSellPrice;
  }

  @Nullable
  public RepoGoodEntity getGood() {
    return mGood;
  }

  /**
   * The implementation is expected to record the new good and schedule a rebind so the four views
   * reflect it.
   */
  public abstract void setGood(@Nullable RepoGoodEntity good);

  @NonNull
  public static GRvItemRepoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil, then delegates to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_rv_item_repo_good, parent, attachToParent, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemRepoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Resolves the concrete binding for g_rv_item_repo_good through the library, honouring the
    // parent and attach flag.
    return ViewDataBinding.<GRvItemRepoGoodBinding>inflateInternal(inflater, R.layout.g_rv_item_repo_good, parent, attachToParent, component);
  }

  @NonNull
  public static GRvItemRepoGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.g_rv_item_repo_good, null, false, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemRepoGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GRvItemRepoGoodBinding>inflateInternal(inflater, R.layout.g_rv_item_repo_good, null, false, component);
  }

  @NonNull
  public static GRvItemRepoGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static GRvItemRepoGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for g_rv_item_repo_good and casts the result to this
    // abstract type.
    return (GRvItemRepoGoodBinding)bind(component, view, R.layout.g_rv_item_repo_good);
  }
}
