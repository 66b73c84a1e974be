/*
 * Wraps the lve_fragment_select_manage layout, a LinearLayout root holding three required
 * TextViews. inflate builds the tree and hands it to bind, which looks up each TextView and passes
 * them to the private constructor. Any absent TextView ends bind with a NullPointerException
 * naming its id.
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

public final class LveFragmentSelectManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields are plain TextViews, and click or text handling is attached by callers. The
   * binding sets nothing on them.
   */
  @NonNull
  public final TextView lveTvBanned;

  @NonNull
  public final TextView lveTvBlack;

  @NonNull
  public final TextView lveTvManager;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private LveFragmentSelectManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lveTvBanned, @NonNull TextView lveTvBlack, @NonNull TextView lveTvManager) {
    this.rootView = rootView;
    this.lveTvBanned = lveTvBanned;
    this.lveTvBlack = lveTvBlack;
    this.lveTvManager = lveTvManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentSelectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentSelectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it manually.
    View root = inflater.inflate(R.layout.lve_fragment_select_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveFragmentSelectManageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // For example, if lve_tv_black is absent, lve_tv_banned is found first, then the block
      // breaks with id set to lve_tv_black, and lve_tv_manager is never searched.
      id = R.id.lve_tv_banned;
      TextView lveTvBanned = ViewBindings.findChildViewById(rootView, id);
      if (lveTvBanned == null) {
        break missingId;
      }

      id = R.id.lve_tv_black;
      TextView lveTvBlack = ViewBindings.findChildViewById(rootView, id);
      if (lveTvBlack == null) {
        break missingId;
      }

      id = R.id.lve_tv_manager;
      TextView lveTvManager = ViewBindings.findChildViewById(rootView, id);
      if (lveTvManager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LveFragmentSelectManageBinding((LinearLayout) rootView, lveTvBanned, lveTvBlack,
          lveTvManager);
    }
    // getResourceName turns the failing id into a "package:id/name" string, such as one ending in
    // "id/lve_tv_black", used as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
