/*
 * Gives typed access to the live_history_fragment layout, a LinearLayout root. bind finds an
 * included view and wraps it in a nested LayoutLiveDetailBasicBinding, then looks up a
 * RecyclerView and a SmartRefreshLayout. It throws with the name of the first ID it cannot find.
 * The root is cast only once every lookup has succeeded.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LiveHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; the layout included under live_history_details is reached
   * through it.
   */
  @NonNull
  public final LayoutLiveDetailBasicBinding liveHistoryDetails;

  @NonNull
  public final RecyclerView rvLiveHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private LiveHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLiveDetailBasicBinding liveHistoryDetails,
      @NonNull RecyclerView rvLiveHistory, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.liveHistoryDetails = liveHistoryDetails;
    this.rvLiveHistory = rvLiveHistory;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation; attachToParent true adds the root
   * afterwards and then needs a non-null parent.
   */
  @NonNull
  public static LiveHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_history_details;
      // Found as a plain View and checked only for presence; its own contents are resolved by the
      // nested bind.
      View liveHistoryDetails = ViewBindings.findChildViewById(rootView, id);
      if (liveHistoryDetails == null) {
        break missingId;
      }
      // An exception from the nested bind leaves this method directly, bypassing the missingId
      // message below.
      LayoutLiveDetailBasicBinding binding_liveHistoryDetails = LayoutLiveDetailBasicBinding.bind(liveHistoryDetails);

      id = R.id.rvLiveHistory;
      RecyclerView rvLiveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveHistory == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException at this point.
      return new LiveHistoryFragmentBinding((LinearLayout) rootView, binding_liveHistoryDetails,
          rvLiveHistory, smartRefreshLayout);
    }
    // Reports the last searched ID by resource name; for example, an absent rvLiveHistory is
    // reported before smartRefreshLayout is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
