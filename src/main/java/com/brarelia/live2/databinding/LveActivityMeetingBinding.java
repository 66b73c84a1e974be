/*
 * Wraps lve_activity_meeting, a FrameLayout holding one RecyclerView, and exposes that list as
 * lveMeetingRv. inflate builds the tree and hands the new root to bind, which looks the list up by
 * id and throws a NullPointerException naming the id if the layout lacks it.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveActivityMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lveMeetingRv;

  private LveActivityMeetingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView lveMeetingRv) {
    this.rootView = rootView;
    this.lveMeetingRv = lveMeetingRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, so bind sees the
    // right view; with attachToParent true, parent must not be null because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.lve_activity_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityMeetingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lve_meeting_rv;
      RecyclerView lveMeetingRv = ViewBindings.findChildViewById(rootView, id);
      if (lveMeetingRv == null) {
        break missingId;
      }

      return new LveActivityMeetingBinding((FrameLayout) rootView, lveMeetingRv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
