/*
 * Binds the g_fragment_material_item layout to nine typed fields: an image, a sort row, a
 * SmartRefreshLayout, an empty-state RelativeLayout, a RecyclerView and four TextViews. bind is
 * the only path that creates an instance, and both inflate overloads feed into it. bind checks the
 * ids one at a time in a fixed order and throws on the first one it cannot find. A successful bind
 * therefore guarantees that every field points at a live view in the same tree as getRoot.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GFragmentMaterialItemBinding implements ViewBinding {
  /**
   * Root of the tree. The child fields below are all found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gIvEmpty;

  @NonNull
  public final LinearLayout gLlSort;

  @NonNull
  public final SmartRefreshLayout gRefreshLayout;

  @NonNull
  public final RelativeLayout gRlEmpty;

  @NonNull
  public final RecyclerView gRvMaterial;

  @NonNull
  public final TextView gTvEmpty;

  @NonNull
  public final TextView gTvSortHottest;

  @NonNull
  public final TextView gTvSortLatest;

  @NonNull
  public final TextView gTvVideo;

  /**
   * Takes views that bind has already checked for null. Nothing here searches the tree or
   * validates its arguments.
   */
  private GFragmentMaterialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gIvEmpty, @NonNull LinearLayout gLlSort,
      @NonNull SmartRefreshLayout gRefreshLayout, @NonNull RelativeLayout gRlEmpty,
      @NonNull RecyclerView gRvMaterial, @NonNull TextView gTvEmpty,
      @NonNull TextView gTvSortHottest, @NonNull TextView gTvSortLatest,
      @NonNull TextView gTvVideo) {
    this.rootView = rootView;
    this.gIvEmpty = gIvEmpty;
    this.gLlSort = gLlSort;
    this.gRefreshLayout = gRefreshLayout;
    this.gRlEmpty = gRlEmpty;
    this.gRvMaterial = gRvMaterial;
    this.gTvEmpty = gTvEmpty;
    this.gTvSortHottest = gTvSortHottest;
    this.gTvSortLatest = gTvSortLatest;
    this.gTvVideo = gTvVideo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree with no parent layout params. The caller attaches the
    // root itself, for example as a fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is a separate step, so bind runs on the same
    // root view whether or not it was added to parent.
    View root = inflater.inflate(R.layout.g_fragment_material_item, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers passing attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentMaterialItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching. A break out of this block therefore always
    // leaves id naming the view that was missing.
    missingId: {
      id = R.id.g_iv_empty;
      ImageView gIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gIvEmpty == null) {
        break missingId;
      }

      id = R.id.g_ll_sort;
      LinearLayout gLlSort = ViewBindings.findChildViewById(rootView, id);
      if (gLlSort == null) {
        break missingId;
      }

      id = R.id.g_refresh_layout;
      // The generic lookup is assigned to a typed local. A view with this id but an incompatible
      // class fails with ClassCastException rather than the missing-view error.
      SmartRefreshLayout gRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gRefreshLayout == null) {
        break missingId;
      }

      id = R.id.g_rl_empty;
      RelativeLayout gRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gRlEmpty == null) {
        break missingId;
      }

      id = R.id.g_rv_material;
      RecyclerView gRvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (gRvMaterial == null) {
        break missingId;
      }

      id = R.id.g_tv_empty;
      TextView gTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gTvEmpty == null) {
        break missingId;
      }

      id = R.id.g_tv_sort_hottest;
      TextView gTvSortHottest = ViewBindings.findChildViewById(rootView, id);
      if (gTvSortHottest == null) {
        break missingId;
      }

      id = R.id.g_tv_sort_latest;
      TextView gTvSortLatest = ViewBindings.findChildViewById(rootView, id);
      if (gTvSortLatest == null) {
        break missingId;
      }

      id = R.id.g_tv_video;
      TextView gTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (gTvVideo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new GFragmentMaterialItemBinding((LinearLayout) rootView, gIvEmpty, gLlSort,
          gRefreshLayout, gRlEmpty, gRvMaterial, gTvEmpty, gTvSortHottest, gTvSortLatest,
          gTvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the int id to its resource name so the message identifies the layout entry. The
    // exception type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
