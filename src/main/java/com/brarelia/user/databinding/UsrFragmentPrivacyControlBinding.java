/*
 * Gives typed access to the usr_fragment_privacy_control layout. inflate builds the view tree and
 * passes it to bind, which finds the single switch by id and stores it alongside the root
 * LinearLayout. Binding throws instead of returning a partly filled object, so any caller holding
 * an instance can use usrControlPush without a null check.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrFragmentPrivacyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch usrControlPush;

  private UsrFragmentPrivacyControlBinding(@NonNull LinearLayout rootView,
      @NonNull Switch usrControlPush) {
    this.rootView = rootView;
    this.usrControlPush = usrControlPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentPrivacyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentPrivacyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and bind
    // receives this layout's own root. Attaching afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.usr_fragment_privacy_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentPrivacyControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.usr_control_push;
      Switch usrControlPush = ViewBindings.findChildViewById(rootView, id);
      if (usrControlPush == null) {
        break missingId;
      }

      return new UsrFragmentPrivacyControlBinding((LinearLayout) rootView, usrControlPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
