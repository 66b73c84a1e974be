/*
 * Holds typed references to the tab strip and the pager in usr_activity_message, built by
 * inflating the layout or from an existing view. Both inflate overloads end in bind, which looks
 * up the tab strip, then the pager, and returns a binding only when both exist. A missing child
 * makes bind throw with its resource name, so callers can use both fields without null checks.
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
import androidx.viewpager.widget.ViewPager;

import com.brarelia.user.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for usr_activity_message: a LinearLayout root holding the message-type tab strip and the
 * pager of message lists.
 */
public final class UsrActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator usrMessageTab;

  @NonNull
  public final ViewPager usrMessageVp;

  private UsrActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator usrMessageTab, @NonNull ViewPager usrMessageVp) {
    this.rootView = rootView;
    this.usrMessageTab = usrMessageTab;
    this.usrMessageVp = usrMessageVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so that bind receives the LinearLayout
    // root itself, not the parent that an attached inflate returns. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.usr_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id tracks the lookup in progress: if usr_message_tab is present but usr_message_vp is not,
      // id is left at usr_message_vp when the block is left.
      id = R.id.usr_message_tab;
      MagicIndicator usrMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (usrMessageTab == null) {
        break missingId;
      }

      id = R.id.usr_message_vp;
      ViewPager usrMessageVp = ViewBindings.findChildViewById(rootView, id);
      if (usrMessageVp == null) {
        break missingId;
      }

      return new UsrActivityMessageBinding((LinearLayout) rootView, usrMessageTab, usrMessageVp);
    }
    // Only reached through a break, so id names the view that was not found; getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
