/*
 * View binding for g_fragment_goods_repo: a LinearLayout root containing a MagicIndicator, a
 * ViewPager, a FrameLayout and a second LinearLayout. inflate creates the tree and passes it to
 * bind. bind finds the four children by id in declaration order and returns a binding that holds
 * them, or throws NullPointerException naming the first id it cannot find.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarelia.goods.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GFragmentGoodsRepoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator gCategoryTab;

  @NonNull
  public final ViewPager gContentVp;

  @NonNull
  public final FrameLayout gFrameGoodsSelect;

  @NonNull
  public final LinearLayout gLlSearch;

  private GFragmentGoodsRepoBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator gCategoryTab, @NonNull ViewPager gContentVp,
      @NonNull FrameLayout gFrameGoodsSelect, @NonNull LinearLayout gLlSearch) {
    this.rootView = rootView;
    this.gCategoryTab = gCategoryTab;
    this.gContentVp = gContentVp;
    this.gFrameGoodsSelect = gFrameGoodsSelect;
    this.gLlSearch = gLlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentGoodsRepoBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: nothing is attached and no layout params are taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentGoodsRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_fragment_goods_repo, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but when attachToParent is true it must be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentGoodsRepoBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the views below rootView. id is assigned before each search so
    // that, once the block is left by break, it names the view that was not found.
    missingId: {
      id = R.id.g_category_tab;
      MagicIndicator gCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (gCategoryTab == null) {
        break missingId;
      }

      id = R.id.g_content_vp;
      ViewPager gContentVp = ViewBindings.findChildViewById(rootView, id);
      if (gContentVp == null) {
        break missingId;
      }

      id = R.id.g_frame_goods_select;
      FrameLayout gFrameGoodsSelect = ViewBindings.findChildViewById(rootView, id);
      if (gFrameGoodsSelect == null) {
        break missingId;
      }

      id = R.id.g_ll_search;
      LinearLayout gLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (gLlSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new GFragmentGoodsRepoBinding((LinearLayout) rootView, gCategoryTab, gContentVp,
          gFrameGoodsSelect, gLlSearch);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.brarelia.goods:id/g_ll_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
