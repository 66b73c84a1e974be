package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_fragment_account: one required LinearLayout, usrLlAccountParent, that holds the
 * account rows.
 */
public final class UsrFragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout usrLlAccountParent;

  private UsrFragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout usrLlAccountParent) {
    this.rootView = rootView;
    this.usrLlAccountParent = usrLlAccountParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usr_fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.usr_ll_account_parent;
      LinearLayout usrLlAccountParent = ViewBindings.findChildViewById(rootView, id);
      if (usrLlAccountParent == null) {
        break missingId;
      }

      return new UsrFragmentAccountBinding((LinearLayout) rootView, usrLlAccountParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
