/*
 * Binds the beauty list item layout lve_layout_rv_beauty_item, whose LinearLayout root holds an
 * ImageView and a TextView. inflate builds the tree and passes its root to bind. bind finds both
 * children by ID and otherwise throws a NullPointerException naming the first one absent.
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

public final class LveLayoutRvBeautyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDesIv;

  @NonNull
  public final TextView itemDesTv;

  private LveLayoutRvBeautyItemBinding(@NonNull LinearLayout rootView,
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
  public static LveLayoutRvBeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutRvBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root layout params
    // from the parent without adding it. The explicit addView attaches it only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_layout_rv_beauty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutRvBeautyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // The image view is checked first, so when both views are absent the message names
      // item_des_iv.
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

      return new LveLayoutRvBeautyItemBinding((LinearLayout) rootView, itemDesIv, itemDesTv);
    }
    // getResourceName turns the failing int ID into its full resource name, so the exception shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
