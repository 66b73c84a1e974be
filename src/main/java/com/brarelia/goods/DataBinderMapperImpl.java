/*
 * Maps this module's four data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag, and builds the matching binding. getLayoutId goes the other way, from tag
 * string to resource id. collectDependencies lists the mappers of the libraries and other modules
 * this one depends on.
 */
package com.brarelia.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelia.goods.databinding.GFragmentHomeBindingImpl;
import com.brarelia.goods.databinding.GRvItemCateGoodBindingImpl;
import com.brarelia.goods.databinding.GRvItemMaterialBindingImpl;
import com.brarelia.goods.databinding.GRvItemRepoGoodBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GFRAGMENTHOME = 1;

  private static final int LAYOUT_GRVITEMCATEGOOD = 2;

  private static final int LAYOUT_GRVITEMMATERIAL = 3;

  private static final int LAYOUT_GRVITEMREPOGOOD = 4;

  /**
   * Keys are the R.layout ids and values are the local constants 1 to 4. SparseIntArray.get
   * returns 0 for an unknown key, and the > 0 tests below rely on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.goods.R.layout.g_fragment_home, LAYOUT_GFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.goods.R.layout.g_rv_item_cate_good, LAYOUT_GRVITEMCATEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.goods.R.layout.g_rv_item_material, LAYOUT_GRVITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.goods.R.layout.g_rv_item_repo_good, LAYOUT_GRVITEMREPOGOOD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module yields 0 here, so the method skips the tag check and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what decides which binding to build, so an untagged root throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GFRAGMENTHOME: {
          // Only the _0 variant of each layout is accepted. A known layout id whose root carries
          // any other tag string throws IllegalArgumentException instead of falling through to
          // null.
          if ("layout/g_fragment_home_0".equals(tag)) {
            return new GFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GRVITEMCATEGOOD: {
          if ("layout/g_rv_item_cate_good_0".equals(tag)) {
            return new GRvItemCateGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_rv_item_cate_good is invalid. Received: " + tag);
        }
        case  LAYOUT_GRVITEMMATERIAL: {
          if ("layout/g_rv_item_material_0".equals(tag)) {
            return new GRvItemMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_rv_item_material is invalid. Received: " + tag);
        }
        case  LAYOUT_GRVITEMREPOGOOD: {
          if ("layout/g_rv_item_repo_good_0".equals(tag)) {
            return new GRvItemRepoGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for g_rv_item_repo_good is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once, before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the tag must still be present or this throws, but no binding is built
    // from an array for any layout, so every path that does not throw ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/g_rv_item_material_0" yields R.layout.g_rv_item_material. Any other
    // string gets null from the map and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that has no entry in InnerBrLookup, for example 6 or higher.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates fresh mapper instances, and the capacity of 10 equals the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brarelia.base.DataBinderMapperImpl());
    result.add(new com.brarelia.common.DataBinderMapperImpl());
    result.add(new com.brarelia.cui.DataBinderMapperImpl());
    result.add(new com.brarelia.data.DataBinderMapperImpl());
    result.add(new com.brarelia.database.DataBinderMapperImpl());
    result.add(new com.brarelia.module.DataBinderMapperImpl());
    result.add(new com.brarelia.module_common.DataBinderMapperImpl());
    result.add(new com.brarelia.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so this id-to-name table of six entries is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "good");
      sKeys.put(2, "info");
      sKeys.put(3, "isCollect");
      sKeys.put(4, "presenter");
      sKeys.put(5, "tvGb");
    }
  }

  /**
   * Mirrors the tag checks in getDataBinder, mapping each accepted tag string to its layout
   * resource id; it is filled on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/g_fragment_home_0", com.brarelia.goods.R.layout.g_fragment_home);
      sKeys.put("layout/g_rv_item_cate_good_0", com.brarelia.goods.R.layout.g_rv_item_cate_good);
      sKeys.put("layout/g_rv_item_material_0", com.brarelia.goods.R.layout.g_rv_item_material);
      sKeys.put("layout/g_rv_item_repo_good_0", com.brarelia.goods.R.layout.g_rv_item_repo_good);
    }
  }
}
