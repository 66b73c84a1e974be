/*
 * View binding for a message list layout, holding a refresh container, an empty-state layout and a
 * RecyclerView under a RelativeLayout root. inflate builds the view tree and passes its root to
 * bind, which finds each child by id and wraps them. If any child is missing, bind throws with
 * that child's resource name.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UsrFragmentMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout usrRefresh;

  @NonNull
  public final RelativeLayout usrRlEmpty;

  @NonNull
  public final RecyclerView usrRvMessage;

  private UsrFragmentMessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout usrRefresh, @NonNull RelativeLayout usrRlEmpty,
      @NonNull RecyclerView usrRvMessage) {
    this.rootView = rootView;
    this.usrRefresh = usrRefresh;
    this.usrRlEmpty = usrRlEmpty;
    this.usrRvMessage = usrRvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand only when attachToParent is
    // true; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.usr_fragment_message_item, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentMessageItemBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.usr_refresh;
      SmartRefreshLayout usrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (usrRefresh == null) {
        break missingId;
      }

      id = R.id.usr_rl_empty;
      RelativeLayout usrRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (usrRlEmpty == null) {
        break missingId;
      }

      id = R.id.usr_rv_message;
      RecyclerView usrRvMessage = ViewBindings.findChildViewById(rootView, id);
      if (usrRvMessage == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new UsrFragmentMessageItemBinding((RelativeLayout) rootView, usrRefresh, usrRlEmpty,
          usrRvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with usr_rl_empty absent, id holds R.id.usr_rl_empty and the message carries its
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
