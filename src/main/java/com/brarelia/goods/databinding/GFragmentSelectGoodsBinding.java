/*
 * Holds typed references to the views of the g_fragment_select_goods layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves five child ids in a fixed order and creates the instance only when every one is
 * found. Otherwise it throws, naming the first id that was not found. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;

public final class GFragmentSelectGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gIvSelectAll;

  @NonNull
  public final LinearLayout gLlSelectAll;

  @NonNull
  public final TextView gTvConfirm;

  @NonNull
  public final TextView gTvSelectAll;

  @NonNull
  public final TextView gTvSelectTips;

  private GFragmentSelectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gIvSelectAll, @NonNull LinearLayout gLlSelectAll,
      @NonNull TextView gTvConfirm, @NonNull TextView gTvSelectAll, @NonNull TextView gTvSelectTips) {
    this.rootView = rootView;
    this.gIvSelectAll = gIvSelectAll;
    this.gLlSelectAll = gLlSelectAll;
    this.gTvConfirm = gTvConfirm;
    this.gTvSelectAll = gTvSelectAll;
    this.gTvSelectTips = gTvSelectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container's layout parameters are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentSelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root still gets layout parameters from
    // the parent but is not added to it here. Attaching is done by hand below, and doing it with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.g_fragment_select_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentSelectGoodsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.g_iv_select_all;
      ImageView gIvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (gIvSelectAll == null) {
        break missingId;
      }

      id = R.id.g_ll_select_all;
      LinearLayout gLlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (gLlSelectAll == null) {
        break missingId;
      }

      id = R.id.g_tv_confirm;
      TextView gTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gTvConfirm == null) {
        break missingId;
      }

      id = R.id.g_tv_select_all;
      TextView gTvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (gTvSelectAll == null) {
        break missingId;
      }

      id = R.id.g_tv_select_tips;
      TextView gTvSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (gTvSelectTips == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a LinearLayout.
      return new GFragmentSelectGoodsBinding((LinearLayout) rootView, gIvSelectAll, gLlSelectAll,
          gTvConfirm, gTvSelectAll, gTvSelectTips);
    }
    // Example: if g_iv_select_all is found but g_ll_select_all is not, the break leaves id at
    // g_ll_select_all, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
