/*
 * Binds the l_pop_live_good_manage_land layout and mirrors LPopLiveGoodManageBinding field for
 * field, differing only in the layout it inflates. Views are found by the same ids under a
 * RelativeLayout root, so code that fills one binding's fields fits the other. Flow is inflate,
 * then bind, then the private constructor, and a binding is created only after every required view
 * is found.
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

public final class LPopLiveGoodManageLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SearchClearEditText appClearText;

  @NonNull
  public final LinearLayout llKindCategory;

  @NonNull
  public final LinearLayout llKindState;

  /**
   * Set by bind to the root itself rather than to a looked-up child, so it is the same object as
   * rootView.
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
   * Private; instances come only from bind, after all lookups have passed, and the fields are
   * never reassigned.
   */
  private LPopLiveGoodManageLandBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Returns the RelativeLayout that bind was given, the same one held in popSpace.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPopLiveGoodManageLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without attaching and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPopLiveGoodManageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the layout root; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.l_pop_live_good_manage_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPopLiveGoodManageLandBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each failed lookup exits this block, skipping the constructor, with id holding that view's
    // id. If app_clear_text is present but ll_kind_category is not, id is R.id.ll_kind_category
    // and the later views are never checked.
    missingId: {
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

      // The root is reused for popSpace without a lookup, so id still holds R.id.ll_kind_state; a
      // non-RelativeLayout root throws ClassCastException at this cast.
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
      // The last required child; once it is found, all eight lookups have succeeded.
      TextView tvKindState = ViewBindings.findChildViewById(rootView, id);
      if (tvKindState == null) {
        break missingId;
      }

      // All locals are non-null at this point; the second cast of rootView fills the private root
      // field.
      return new LPopLiveGoodManageLandBinding((RelativeLayout) rootView, appClearText,
          llKindCategory, llKindState, popSpace, rvGoodContent, rvKind, tvGoodEmpty, tvKindCategory,
          tvKindState);
    }
    // Reached only through a break, so id is the first missing view, named in the exception
    // message by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
