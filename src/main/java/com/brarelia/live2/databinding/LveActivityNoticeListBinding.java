/*
 * Wraps lve_activity_notice_list: a FrameLayout root holding a SmartRefreshLayout and a
 * RecyclerView, both required. inflate creates the tree and calls bind, which looks each child up
 * by id in turn and builds the binding only when both are found. The first one missing ends the
 * lookup and is named in a NullPointerException.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LveActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout lveRefresh;

  @NonNull
  public final RecyclerView lveRvNotice;

  private LveActivityNoticeListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout lveRefresh, @NonNull RecyclerView lveRvNotice) {
    this.rootView = rootView;
    this.lveRefresh = lveRefresh;
    this.lveRvNotice = lveRvNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent, which bind needs;
    // attaching happens by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lve_activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveActivityNoticeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each stores its id first, so a break leaves id pointing at
    // the first view not found; for example, if lve_refresh is absent, lve_rv_notice is never
    // searched.
    missingId: {
      id = R.id.lve_refresh;
      SmartRefreshLayout lveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lveRefresh == null) {
        break missingId;
      }

      id = R.id.lve_rv_notice;
      RecyclerView lveRvNotice = ViewBindings.findChildViewById(rootView, id);
      if (lveRvNotice == null) {
        break missingId;
      }

      return new LveActivityNoticeListBinding((FrameLayout) rootView, lveRefresh, lveRvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
