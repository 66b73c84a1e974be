/*
 * Binds the layout_live_detail_share_list layout, whose ConstraintLayout root is exposed both as
 * the root and as clDetailContent. inflate creates the tree and hands it to bind, which casts the
 * root, then looks up a RecyclerView, a TextView and a plain View by id. The first child not found
 * ends binding with a NullPointerException naming it; otherwise the private constructor stores all
 * references.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutLiveDetailShareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewLine;

  private LayoutLiveDetailShareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailContent, @NonNull RecyclerView rvContent,
      @NonNull TextView textView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDetailContent = clDetailContent;
    this.rvContent = rvContent;
    this.textView = textView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveDetailShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDetailShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; bind casts that root
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_live_detail_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDetailShareListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    ConstraintLayout clDetailContent = (ConstraintLayout) rootView;
    // The root cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // clDetailContent and rootView are the same object, so getRoot() and clDetailContent can be
      // used interchangeably.
      return new LayoutLiveDetailShareListBinding((ConstraintLayout) rootView, clDetailContent,
          rvContent, textView, viewLine);
    }
    // Turns the id that failed into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
