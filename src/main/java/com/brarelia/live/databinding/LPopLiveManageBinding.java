/*
 * Binds the views of the live-manage popup layout. The layout is inflated without attaching it,
 * then the binding looks up each required child by id and keeps them in public final fields.
 * `bind` checks the children in a fixed order and fails on the first one that is absent, naming
 * its resource. The root RelativeLayout is held both as the private root and as `popSpace`, so
 * both refer to one view.
 */
package com.brarelia.live.databinding;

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

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LPopLiveManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchClearEditText appClearText;

  @NonNull
  public final ImageView popBack;

  @NonNull
  public final ImageView popIvEmpty;

  @NonNull
  public final LinearLayout popLlEmpty;

  @NonNull
  public final SmartRefreshLayout popRefresh;

  /**
   * Not looked up by id: `bind` fills this from the root view itself, so it is the same object
   * that `getRoot()` returns.
   */
  @NonNull
  public final RelativeLayout popSpace;

  @NonNull
  public final TextView popTvEmpty;

  @NonNull
  public final RecyclerView rvManage;

  private LPopLiveManageBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchClearEditText appClearText, @NonNull ImageView popBack,
      @NonNull ImageView popIvEmpty, @NonNull LinearLayout popLlEmpty,
      @NonNull SmartRefreshLayout popRefresh, @NonNull RelativeLayout popSpace,
      @NonNull TextView popTvEmpty, @NonNull RecyclerView rvManage) {
    this.rootView = rootView;
    this.appClearText = appClearText;
    this.popBack = popBack;
    this.popIvEmpty = popIvEmpty;
    this.popLlEmpty = popLlEmpty;
    this.popRefresh = popRefresh;
    this.popSpace = popSpace;
    this.popTvEmpty = popTvEmpty;
    this.rvManage = rvManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPopLiveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPopLiveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets the inflater create layout params from that
    // parent while still leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.l_pop_live_manage, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPopLiveManageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still holding the id that
    // failed. For example, if `pop_back` is absent, the lookup of `app_clear_text` has already
    // passed and `id` equals `R.id.pop_back` when control reaches the throw.
    missingId: {
      id = R.id.app_clear_text;
      SearchClearEditText appClearText = ViewBindings.findChildViewById(rootView, id);
      if (appClearText == null) {
        break missingId;
      }

      id = R.id.pop_back;
      ImageView popBack = ViewBindings.findChildViewById(rootView, id);
      if (popBack == null) {
        break missingId;
      }

      id = R.id.pop_iv_empty;
      ImageView popIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (popIvEmpty == null) {
        break missingId;
      }

      id = R.id.pop_ll_empty;
      LinearLayout popLlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (popLlEmpty == null) {
        break missingId;
      }

      id = R.id.pop_refresh;
      SmartRefreshLayout popRefresh = ViewBindings.findChildViewById(rootView, id);
      if (popRefresh == null) {
        break missingId;
      }

      // The root is reused here rather than searched for, so no missing-id check applies to this
      // field.
      RelativeLayout popSpace = (RelativeLayout) rootView;

      id = R.id.pop_tv_empty;
      TextView popTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (popTvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_manage;
      RecyclerView rvManage = ViewBindings.findChildViewById(rootView, id);
      if (rvManage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the given view is not a
      // RelativeLayout.
      return new LPopLiveManageBinding((RelativeLayout) rootView, appClearText, popBack, popIvEmpty,
          popLlEmpty, popRefresh, popSpace, popTvEmpty, rvManage);
    }
    // Turns the failing id into its full resource name, so the exception names the view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
