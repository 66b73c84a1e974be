/*
 * Gives typed access to the shipping-address layout: a root FrameLayout and one
 * FragmentContainerView. Both inflate overloads end in bind. bind also works on a view inflated
 * elsewhere, as long as usr_address_container is below it. A missing container ends in a
 * NullPointerException that names the id, rather than leaving a null field.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_activity_shipping_addr: a FrameLayout root holding one required
 * FragmentContainerView, usrAddressContainer.
 */
public final class UsrActivityShippingAddrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView usrAddressContainer;

  private UsrActivityShippingAddrBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView usrAddressContainer) {
    this.rootView = rootView;
    this.usrAddressContainer = usrAddressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent, so the root comes back detached and no
   * parent LayoutParams are applied.
   */
  @NonNull
  public static UsrActivityShippingAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivityShippingAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root. With attaching it would
    // return parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.usr_activity_shipping_addr, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivityShippingAddrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.usr_address_container;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      FragmentContainerView usrAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (usrAddressContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of a different class fails with
      // ClassCastException.
      return new UsrActivityShippingAddrBinding((FrameLayout) rootView, usrAddressContainer);
    }
    // Reached only through break missingId, when id still holds the container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
