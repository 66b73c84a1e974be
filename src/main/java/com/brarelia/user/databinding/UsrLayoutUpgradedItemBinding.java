/*
 * Gives typed access to the image and text views of the usr_layout_upgraded_item layout, whose
 * root is a RelativeLayout. Both inflate methods end in bind, which finds the two children by ID
 * and builds the binding only when both exist. If one is missing, bind throws with the resource
 * name of the first view it could not find.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrLayoutUpgradedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView usrIvUpgraded;

  @NonNull
  public final TextView usrTvUpgraded;

  private UsrLayoutUpgradedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView usrIvUpgraded, @NonNull TextView usrTvUpgraded) {
    this.rootView = rootView;
    this.usrIvUpgraded = usrIvUpgraded;
    this.usrTvUpgraded = usrTvUpgraded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrLayoutUpgradedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrLayoutUpgradedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; addView attaches the root afterward, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.usr_layout_upgraded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrLayoutUpgradedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image view is looked up first, so if both views are missing the message names
    // usr_iv_upgraded.
    missingId: {
      id = R.id.usr_iv_upgraded;
      ImageView usrIvUpgraded = ViewBindings.findChildViewById(rootView, id);
      if (usrIvUpgraded == null) {
        break missingId;
      }

      id = R.id.usr_tv_upgraded;
      TextView usrTvUpgraded = ViewBindings.findChildViewById(rootView, id);
      if (usrTvUpgraded == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new UsrLayoutUpgradedItemBinding((RelativeLayout) rootView, usrIvUpgraded,
          usrTvUpgraded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
