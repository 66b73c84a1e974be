/*
 * Wraps an inflated g_fragment_material layout, whose root is a LinearLayout, and holds typed
 * references to four views inside it. Callers either inflate the layout through an inflate
 * overload or pass an already built view tree to bind. Both paths end in bind, which looks up each
 * view by id and only then calls the private constructor. Because every field is final and filled
 * at construction, callers read views straight from the fields and never search the tree again.
 */
package com.brarelia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarelia.goods.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class GFragmentMaterialBinding implements ViewBinding {
  /**
   * Same view object that bind received; the cast in bind fixes its static type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat gLlTitle;

  @NonNull
  public final MagicIndicator gMaterialTab;

  @NonNull
  public final ViewPager gMaterialVp;

  @NonNull
  public final TextView gTvSearch;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private GFragmentMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat gLlTitle, @NonNull MagicIndicator gMaterialTab,
      @NonNull ViewPager gMaterialVp, @NonNull TextView gTvSearch) {
    this.rootView = rootView;
    this.gLlTitle = gLlTitle;
    this.gMaterialTab = gMaterialTab;
    this.gMaterialVp = gMaterialVp;
    this.gTvSearch = gTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GFragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GFragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. The view is attached by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.g_fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GFragmentMaterialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. id keeps the last id tried, so
    // the error names the first view not found. For example, if g_material_tab is absent, the
    // lookup stops there and g_material_vp is never searched.
    missingId: {
      id = R.id.g_ll_title;
      LinearLayoutCompat gLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (gLlTitle == null) {
        break missingId;
      }

      id = R.id.g_material_tab;
      MagicIndicator gMaterialTab = ViewBindings.findChildViewById(rootView, id);
      if (gMaterialTab == null) {
        break missingId;
      }

      id = R.id.g_material_vp;
      ViewPager gMaterialVp = ViewBindings.findChildViewById(rootView, id);
      if (gMaterialVp == null) {
        break missingId;
      }

      id = R.id.g_tv_search;
      TextView gTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (gTvSearch == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new GFragmentMaterialBinding((LinearLayout) rootView, gLlTitle, gMaterialTab,
          gMaterialVp, gTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of the id,
    // not the bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
