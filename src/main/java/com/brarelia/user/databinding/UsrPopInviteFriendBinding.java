/*
 * Gives typed access to the views of the usr_pop_invite_friend layout, whose root is a
 * LinearLayout. Inside it are a ConstraintLayout, four image views and four text views. Both
 * inflate methods pass the inflated root to bind. bind resolves each of the nine children by ID in
 * declaration order and constructs the binding only when all are present, so callers can use every
 * field without null checks. When a child is missing, the exception message carries the resource
 * name of the first ID that failed.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrPopInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout usrPopClContent;

  @NonNull
  public final ImageView usrPopIvClose;

  @NonNull
  public final ImageView usrPopIvCode;

  @NonNull
  public final ImageView usrPopIvDown;

  @NonNull
  public final ImageView usrPopIvHead;

  @NonNull
  public final TextView usrPopTvContent;

  @NonNull
  public final TextView usrPopTvContent2;

  @NonNull
  public final TextView usrPopTvName;

  @NonNull
  public final TextView usrPopTvTitle;

  /**
   * Private, so instances only come from bind after all nine lookups have succeeded.
   */
  private UsrPopInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout usrPopClContent, @NonNull ImageView usrPopIvClose,
      @NonNull ImageView usrPopIvCode, @NonNull ImageView usrPopIvDown,
      @NonNull ImageView usrPopIvHead, @NonNull TextView usrPopTvContent,
      @NonNull TextView usrPopTvContent2, @NonNull TextView usrPopTvName,
      @NonNull TextView usrPopTvTitle) {
    this.rootView = rootView;
    this.usrPopClContent = usrPopClContent;
    this.usrPopIvClose = usrPopIvClose;
    this.usrPopIvCode = usrPopIvCode;
    this.usrPopIvDown = usrPopIvDown;
    this.usrPopIvHead = usrPopIvHead;
    this.usrPopTvContent = usrPopTvContent;
    this.usrPopTvContent2 = usrPopTvContent2;
    this.usrPopTvName = usrPopTvName;
    this.usrPopTvTitle = usrPopTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrPopInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with layout params that do not come from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrPopInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is what reaches bind.
    // The parent is still passed so the root gets layout params for that parent.
    View root = inflater.inflate(R.layout.usr_pop_invite_friend, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrPopInviteFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.usr_pop_cl_content;
      // findChildViewById is generic, so the assignment casts the found view. A view with this ID
      // of a different class throws ClassCastException instead of breaking to the error path.
      ConstraintLayout usrPopClContent = ViewBindings.findChildViewById(rootView, id);
      if (usrPopClContent == null) {
        break missingId;
      }

      id = R.id.usr_pop_iv_close;
      ImageView usrPopIvClose = ViewBindings.findChildViewById(rootView, id);
      if (usrPopIvClose == null) {
        break missingId;
      }

      id = R.id.usr_pop_iv_code;
      ImageView usrPopIvCode = ViewBindings.findChildViewById(rootView, id);
      if (usrPopIvCode == null) {
        break missingId;
      }

      id = R.id.usr_pop_iv_down;
      ImageView usrPopIvDown = ViewBindings.findChildViewById(rootView, id);
      if (usrPopIvDown == null) {
        break missingId;
      }

      id = R.id.usr_pop_iv_head;
      ImageView usrPopIvHead = ViewBindings.findChildViewById(rootView, id);
      if (usrPopIvHead == null) {
        break missingId;
      }

      id = R.id.usr_pop_tv_content;
      TextView usrPopTvContent = ViewBindings.findChildViewById(rootView, id);
      if (usrPopTvContent == null) {
        break missingId;
      }

      id = R.id.usr_pop_tv_content2;
      TextView usrPopTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (usrPopTvContent2 == null) {
        break missingId;
      }

      id = R.id.usr_pop_tv_name;
      TextView usrPopTvName = ViewBindings.findChildViewById(rootView, id);
      if (usrPopTvName == null) {
        break missingId;
      }

      id = R.id.usr_pop_tv_title;
      TextView usrPopTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (usrPopTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails this cast.
      return new UsrPopInviteFriendBinding((LinearLayout) rootView, usrPopClContent, usrPopIvClose,
          usrPopIvCode, usrPopIvDown, usrPopIvHead, usrPopTvContent, usrPopTvContent2, usrPopTvName,
          usrPopTvTitle);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
