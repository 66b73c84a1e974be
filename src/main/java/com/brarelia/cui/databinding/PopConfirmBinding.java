/*
 * Binds a two-button confirm dialog layout: a LinearLayout root holding cancel, confirm, content
 * and title TextViews. bind checks the four IDs in the order cancel, confirm, content, title, and
 * builds the holder only after all of them resolve. The first failure skips to the throw with that
 * ID's resource name.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.R;

public final class PopConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final TextView popConfirm;

  @NonNull
  public final TextView popTipsContent;

  @NonNull
  public final TextView popTipsTitle;

  /**
   * Only bind calls this, so every field is set from a lookup that succeeded.
   */
  private PopConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView popCancel,
      @NonNull TextView popConfirm, @NonNull TextView popTipsContent,
      @NonNull TextView popTipsTitle) {
    this.rootView = rootView;
    this.popCancel = popCancel;
    this.popConfirm = popConfirm;
    this.popTipsContent = popTipsContent;
    this.popTipsTitle = popTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise the parent just supplies layout
    // params to the inflated root.
    View root = inflater.inflate(R.layout.pop_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_cancel;
      TextView popCancel = ViewBindings.findChildViewById(rootView, id);
      if (popCancel == null) {
        break missingId;
      }

      // PopApplyConfirmBinding looks up R.id.pop_confirm as well; each search is scoped under its
      // own rootView, so the two layouts do not interfere.
      id = R.id.pop_confirm;
      TextView popConfirm = ViewBindings.findChildViewById(rootView, id);
      if (popConfirm == null) {
        break missingId;
      }

      id = R.id.pop_tips_content;
      TextView popTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (popTipsContent == null) {
        break missingId;
      }

      id = R.id.pop_tips_title;
      TextView popTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTipsTitle == null) {
        break missingId;
      }

      return new PopConfirmBinding((LinearLayout) rootView, popCancel, popConfirm, popTipsContent,
          popTipsTitle);
    }
    // For example, a layout missing only pop_tips_title runs three successful lookups, leaves id
    // at R.id.pop_tips_title, and produces a message ending in id/pop_tips_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
