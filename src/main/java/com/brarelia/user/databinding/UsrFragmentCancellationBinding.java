/*
 * Gives typed access to the cancellation layout: a root LinearLayout and four TextViews. bind
 * resolves usr_tv_cancel, usr_tv_cancel_info, usr_tv_cancel_tip2 and usr_tv_confirm in that order,
 * and fails with a NullPointerException naming the first absent one. Callers reach it either
 * through inflate, which creates the layout, or through bind on a view already inflated from it.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_fragment_cancellation: the two info texts and the cancel and confirm buttons.
 */
public final class UsrFragmentCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView usrTvCancel;

  @NonNull
  public final TextView usrTvCancelInfo;

  @NonNull
  public final TextView usrTvCancelTip2;

  @NonNull
  public final TextView usrTvConfirm;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private UsrFragmentCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView usrTvCancel, @NonNull TextView usrTvCancelInfo,
      @NonNull TextView usrTvCancelTip2, @NonNull TextView usrTvConfirm) {
    this.rootView = rootView;
    this.usrTvCancel = usrTvCancel;
    this.usrTvCancelInfo = usrTvCancelInfo;
    this.usrTvCancelTip2 = usrTvCancelTip2;
    this.usrTvConfirm = usrTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies LayoutParams during inflation; adding the view is a
    // separate step.
    View root = inflater.inflate(R.layout.usr_fragment_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentCancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id set to its own value before breaking, so the message below
    // always names the id that failed.
    missingId: {
      id = R.id.usr_tv_cancel;
      TextView usrTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (usrTvCancel == null) {
        break missingId;
      }

      id = R.id.usr_tv_cancel_info;
      TextView usrTvCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (usrTvCancelInfo == null) {
        break missingId;
      }

      id = R.id.usr_tv_cancel_tip2;
      TextView usrTvCancelTip2 = ViewBindings.findChildViewById(rootView, id);
      if (usrTvCancelTip2 == null) {
        break missingId;
      }

      id = R.id.usr_tv_confirm;
      TextView usrTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (usrTvConfirm == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a LinearLayout.
      return new UsrFragmentCancellationBinding((LinearLayout) rootView, usrTvCancel,
          usrTvCancelInfo, usrTvCancelTip2, usrTvConfirm);
    }
    // getResourceName throws Resources.NotFoundException if these resources have no name for the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
