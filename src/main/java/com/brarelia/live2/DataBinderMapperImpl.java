/*
 * Resolves this module's binding classes. A layout resource id is mapped to a small internal id,
 * the root view's tag is checked against the expected layout tag, and the matching binding is
 * constructed. Layout ids not in the table yield null, leaving them to the mappers returned by
 * collectDependencies. getLayoutId and convertBrIdToString run the reverse lookups, tag to layout
 * id and variable id to name, using two nested tables that load on first access.
 */
package com.brarelia.live2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelia.live2.databinding.LveFragmentEndLiveBindingImpl;
import com.brarelia.live2.databinding.LveRvItemAddGoodBindingImpl;
import com.brarelia.live2.databinding.LveRvItemManagerBindingImpl;
import com.brarelia.live2.databinding.LveRvItemUsrBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as a layout not handled here.
   */
  private static final int LAYOUT_LVEFRAGMENTENDLIVE = 1;

  private static final int LAYOUT_LVERVITEMADDGOOD = 2;

  private static final int LAYOUT_LVERVITEMMANAGER = 3;

  private static final int LAYOUT_LVERVITEMUSR = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lve_fragment_end_live, LAYOUT_LVEFRAGMENTENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lve_rv_item_add_good, LAYOUT_LVERVITEMADDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lve_rv_item_manager, LAYOUT_LVERVITEMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lve_rv_item_usr, LAYOUT_LVERVITEMUSR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.lve_rv_item_usr gives 4, while an unknown layout gives 0 and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag; without it the layout cannot be checked, so this
      // fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LVEFRAGMENTENDLIVE: {
          // Only the exact tag with the suffix _0 is accepted; any other tag, such as one from
          // another layout, throws and names the received value.
          if ("layout/lve_fragment_end_live_0".equals(tag)) {
            return new LveFragmentEndLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lve_fragment_end_live is invalid. Received: " + tag);
        }
        case  LAYOUT_LVERVITEMADDGOOD: {
          if ("layout/lve_rv_item_add_good_0".equals(tag)) {
            return new LveRvItemAddGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lve_rv_item_add_good is invalid. Received: " + tag);
        }
        case  LAYOUT_LVERVITEMMANAGER: {
          if ("layout/lve_rv_item_manager_0".equals(tag)) {
            return new LveRvItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lve_rv_item_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_LVERVITEMUSR: {
          if ("layout/lve_rv_item_usr_0".equals(tag)) {
            return new LveRvItemUsrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lve_rv_item_usr is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no tag to read, so null comes back.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for every listed layout the method still returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency module supplies its own mapper, so layouts and variable ids outside this
    // module resolve through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.brarelia.base.DataBinderMapperImpl());
    result.add(new com.brarelia.common.DataBinderMapperImpl());
    result.add(new com.brarelia.core_live.DataBinderMapperImpl());
    result.add(new com.brarelia.cui.DataBinderMapperImpl());
    result.add(new com.brarelia.data.DataBinderMapperImpl());
    result.add(new com.brarelia.database.DataBinderMapperImpl());
    result.add(new com.brarelia.module.DataBinderMapperImpl());
    result.add(new com.brarelia.module_common.DataBinderMapperImpl());
    result.add(new com.brarelia.network.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys match the constants in BR one for one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "good");
      sKeys.put(3, "info");
      sKeys.put(4, "isAgree");
      sKeys.put(5, "isCollect");
      sKeys.put(6, "isShowIncome");
      sKeys.put(7, "item");
      sKeys.put(8, "message");
      sKeys.put(9, "personalExpanded");
      sKeys.put(10, "presenter");
      sKeys.put(11, "tvGb");
      sKeys.put(12, "usr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag is the layout path plus _0, the same strings getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/lve_fragment_end_live_0", R.layout.lve_fragment_end_live);
      sKeys.put("layout/lve_rv_item_add_good_0", R.layout.lve_rv_item_add_good);
      sKeys.put("layout/lve_rv_item_manager_0", R.layout.lve_rv_item_manager);
      sKeys.put("layout/lve_rv_item_usr_0", R.layout.lve_rv_item_usr);
    }
  }
}
