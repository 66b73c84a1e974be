/*
 * Keeps typed references to every view of the lve_rv_item_notice row so an adapter can fill a row
 * without repeated lookups. The inflate overloads build the layout, add it to a parent if asked,
 * and always end in bind. bind resolves the nine child views by id in a fixed order. It either
 * returns a fully populated holder or throws, so a returned instance never holds a null view. All
 * fields are final and set once by the private constructor.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

/**
 * 开播预告列表
 */
public final class LveRvItemNoticeBinding implements ViewBinding {

  /**
   * Backing value for getRoot; bind fills it by casting the passed root view to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout lveClContent;

  @NonNull public final View lveLineBottom;

  @NonNull public final View lveLineTop;

  @NonNull public final LinearLayout lveLlProgress;

  @NonNull public final RecyclerView lveRvIv;

  @NonNull public final TextView lveTvCancel;

  @NonNull public final TextView lveTvLiveGoods;

  @NonNull public final TextView lveTvLiveTitle;

  @NonNull public final TextView lveTvTime;

  private LveRvItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lveClContent, @NonNull View lveLineBottom,
      @NonNull View lveLineTop, @NonNull LinearLayout lveLlProgress,
      @NonNull RecyclerView lveRvIv, @NonNull TextView lveTvCancel,
      @NonNull TextView lveTvLiveGoods, @NonNull TextView lveTvLiveTitle,
      @NonNull TextView lveTvTime) {
    this.rootView = rootView;
    this.lveClContent = lveClContent;
    this.lveLineBottom = lveLineBottom;
    this.lveLineTop = lveLineTop;
    this.lveLlProgress = lveLlProgress;
    this.lveRvIv = lveRvIv;
    this.lveTvCancel = lveTvCancel;
    this.lveTvLiveGoods = lveTvLiveGoods;
    this.lveTvLiveTitle = lveTvLiveTitle;
    this.lveTvTime = lveTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the row is inflated standalone and not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params here and the explicit addView below does the attaching; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_rv_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming the absent view; success returns from inside the block, so the lines after it run
    // only on failure.
    missingId: {
      id = R.id.lve_cl_content;
      ConstraintLayout lveClContent = ViewBindings.findChildViewById(rootView, id);
      if (lveClContent == null) {
        break missingId;
      }

      id = R.id.lve_line_bottom;
      View lveLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lveLineBottom == null) {
        break missingId;
      }

      id = R.id.lve_line_top;
      View lveLineTop = ViewBindings.findChildViewById(rootView, id);
      if (lveLineTop == null) {
        break missingId;
      }

      id = R.id.lve_ll_progress;
      LinearLayout lveLlProgress = ViewBindings.findChildViewById(rootView, id);
      if (lveLlProgress == null) {
        break missingId;
      }

      id = R.id.lve_rv_iv;
      RecyclerView lveRvIv = ViewBindings.findChildViewById(rootView, id);
      if (lveRvIv == null) {
        break missingId;
      }

      id = R.id.lve_tv_cancel;
      TextView lveTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (lveTvCancel == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_goods;
      TextView lveTvLiveGoods = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveGoods == null) {
        break missingId;
      }

      id = R.id.lve_tv_live_title;
      TextView lveTvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvLiveTitle == null) {
        break missingId;
      }

      id = R.id.lve_tv_time;
      TextView lveTvTime = ViewBindings.findChildViewById(rootView, id);
      if (lveTvTime == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view.
      return new LveRvItemNoticeBinding((ConstraintLayout) rootView, lveClContent, lveLineBottom,
          lveLineTop, lveLlProgress, lveRvIv, lveTvCancel, lveTvLiveGoods, lveTvLiveTitle,
          lveTvTime);
    }
    // Example: if lve_line_top is absent, the third check breaks with id set to R.id.lve_line_top,
    // the six later views are never searched, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
