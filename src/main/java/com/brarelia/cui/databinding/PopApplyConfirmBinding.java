/*
 * Binds a confirm popup whose LinearLayout root holds a confirm TextView, a RelativeLayout and a
 * tips TextView. bind looks each one up below the root in a fixed order and returns a holder only
 * when all three exist. On the first miss it jumps past the block and throws with the resource
 * name of that ID.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.R;

public final class PopApplyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popConfirm;

  @NonNull
  public final RelativeLayout popRlEnsure;

  @NonNull
  public final TextView popTipsContent;

  private PopApplyConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView popConfirm,
      @NonNull RelativeLayout popRlEnsure, @NonNull TextView popTipsContent) {
    this.rootView = rootView;
    this.popConfirm = popConfirm;
    this.popRlEnsure = popRlEnsure;
    this.popTipsContent = popTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopApplyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopApplyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from it; addView
    // then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_apply_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopApplyConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one exit; id is always written before its
    // lookup, so it names the view that was missing.
    missingId: {
      id = R.id.pop_confirm;
      TextView popConfirm = ViewBindings.findChildViewById(rootView, id);
      if (popConfirm == null) {
        break missingId;
      }

      id = R.id.pop_rl_ensure;
      RelativeLayout popRlEnsure = ViewBindings.findChildViewById(rootView, id);
      if (popRlEnsure == null) {
        break missingId;
      }

      id = R.id.pop_tips_content;
      TextView popTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (popTipsContent == null) {
        break missingId;
      }

      return new PopApplyConfirmBinding((LinearLayout) rootView, popConfirm, popRlEnsure,
          popTipsContent);
    }
    // For example, if pop_rl_ensure is absent, id equals R.id.pop_rl_ensure and the message ends
    // with its id/pop_rl_ensure name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
