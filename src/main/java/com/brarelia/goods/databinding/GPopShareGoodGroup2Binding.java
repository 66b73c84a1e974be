/*
 * Binds the g_pop_share_good_group2 layout into eleven typed fields. These are a RecyclerView, an
 * ImageView, a RoundImageView, five TextViews and three LinearLayouts under a RelativeLayout root.
 * The inflate overloads build the tree and delegate to bind. bind looks up each id in declaration
 * order and builds the binding only when all eleven are found. On the first missing id, bind stops
 * and throws with that resource's name. Its field set and lookup order match
 * GPopShareGoodGroupBinding; only the layout it inflates differs.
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

public final class GPopShareGoodGroup2Binding implements ViewBinding {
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
   * Typed as RoundImageView, so the lookup in bind fails with a ClassCastException if the view
   * under g_usr_head is of another class.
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
   * Private, so the only way in is bind, which reaches this call only after all eleven lookups
   * have returned non-null views.
   */
  private GPopShareGoodGroup2Binding(@NonNull RelativeLayout rootView,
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
  public static GPopShareGoodGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent and so without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopShareGoodGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching, if requested, happens next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.g_pop_share_good_group2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopShareGoodGroup2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view whose search came back null.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, because
      // checking stops at the first failure.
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

      // Example: if every view up to g_usr_name is found but pop_cancel is not, id is pop_cancel
      // when control leaves the block, and pop_ll_share_root is never searched.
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

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws a
      // ClassCastException instead of the missing-view error.
      return new GPopShareGoodGroup2Binding((RelativeLayout) rootView, gGoodCoverRv, gGoodGroupTip,
          gGoodMiniCode, gGoodName, gGoodPrice, gPopBottom, gPopLlShareParent, gUsrHead, gUsrName,
          popCancel, popLlShareRoot);
    }
    // Turns the stored numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
