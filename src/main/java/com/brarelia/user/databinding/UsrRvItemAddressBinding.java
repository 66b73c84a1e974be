/*
 * Gives typed access to the four text views and the edit icon of the usr_rv_item_address layout,
 * whose root is a ConstraintLayout. Both inflate methods inflate the layout detached, optionally
 * add it to the parent, and then pass it to bind. bind looks up the five children by ID in a fixed
 * order and throws a NullPointerException naming the first missing ID. Otherwise it returns a
 * binding whose fields are all non-null.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrRvItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineAddressDefault;

  @NonNull
  public final TextView mineAddressDetailAddress;

  @NonNull
  public final ImageView mineAddressEditIv;

  @NonNull
  public final TextView mineAddressName;

  @NonNull
  public final TextView mineAddressPhone;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private UsrRvItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineAddressDefault, @NonNull TextView mineAddressDetailAddress,
      @NonNull ImageView mineAddressEditIv, @NonNull TextView mineAddressName,
      @NonNull TextView mineAddressPhone) {
    this.rootView = rootView;
    this.mineAddressDefault = mineAddressDefault;
    this.mineAddressDetailAddress = mineAddressDetailAddress;
    this.mineAddressEditIv = mineAddressEditIv;
    this.mineAddressName = mineAddressName;
    this.mineAddressPhone = mineAddressPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrRvItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrRvItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the returned binding always wraps the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.usr_rv_item_address, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrRvItemAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed. For
    // example, if only mine_address_phone is missing, four lookups succeed and the message names
    // mine_address_phone.
    missingId: {
      id = R.id.mine_address_default;
      TextView mineAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressDefault == null) {
        break missingId;
      }

      id = R.id.mine_address_detail_address;
      TextView mineAddressDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressDetailAddress == null) {
        break missingId;
      }

      id = R.id.mine_address_edit_iv;
      ImageView mineAddressEditIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressEditIv == null) {
        break missingId;
      }

      id = R.id.mine_address_name;
      TextView mineAddressName = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressName == null) {
        break missingId;
      }

      id = R.id.mine_address_phone;
      TextView mineAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressPhone == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other type.
      return new UsrRvItemAddressBinding((ConstraintLayout) rootView, mineAddressDefault,
          mineAddressDetailAddress, mineAddressEditIv, mineAddressName, mineAddressPhone);
    }
    // The exception carries the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
