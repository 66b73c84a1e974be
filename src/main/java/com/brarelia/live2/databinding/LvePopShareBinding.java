/*
 * Inflates the lve_pop_share layout, or wraps one already inflated, and keeps typed references to
 * its cover image, share container and cancel text so callers avoid repeated findViewById calls.
 * Both inflate overloads end in bind, and bind is the single place where the required children are
 * checked. A binding returned from bind therefore has every field non-null.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lveIvPostCover;

  @NonNull
  public final LinearLayout lveLlShareRoot;

  @NonNull
  public final TextView lvePopTvCancel;

  private LvePopShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lveIvPostCover, @NonNull LinearLayout lveLlShareRoot,
      @NonNull TextView lvePopTvCancel) {
    this.rootView = rootView;
    this.lveIvPostCover = lveIvPostCover;
    this.lveLlShareRoot = lveLlShareRoot;
    this.lvePopTvCancel = lvePopTvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvePopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvePopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately because inflating with attach set returns the parent, while bind needs the
    // inflated root itself.
    View root = inflater.inflate(R.layout.lve_pop_share, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvePopShareBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the first
    // view not found, in the order cover, share root, cancel.
    missingId: {
      id = R.id.lve_iv_post_cover;
      ImageView lveIvPostCover = ViewBindings.findChildViewById(rootView, id);
      if (lveIvPostCover == null) {
        break missingId;
      }

      id = R.id.lve_ll_share_root;
      LinearLayout lveLlShareRoot = ViewBindings.findChildViewById(rootView, id);
      if (lveLlShareRoot == null) {
        break missingId;
      }

      id = R.id.lve_pop_tv_cancel;
      TextView lvePopTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (lvePopTvCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LvePopShareBinding((RelativeLayout) rootView, lveIvPostCover, lveLlShareRoot,
          lvePopTvCancel);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
