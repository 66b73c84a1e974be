/*
 * Gives typed access to the live_list_fragment layout, whose root is a SmartRefreshLayout holding
 * a RecyclerView. bind casts the root before its single ID lookup. If recycler_view is not found,
 * it throws with that ID's name.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveListFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout homeTabRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private LiveListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout homeTabRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeTabRefreshLayout = homeTabRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation; with attachToParent true
   * the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static LiveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListFragmentBinding bind(@NonNull View rootView) {
    // The cast sits outside the labeled block, so a root of the wrong type fails with
    // ClassCastException before recycler_view is searched for.
    SmartRefreshLayout homeTabRefreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      // The only lookup; the declared RecyclerView type means a different view class under this ID
      // fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LiveListFragmentBinding((SmartRefreshLayout) rootView, homeTabRefreshLayout,
          recyclerView);
    }
    // Reached only when recycler_view is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
