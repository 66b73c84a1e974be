/*
 * Binds the g_pop_share_good_group layout into eleven typed fields. These are a RecyclerView, an
 * ImageView, a RoundImageView, five TextViews and three LinearLayouts, all under a RelativeLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind searches for each id
 * in a fixed order and returns a binding only when every search succeeds. Otherwise it throws,
 * naming the first id that was not found. GPopShareGoodGroup2Binding has the same fields and
 * lookup order but inflates g_pop_share_good_group2.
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

import com.brarelia.cui.RoundImageView;
import com.brarelia.goods.R;

public final class GPopShareGoodGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gGoodCoverRv;

  @NonNull
  public final TextView gGoodGroupTip;

  @NonNull
  public final ImageView gGoodMiniCode;

  @NonNull
  public final TextView gGoodName;

  @NonNull
  public final TextView gGoodPrice;

  @NonNull
  public final LinearLayout gPopBottom;

  @NonNull
  public final LinearLayout gPopLlShareParent;

  /**
   * Declared as RoundImageView, so the lookup in bind throws a ClassCastException if the view
   * under g_usr_head is some other class.
   */
  @NonNull
  public final RoundImageView gUsrHead;

  @NonNull
  public final TextView gUsrName;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final LinearLayout popLlShareRoot;

  /**
   * Only bind calls this, so every field passed in has already been found and is non-null.
   */
  private GPopShareGoodGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gGoodCoverRv, @NonNull TextView gGoodGroupTip,
      @NonNull ImageView gGoodMiniCode, @NonNull TextView gGoodName, @NonNull TextView gGoodPrice,
      @NonNull LinearLayout gPopBottom, @NonNull LinearLayout gPopLlShareParent,
      @NonNull RoundImageView gUsrHead, @NonNull TextView gUsrName, @NonNull TextView popCancel,
      @NonNull LinearLayout popLlShareRoot) {
    this.rootView = rootView;
    this.gGoodCoverRv = gGoodCoverRv;
    this.gGoodGroupTip = gGoodGroupTip;
    this.gGoodMiniCode = gGoodMiniCode;
    this.gGoodName = gGoodName;
    this.gGoodPrice = gGoodPrice;
    this.gPopBottom = gPopBottom;
    this.gPopLlShareParent = gPopLlShareParent;
    this.gUsrHead = gUsrHead;
    this.gUsrName = gUsrName;
    this.popCancel = popCancel;
    this.popLlShareRoot = popLlShareRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GPopShareGoodGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopShareGoodGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because adding to the parent is done
    // by hand below. That step throws if parent is null.
    View root = inflater.inflate(R.layout.g_pop_share_good_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopShareGoodGroupBinding bind(@NonNull View rootView) {
    // Set before each search and left unchanged by a break, so it always names the failed lookup.
    int id;
    missingId: {
      // Searches run in this order and stop at the first null result, so only one missing id is
      // ever reported.
      id = R.id.g_good_cover_rv;
      RecyclerView gGoodCoverRv = ViewBindings.findChildViewById(rootView, id);
      if (gGoodCoverRv == null) {
        break missingId;
      }

      id = R.id.g_good_group_tip;
      TextView gGoodGroupTip = ViewBindings.findChildViewById(rootView, id);
      if (gGoodGroupTip == null) {
        break missingId;
      }

      id = R.id.g_good_mini_code;
      ImageView gGoodMiniCode = ViewBindings.findChildViewById(rootView, id);
      if (gGoodMiniCode == null) {
        break missingId;
      }

      id = R.id.g_good_name;
      TextView gGoodName = ViewBindings.findChildViewById(rootView, id);
      if (gGoodName == null) {
        break missingId;
      }

      id = R.id.g_good_price;
      TextView gGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (gGoodPrice == null) {
        break missingId;
      }

      id = R.id.g_pop_bottom;
      LinearLayout gPopBottom = ViewBindings.findChildViewById(rootView, id);
      if (gPopBottom == null) {
        break missingId;
      }

      id = R.id.g_pop_ll_share_parent;
      LinearLayout gPopLlShareParent = ViewBindings.findChildViewById(rootView, id);
      if (gPopLlShareParent == null) {
        break missingId;
      }

      id = R.id.g_usr_head;
      RoundImageView gUsrHead = ViewBindings.findChildViewById(rootView, id);
      if (gUsrHead == null) {
        break missingId;
      }

      id = R.id.g_usr_name;
      TextView gUsrName = ViewBindings.findChildViewById(rootView, id);
      if (gUsrName == null) {
        break missingId;
      }

      // Example: with pop_cancel absent and every earlier view present, the break leaves id at
      // pop_cancel, and pop_ll_share_root is not looked up.
      id = R.id.pop_cancel;
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_ll_share_root;
      LinearLayout popLlShareRoot = ViewBindings.findChildViewById(rootView, id);
      if (popLlShareRoot == null) {
        break missingId;
      }

      // Casting the root means a non-RelativeLayout root throws a ClassCastException rather than
      // the missing-view exception.
      return new GPopShareGoodGroupBinding((RelativeLayout) rootView, gGoodCoverRv, gGoodGroupTip,
          gGoodMiniCode, gGoodName, gGoodPrice, gPopBottom, gPopLlShareParent, gUsrHead, gUsrName,
          popCancel, popLlShareRoot);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
