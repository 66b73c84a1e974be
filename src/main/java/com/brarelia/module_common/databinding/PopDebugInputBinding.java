/*
 * Holds typed references to the four required children of pop_debug_input: the text field, its
 * container and two text buttons. Either inflate overload ends in bind, which looks the children
 * up in a fixed order and returns a binding only when all four are present. If any is absent it
 * throws with that view's resource name, so a built binding never holds a null view.
 */
package com.brarelia.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.module_common.R;

/**
 * Binds pop_debug_input: the H5 address field with its default and confirm buttons.
 */
public final class PopDebugInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText gEtInviteCode;

  @NonNull
  public final LinearLayout gLlRoot;

  @NonNull
  public final TextView gTvConfirm;

  @NonNull
  public final TextView gTvDefault;

  private PopDebugInputBinding(@NonNull FrameLayout rootView, @NonNull EditText gEtInviteCode,
      @NonNull LinearLayout gLlRoot, @NonNull TextView gTvConfirm, @NonNull TextView gTvDefault) {
    this.rootView = rootView;
    this.gEtInviteCode = gEtInviteCode;
    this.gLlRoot = gLlRoot;
    this.gTvConfirm = gTvConfirm;
    this.gTvDefault = gTvDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDebugInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDebugInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView makes bind receive the new FrameLayout root
    // rather than the parent, which an attached inflate would return. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_debug_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDebugInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The four lookups run in this order and stop at the first miss, with id left at that miss:
      // if g_et_invite_code and g_ll_root are found but g_tv_confirm is not, the exception names
      // g_tv_confirm and g_tv_default is never searched.
      id = R.id.g_et_invite_code;
      EditText gEtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (gEtInviteCode == null) {
        break missingId;
      }

      id = R.id.g_ll_root;
      LinearLayout gLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (gLlRoot == null) {
        break missingId;
      }

      id = R.id.g_tv_confirm;
      TextView gTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gTvConfirm == null) {
        break missingId;
      }

      id = R.id.g_tv_default;
      TextView gTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (gTvDefault == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast expects the layout's root to be a
      // FrameLayout.
      return new PopDebugInputBinding((FrameLayout) rootView, gEtInviteCode, gLlRoot, gTvConfirm,
          gTvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
