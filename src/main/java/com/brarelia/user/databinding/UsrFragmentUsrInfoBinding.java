/*
 * Gives typed access to the usr_fragment_usr_info layout: the LinearLayout root, a RoundImageView
 * and a nested LinearLayout. inflate creates the tree, and bind looks up both children by id. bind
 * returns a binding only when both exist and otherwise throws with the missing id's resource name.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.RoundImageView;
import com.brarelia.user.R;

public final class UsrFragmentUsrInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView usrIvHead;

  @NonNull
  public final LinearLayout usrLlInfoParent;

  private UsrFragmentUsrInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView usrIvHead, @NonNull LinearLayout usrLlInfoParent) {
    this.rootView = rootView;
    this.usrIvHead = usrIvHead;
    this.usrLlInfoParent = usrLlInfoParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentUsrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentUsrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.usr_fragment_usr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentUsrInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // usr_iv_head is checked before usr_ll_info_parent, so when both are absent the exception
    // names usr_iv_head.
    missingId: {
      id = R.id.usr_iv_head;
      RoundImageView usrIvHead = ViewBindings.findChildViewById(rootView, id);
      if (usrIvHead == null) {
        break missingId;
      }

      id = R.id.usr_ll_info_parent;
      LinearLayout usrLlInfoParent = ViewBindings.findChildViewById(rootView, id);
      if (usrLlInfoParent == null) {
        break missingId;
      }

      return new UsrFragmentUsrInfoBinding((LinearLayout) rootView, usrIvHead, usrLlInfoParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
