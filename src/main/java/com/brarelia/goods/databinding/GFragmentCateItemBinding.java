/*
 * View binding for g_fragment_cate_item: a RelativeLayout root holding a RecyclerView, a
 * SmartRefreshLayout, and a group of a RelativeLayout, an ImageView and a TextView. bind resolves
 * all five children by id in a fixed order and builds the binding only once every one is found.
 * inflate is a thin wrapper that inflates the layout, optionally attaches it, then calls bind.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class GFragmentCateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gCateRv;

  @NonNull
  public final ImageView gIvEmpty;

  @NonNull
  public final SmartRefreshLayout gRefreshLayout;

  @NonNull
  public final RelativeLayout gRlEmpty;

  @NonNull
  public final TextView gTvEmpty;

  private GFragmentCateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gCateRv, @NonNull ImageView gIvEmpty,
      @NonNull SmartRefreshLayout gRefreshLayout, @NonNull RelativeLayout gRlEmpty,
      @NonNull TextView gTvEmpty) {
    this.rootView = rootView;
    this.gCateRv = gCateRv;
    this.gIvEmpty = gIvEmpty;
    this.gRefreshLayout = gRefreshLayout;
    this.gRlEmpty = gRlEmpty;
    this.gTvEmpty = gTvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. The parent still supplies the layout
    // params, and the call returns the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.g_fragment_cate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentCateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break the failing id is known. The lookups
    // stop at the first missing view: if g_iv_empty is absent, g_refresh_layout and the later ids
    // are never searched.
    missingId: {
      id = R.id.g_cate_rv;
      RecyclerView gCateRv = ViewBindings.findChildViewById(rootView, id);
      if (gCateRv == null) {
        break missingId;
      }

      id = R.id.g_iv_empty;
      ImageView gIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gIvEmpty == null) {
        break missingId;
      }

      id = R.id.g_refresh_layout;
      SmartRefreshLayout gRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gRefreshLayout == null) {
        break missingId;
      }

      id = R.id.g_rl_empty;
      RelativeLayout gRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gRlEmpty == null) {
        break missingId;
      }

      id = R.id.g_tv_empty;
      TextView gTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gTvEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new GFragmentCateItemBinding((RelativeLayout) rootView, gCateRv, gIvEmpty,
          gRefreshLayout, gRlEmpty, gTvEmpty);
    }
    // The full resource name is reported, e.g. "com.brarelia.goods:id/g_tv_empty" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
