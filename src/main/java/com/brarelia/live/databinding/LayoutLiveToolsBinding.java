/*
 * Gives typed access to the layout_live_tools layout. inflate creates the view tree and passes its
 * root to bind, which finds a TextView and three plain Views by id. bind throws with the first
 * missing id's name and otherwise returns an instance holding all four with the ConstraintLayout
 * root.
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

public final class LayoutLiveToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSendDanmu;

  /**
   * The three view-prefixed fields are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewLiveGoods;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewShare;

  /**
   * Private, so bind is the only way to get an instance, and it has already null-checked every
   * argument.
   */
  private LayoutLiveToolsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSendDanmu,
      @NonNull View viewLiveGoods, @NonNull View viewMore, @NonNull View viewShare) {
    this.rootView = rootView;
    this.tvSendDanmu = tvSendDanmu;
    this.viewLiveGoods = viewLiveGoods;
    this.viewMore = viewMore;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the root and no parent-based layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_tools, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, a missing viewLiveGoods
    // leaves id at R.id.viewLiveGoods, so viewMore and viewShare are never searched.
    missingId: {
      id = R.id.tvSendDanmu;
      TextView tvSendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDanmu == null) {
        break missingId;
      }

      id = R.id.viewLiveGoods;
      View viewLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveGoods == null) {
        break missingId;
      }

      id = R.id.viewMore;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLiveToolsBinding((ConstraintLayout) rootView, tvSendDanmu, viewLiveGoods,
          viewMore, viewShare);
    }
    // Reached only via a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
