/*
 * View binding for the g_activity_goods_repo layout, whose root is a FrameLayout holding one
 * FragmentContainerView. inflate builds the view tree and hands it to bind. bind looks the child
 * up by id and either wraps both views in a binding or throws an exception naming the missing id.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.goods.R;

public final class GActivityGoodsRepoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView gNavGoodsRepoRoot;

  private GActivityGoodsRepoBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView gNavGoodsRepoRoot) {
    this.rootView = rootView;
    this.gNavGoodsRepoRoot = gNavGoodsRepoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GActivityGoodsRepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GActivityGoodsRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the call returns the new root itself rather than
    // the parent; the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.g_activity_goods_repo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GActivityGoodsRepoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g_nav_goods_repo_root;
      FragmentContainerView gNavGoodsRepoRoot = ViewBindings.findChildViewById(rootView, id);
      if (gNavGoodsRepoRoot == null) {
        break missingId;
      }

      return new GActivityGoodsRepoBinding((FrameLayout) rootView, gNavGoodsRepoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
