/*
 * Gives typed access to the g_fragment_my_repository layout, rooted in a LinearLayout. The fields
 * are a MagicIndicator over a ViewPager, selection controls made of LinearLayouts, an ImageView
 * and TextViews, plus one field that is the root itself. inflate creates the tree and passes it to
 * bind. bind resolves each child in a fixed order and either returns a complete binding or throws
 * naming the first absent id.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarelia.goods.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GFragmentMyRepositoryBinding implements ViewBinding {
  /**
   * The top of the tree. gRepoGoodLl refers to this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator gCategoryTab;

  @NonNull
  public final ViewPager gContentVp;

  @NonNull
  public final ImageView gIvSelectAll;

  @NonNull
  public final LinearLayout gLlSelect;

  @NonNull
  public final LinearLayout gLlSelectAll;

  /**
   * Set from the root in bind rather than found by id, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout gRepoGoodLl;

  @NonNull
  public final TextView gTvConfirm;

  @NonNull
  public final TextView gTvSelectAll;

  @NonNull
  public final TextView gTvSelectTips;

  /**
   * Only bind calls this constructor, once every lookup has returned a non-null view.
   */
  private GFragmentMyRepositoryBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator gCategoryTab, @NonNull ViewPager gContentVp,
      @NonNull ImageView gIvSelectAll, @NonNull LinearLayout gLlSelect,
      @NonNull LinearLayout gLlSelectAll, @NonNull LinearLayout gRepoGoodLl,
      @NonNull TextView gTvConfirm, @NonNull TextView gTvSelectAll,
      @NonNull TextView gTvSelectTips) {
    this.rootView = rootView;
    this.gCategoryTab = gCategoryTab;
    this.gContentVp = gContentVp;
    this.gIvSelectAll = gIvSelectAll;
    this.gLlSelect = gLlSelect;
    this.gLlSelectAll = gLlSelectAll;
    this.gRepoGoodLl = gRepoGoodLl;
    this.gTvConfirm = gTvConfirm;
    this.gTvSelectAll = gTvSelectAll;
    this.gTvSelectTips = gTvSelectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as gRepoGoodLl. Either reference can be used to reach the whole tree.
    return rootView;
  }

  @NonNull
  public static GFragmentMyRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentMyRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params during inflation. It becomes the real parent
    // only through the addView call below.
    View root = inflater.inflate(R.layout.g_fragment_my_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentMyRepositoryBinding bind(@NonNull View rootView) {
    int id;
    // The sequence follows the constructor's argument order. The first null result breaks out with
    // id identifying the missing view.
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

      id = R.id.g_iv_select_all;
      ImageView gIvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (gIvSelectAll == null) {
        break missingId;
      }

      id = R.id.g_ll_select;
      LinearLayout gLlSelect = ViewBindings.findChildViewById(rootView, id);
      if (gLlSelect == null) {
        break missingId;
      }

      id = R.id.g_ll_select_all;
      LinearLayout gLlSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (gLlSelectAll == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search runs under the root and
      // would not match the root itself. This line leaves id unchanged, and the next lookup
      // overwrites it before it could be reported.
      LinearLayout gRepoGoodLl = (LinearLayout) rootView;

      id = R.id.g_tv_confirm;
      TextView gTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gTvConfirm == null) {
        break missingId;
      }

      id = R.id.g_tv_select_all;
      TextView gTvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (gTvSelectAll == null) {
        break missingId;
      }

      // A missing g_tv_select_tips is found only after all earlier lookups succeed, so this id
      // appears in the error only when the rest of the tree is complete.
      id = R.id.g_tv_select_tips;
      TextView gTvSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (gTvSelectTips == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new GFragmentMyRepositoryBinding((LinearLayout) rootView, gCategoryTab, gContentVp,
          gIvSelectAll, gLlSelect, gLlSelectAll, gRepoGoodLl, gTvConfirm, gTvSelectAll,
          gTvSelectTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed id into its resource name for the message. No partially built binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
