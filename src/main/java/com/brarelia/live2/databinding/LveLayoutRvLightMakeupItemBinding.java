/*
 * Binds the light makeup list item layout lve_layout_rv_light_makeup_item: a LinearLayout root
 * with an ImageView and a TextView. It uses the same IDs, item_des_iv and item_des_tv, as the
 * beauty item binding. The lookups run only under the rootView passed in, so the fields refer to
 * this item's own views. Both inflate overloads end in bind, which builds the binding only when
 * both views are found.
 */
package com.brarelia.live2.databinding;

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

import com.brarelia.live2.R;

public final class LveLayoutRvLightMakeupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDesIv;

  @NonNull
  public final TextView itemDesTv;

  private LveLayoutRvLightMakeupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDesIv, @NonNull TextView itemDesTv) {
    this.rootView = rootView;
    this.itemDesIv = itemDesIv;
    this.itemDesTv = itemDesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutRvLightMakeupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutRvLightMakeupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lve_layout_rv_light_makeup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutRvLightMakeupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // The image view is looked up before the text view. If it is missing, the text view is never
      // searched and the message names item_des_iv.
      id = R.id.item_des_iv;
      ImageView itemDesIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDesIv == null) {
        break missingId;
      }

      id = R.id.item_des_tv;
      TextView itemDesTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDesTv == null) {
        break missingId;
      }

      return new LveLayoutRvLightMakeupItemBinding((LinearLayout) rootView, itemDesIv, itemDesTv);
    }
    // If either lookup returned null, id holds that view's ID here. getResourceName turns it into
    // the full resource name used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
