/*
 * Acts as this package's binding mapper but holds no layouts of its own. Both lookup tables are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0. Its working parts
 * are collectDependencies, which lists the mappers of the library modules, and
 * convertBrIdToString, which turns the ids in BR back into names.
 */
package com.prinemex.streamer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is created with size 0 and never filled, so get returns 0 for every layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);



  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value marks a layout of this package. 0 is what SparseIntArray returns for a
    // missing key, so this branch never runs here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag is treated like an unknown one and gets 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, which avoids a NullPointerException. Since
    // the map is empty, the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table, such as 13, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brarelia.base.DataBinderMapperImpl());
    result.add(new com.brarelia.business.DataBinderMapperImpl());
    result.add(new com.brarelia.common.DataBinderMapperImpl());
    result.add(new com.brarelia.core_live.DataBinderMapperImpl());
    result.add(new com.brarelia.cui.DataBinderMapperImpl());
    result.add(new com.brarelia.data.DataBinderMapperImpl());
    result.add(new com.brarelia.database.DataBinderMapperImpl());
    result.add(new com.brarelia.goods.DataBinderMapperImpl());
    result.add(new com.brarelia.live2.DataBinderMapperImpl());
    result.add(new com.brarelia.module.DataBinderMapperImpl());
    result.add(new com.brarelia.module_common.DataBinderMapperImpl());
    result.add(new com.brarelia.network.DataBinderMapperImpl());
    result.add(new com.brarelia.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is built when InnerBrLookup is first used. Its entries mirror BR, for example 8 maps
   * to "message". The order of the puts does not matter, because SparseArray keeps its keys
   * sorted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "good");
      sKeys.put(3, "info");
      sKeys.put(8, "message");
      sKeys.put(10, "presenter");
      sKeys.put(4, "isAgree");
      sKeys.put(6, "isShowIncome");
      sKeys.put(5, "isCollect");
      sKeys.put(7, "item");
      sKeys.put(11, "tvGb");
      sKeys.put(9, "personalExpanded");
      sKeys.put(12, "usr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so every tag lookup misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
