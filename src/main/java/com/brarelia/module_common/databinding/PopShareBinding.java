/*
 * Holds typed references to the cancel text and the share row of pop_share, built by inflating the
 * layout or from an existing view. Both inflate paths end in bind, which returns a binding only
 * when both children are found and otherwise throws naming the first one missing.
 */
package com.brarelia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.module_common.R;

/**
 * Binds pop_share: the row that receives one item per platform, and the cancel button.
 */
public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final LinearLayout popLlShareRoot;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView popCancel,
      @NonNull LinearLayout popLlShareRoot) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popLlShareRoot = popLlShareRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added, so bind gets the LinearLayout root itself
    // and not the parent an attached inflate returns; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // pop_cancel is looked up first, so when both views are missing the exception names
      // pop_cancel.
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

      return new PopShareBinding((LinearLayout) rootView, popCancel, popLlShareRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
