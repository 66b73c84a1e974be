/*
 * Holds typed references to the two text views of the lve_rv_item_option row; inflate builds the
 * layout and always delegates to bind, which looks the views up by id and either returns a
 * complete holder or throws.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

/**
 * 直播选项
 */
public final class LveRvItemOptionBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView lveTvInfo;

  @NonNull public final TextView lveTvOrderTitle;

  private LveRvItemOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lveTvInfo,
      @NonNull TextView lveTvOrderTitle) {
    this.rootView = rootView;
    this.lveTvInfo = lveTvInfo;
    this.lveTvOrderTitle = lveTvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.lve_rv_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first absent view;
    // lve_tv_info is checked before lve_tv_order_title.
    missingId: {
      id = R.id.lve_tv_info;
      TextView lveTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (lveTvInfo == null) {
        break missingId;
      }

      id = R.id.lve_tv_order_title;
      TextView lveTvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lveTvOrderTitle == null) {
        break missingId;
      }

      return new LveRvItemOptionBinding((ConstraintLayout) rootView, lveTvInfo, lveTvOrderTitle);
    }
    // Reached only by a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
