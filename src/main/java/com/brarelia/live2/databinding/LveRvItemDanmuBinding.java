/*
 * Binds the lve_rv_item_danmu layout, a LinearLayout whose one required child is the content text
 * view. inflate creates the tree and passes its root to bind. If that view is absent, bind fails
 * with a NullPointerException naming lve_tv_danmu_content.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveRvItemDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lveTvDanmuContent;

  private LveRvItemDanmuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lveTvDanmuContent) {
    this.rootView = rootView;
    this.lveTvDanmuContent = lveTvDanmuContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the inflated LinearLayout rather than the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.lve_rv_item_danmu, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemDanmuBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.lve_tv_danmu_content;
      TextView lveTvDanmuContent = ViewBindings.findChildViewById(rootView, id);
      if (lveTvDanmuContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LveRvItemDanmuBinding((LinearLayout) rootView, lveTvDanmuContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
