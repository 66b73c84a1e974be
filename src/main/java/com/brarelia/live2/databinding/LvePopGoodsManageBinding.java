/*
 * Binds the goods management popup layout lve_pop_goods_manage. Its RelativeLayout root holds a
 * SearchClearEditText, three LinearLayouts, a ProgressBar, two RecyclerViews and three TextViews.
 * inflate builds the tree and passes the root to bind, which checks ten IDs in a fixed order. The
 * binding is constructed only when every one of them is present, so removing any of these IDs from
 * the layout makes both bind and inflate throw.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.live2.R;

public final class LvePopGoodsManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as SearchClearEditText. findChildViewById returns a generic type, so a different view
   * class under app_clear_text fails with a ClassCastException at this assignment rather than with
   * the missing-view message.
   */
  @NonNull
  public final SearchClearEditText appClearText;

  @NonNull
  public final LinearLayout llKindCategory;

  @NonNull
  public final LinearLayout llKindState;

  @NonNull
  public final ProgressBar lvePbLoading;

  /**
   * A child found by ID. It is not the binding's root: getRoot returns the RelativeLayout passed
   * to bind.
   */
  @NonNull
  public final LinearLayout lvePopLlRoot;

  @NonNull
  public final RecyclerView rvGoodContent;

  @NonNull
  public final RecyclerView rvKind;

  @NonNull
  public final TextView tvGoodEmpty;

  @NonNull
  public final TextView tvKindCategory;

  @NonNull
  public final TextView tvKindState;

  private LvePopGoodsManageBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchClearEditText appClearText, @NonNull LinearLayout llKindCategory,
      @NonNull LinearLayout llKindState, @NonNull ProgressBar lvePbLoading,
      @NonNull LinearLayout lvePopLlRoot, @NonNull RecyclerView rvGoodContent,
      @NonNull RecyclerView rvKind, @NonNull TextView tvGoodEmpty, @NonNull TextView tvKindCategory,
      @NonNull TextView tvKindState) {
    this.rootView = rootView;
    this.appClearText = appClearText;
    this.llKindCategory = llKindCategory;
    this.llKindState = llKindState;
    this.lvePbLoading = lvePbLoading;
    this.lvePopLlRoot = lvePopLlRoot;
    this.rvGoodContent = rvGoodContent;
    this.rvKind = rvKind;
    this.tvGoodEmpty = tvGoodEmpty;
    this.tvKindCategory = tvKindCategory;
    this.tvKindState = tvKindState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvePopGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvePopGoodsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. The addView below attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lve_pop_goods_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvePopGoodsManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // The search field is checked first and tv_kind_state last. If both rv_kind and
      // tv_good_empty are missing, the message names rv_kind, because the block exits at the first
      // null.
      id = R.id.app_clear_text;
      SearchClearEditText appClearText = ViewBindings.findChildViewById(rootView, id);
      if (appClearText == null) {
        break missingId;
      }

      id = R.id.ll_kind_category;
      LinearLayout llKindCategory = ViewBindings.findChildViewById(rootView, id);
      if (llKindCategory == null) {
        break missingId;
      }

      id = R.id.ll_kind_state;
      LinearLayout llKindState = ViewBindings.findChildViewById(rootView, id);
      if (llKindState == null) {
        break missingId;
      }

      id = R.id.lve_pb_loading;
      ProgressBar lvePbLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvePbLoading == null) {
        break missingId;
      }

      id = R.id.lve_pop_ll_root;
      LinearLayout lvePopLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (lvePopLlRoot == null) {
        break missingId;
      }

      id = R.id.rv_good_content;
      RecyclerView rvGoodContent = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodContent == null) {
        break missingId;
      }

      id = R.id.rv_kind;
      RecyclerView rvKind = ViewBindings.findChildViewById(rootView, id);
      if (rvKind == null) {
        break missingId;
      }

      id = R.id.tv_good_empty;
      TextView tvGoodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodEmpty == null) {
        break missingId;
      }

      id = R.id.tv_kind_category;
      TextView tvKindCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvKindCategory == null) {
        break missingId;
      }

      id = R.id.tv_kind_state;
      TextView tvKindState = ViewBindings.findChildViewById(rootView, id);
      if (tvKindState == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root is then cast to
      // RelativeLayout and every view is passed to the private constructor in field order.
      return new LvePopGoodsManageBinding((RelativeLayout) rootView, appClearText, llKindCategory,
          llKindState, lvePbLoading, lvePopLlRoot, rvGoodContent, rvKind, tvGoodEmpty,
          tvKindCategory, tvKindState);
    }
    // id holds the ID of the first view not found. getResourceName turns it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
