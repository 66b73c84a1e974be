/*
 * Binds the l_pop_live_good_manage layout to a typed object: a search text field, two
 * LinearLayouts, two RecyclerViews and three TextViews under a RelativeLayout root. The inflate
 * overloads inflate detached, optionally add the root to a parent, then call bind. bind resolves
 * each required view in turn and only then calls the private constructor, so every public field is
 * set once and is non-null.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LPopLiveGoodManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchClearEditText appClearText;

  @NonNull
  public final LinearLayout llKindCategory;

  @NonNull
  public final LinearLayout llKindState;

  /**
   * Not a child at all: bind sets it to the root view itself, so popSpace and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout popSpace;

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

  /**
   * Reachable only from bind, once all eight child lookups and the root cast have succeeded.
   */
  private LPopLiveGoodManageBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchClearEditText appClearText, @NonNull LinearLayout llKindCategory,
      @NonNull LinearLayout llKindState, @NonNull RelativeLayout popSpace,
      @NonNull RecyclerView rvGoodContent, @NonNull RecyclerView rvKind,
      @NonNull TextView tvGoodEmpty, @NonNull TextView tvKindCategory,
      @NonNull TextView tvKindState) {
    this.rootView = rootView;
    this.appClearText = appClearText;
    this.llKindCategory = llKindCategory;
    this.llKindState = llKindState;
    this.popSpace = popSpace;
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
  public static LPopLiveGoodManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPopLiveGoodManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root, not the parent;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.l_pop_live_good_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPopLiveGoodManageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Id is updated before each lookup so a break leaves it naming the view that was not found.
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

      // popSpace needs no lookup and no null check, so id is left unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here, before the later lookups run.
      RelativeLayout popSpace = (RelativeLayout) rootView;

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

      // Reached only when every lookup returned non-null; the root is cast again to fill the
      // private rootView field.
      return new LPopLiveGoodManageBinding((RelativeLayout) rootView, appClearText, llKindCategory,
          llKindState, popSpace, rvGoodContent, rvKind, tvGoodEmpty, tvKindCategory, tvKindState);
    }
    // Only reached after a break; the first missing id becomes its resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
