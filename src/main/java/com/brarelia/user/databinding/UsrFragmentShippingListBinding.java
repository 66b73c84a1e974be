/*
 * Gives typed access to the usr_fragment_shipping_list layout: a ConstraintLayout root holding a
 * CommonToolBar, a RecyclerView, two TextViews and a LinearLayoutCompat. inflate produces the tree
 * unattached, and bind resolves all five children by id. It returns an instance only when every
 * child is present and otherwise throws with the name of the first missing id. The fields are
 * final references into that one hierarchy and are not updated if views are swapped out later.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.CommonToolBar;
import com.brarelia.user.R;

public final class UsrFragmentShippingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineAddAddressTv;

  @NonNull
  public final RecyclerView mineAddressRv;

  @NonNull
  public final TextView mineEmptyAddrTv;

  @NonNull
  public final LinearLayoutCompat mineShippingEmptyAddress;

  @NonNull
  public final CommonToolBar mineShippingToolBarList;

  private UsrFragmentShippingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineAddAddressTv, @NonNull RecyclerView mineAddressRv,
      @NonNull TextView mineEmptyAddrTv, @NonNull LinearLayoutCompat mineShippingEmptyAddress,
      @NonNull CommonToolBar mineShippingToolBarList) {
    this.rootView = rootView;
    this.mineAddAddressTv = mineAddAddressTv;
    this.mineAddressRv = mineAddressRv;
    this.mineEmptyAddrTv = mineEmptyAddrTv;
    this.mineShippingEmptyAddress = mineShippingEmptyAddress;
    this.mineShippingToolBarList = mineShippingToolBarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentShippingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentShippingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.usr_fragment_shipping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentShippingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If mine_address_rv and the toolbar are both missing, only
    // mine_address_rv is reported, because the block breaks at the first null.
    missingId: {
      id = R.id.mine_add_address_tv;
      // findChildViewById returns null when the root is not a ViewGroup, so binding a lone view
      // fails at this first lookup rather than at the cast.
      TextView mineAddAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (mineAddAddressTv == null) {
        break missingId;
      }

      id = R.id.mine_address_rv;
      RecyclerView mineAddressRv = ViewBindings.findChildViewById(rootView, id);
      if (mineAddressRv == null) {
        break missingId;
      }

      id = R.id.mine_empty_addr_tv;
      TextView mineEmptyAddrTv = ViewBindings.findChildViewById(rootView, id);
      if (mineEmptyAddrTv == null) {
        break missingId;
      }

      id = R.id.mine_shipping_empty_address;
      LinearLayoutCompat mineShippingEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineShippingEmptyAddress == null) {
        break missingId;
      }

      id = R.id.mine_shipping_tool_bar_list;
      CommonToolBar mineShippingToolBarList = ViewBindings.findChildViewById(rootView, id);
      if (mineShippingToolBarList == null) {
        break missingId;
      }

      // The cast fixes the expected root to ConstraintLayout; other root types throw
      // ClassCastException.
      return new UsrFragmentShippingListBinding((ConstraintLayout) rootView, mineAddAddressTv,
          mineAddressRv, mineEmptyAddrTv, mineShippingEmptyAddress, mineShippingToolBarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
