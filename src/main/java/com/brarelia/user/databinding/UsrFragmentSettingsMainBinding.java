/*
 * Gives typed access to the usr_fragment_settings_main layout. Its root is a NestedScrollView with
 * seven child views: a RoundImageView, two LinearLayouts, a ConstraintLayout and three TextViews.
 * inflate creates the tree and delegates to bind, which resolves every child by id and constructs
 * the binding only when all seven are found. Callers then read the public final fields directly,
 * and getRoot returns the scroll view itself.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.RoundImageView;
import com.brarelia.user.R;

public final class UsrFragmentSettingsMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundImageView usrIvHead;

  @NonNull
  public final LinearLayout usrLlCenterParent;

  @NonNull
  public final LinearLayout usrLlDebugRoot;

  @NonNull
  public final TextView usrLogout;

  @NonNull
  public final ConstraintLayout usrTop;

  @NonNull
  public final TextView usrTvId;

  @NonNull
  public final TextView usrTvName;

  private UsrFragmentSettingsMainBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundImageView usrIvHead, @NonNull LinearLayout usrLlCenterParent,
      @NonNull LinearLayout usrLlDebugRoot, @NonNull TextView usrLogout,
      @NonNull ConstraintLayout usrTop, @NonNull TextView usrTvId, @NonNull TextView usrTvName) {
    this.rootView = rootView;
    this.usrIvHead = usrIvHead;
    this.usrLlCenterParent = usrLlCenterParent;
    this.usrLlDebugRoot = usrLlDebugRoot;
    this.usrLogout = usrLogout;
    this.usrTop = usrTop;
    this.usrTvId = usrTvId;
    this.usrTvName = usrTvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always sees its root. Attaching happens only on
    // request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.usr_fragment_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentSettingsMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in declaration order and stop at the first null. findViewById ignores
    // visibility, so a hidden view still passes the check, but a view absent from the hierarchy
    // does not.
    missingId: {
      id = R.id.usr_iv_head;
      RoundImageView usrIvHead = ViewBindings.findChildViewById(rootView, id);
      if (usrIvHead == null) {
        break missingId;
      }

      id = R.id.usr_ll_center_parent;
      LinearLayout usrLlCenterParent = ViewBindings.findChildViewById(rootView, id);
      if (usrLlCenterParent == null) {
        break missingId;
      }

      id = R.id.usr_ll_debug_root;
      LinearLayout usrLlDebugRoot = ViewBindings.findChildViewById(rootView, id);
      if (usrLlDebugRoot == null) {
        break missingId;
      }

      id = R.id.usr_logout;
      TextView usrLogout = ViewBindings.findChildViewById(rootView, id);
      if (usrLogout == null) {
        break missingId;
      }

      // usr_top is reached only after the first four lookups succeed. If it alone is missing, the
      // exception names usr_top and the views already found are discarded.
      id = R.id.usr_top;
      ConstraintLayout usrTop = ViewBindings.findChildViewById(rootView, id);
      if (usrTop == null) {
        break missingId;
      }

      id = R.id.usr_tv_id;
      TextView usrTvId = ViewBindings.findChildViewById(rootView, id);
      if (usrTvId == null) {
        break missingId;
      }

      id = R.id.usr_tv_name;
      TextView usrTvName = ViewBindings.findChildViewById(rootView, id);
      if (usrTvName == null) {
        break missingId;
      }

      // Casting to NestedScrollView ties bind to this layout's root type. Passing a child view or
      // another layout's root throws ClassCastException.
      return new UsrFragmentSettingsMainBinding((NestedScrollView) rootView, usrIvHead,
          usrLlCenterParent, usrLlDebugRoot, usrLogout, usrTop, usrTvId, usrTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
