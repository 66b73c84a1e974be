/*
 * Binds the layout_live_detail_basic layout, a ConstraintLayout root with four required TextViews.
 * inflate builds the tree and passes the root to bind; bind looks the four children up one after
 * another and constructs the binding only when all are found, otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutLiveDetailBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiveBasicData1;

  @NonNull
  public final TextView tvLiveBasicData2;

  @NonNull
  public final TextView tvLiveBasicData3;

  @NonNull
  public final TextView tvLiveBasicData4;

  /**
   * Private; bind is the only caller and supplies references it has already checked for null.
   */
  private LayoutLiveDetailBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiveBasicData1, @NonNull TextView tvLiveBasicData2,
      @NonNull TextView tvLiveBasicData3, @NonNull TextView tvLiveBasicData4) {
    this.rootView = rootView;
    this.tvLiveBasicData1 = tvLiveBasicData1;
    this.tvLiveBasicData2 = tvLiveBasicData2;
    this.tvLiveBasicData3 = tvLiveBasicData3;
    this.tvLiveBasicData4 = tvLiveBasicData4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDetailBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDetailBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then searches;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_live_detail_basic, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDetailBasicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // On a break, id holds the id of the lookup that returned null, since each step assigns id
    // before searching.
    missingId: {
      // These ids are camelCase, so a failure message reads e.g. id/tvLiveBasicData3, matching the
      // field name exactly.
      id = R.id.tvLiveBasicData1;
      TextView tvLiveBasicData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBasicData1 == null) {
        break missingId;
      }

      id = R.id.tvLiveBasicData2;
      TextView tvLiveBasicData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBasicData2 == null) {
        break missingId;
      }

      id = R.id.tvLiveBasicData3;
      TextView tvLiveBasicData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBasicData3 == null) {
        break missingId;
      }

      id = R.id.tvLiveBasicData4;
      TextView tvLiveBasicData4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBasicData4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new LayoutLiveDetailBasicBinding((ConstraintLayout) rootView, tvLiveBasicData1,
          tvLiveBasicData2, tvLiveBasicData3, tvLiveBasicData4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
