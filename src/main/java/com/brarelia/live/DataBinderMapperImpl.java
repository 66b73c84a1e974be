/*
 * Resolves data-binding classes for this module's two layouts that use data binding, and chains to
 * other modules' mappers. A layout resource id is first turned into a small local constant. The
 * root view's tag is then checked against the expected layout tag before the matching binding
 * class is built. Unknown layouts yield null, so other mappers in the chain can answer instead.
 * getLayoutId does the reverse lookup, from tag to layout id. convertBrIdToString maps binding
 * variable ids to their names.
 */
package com.brarelia.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelia.live.databinding.LRvItemAddGoodBindingImpl;
import com.brarelia.live.databinding.LRvItemManagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That is why
   * 0 means "not this module's layout".
   */
  private static final int LAYOUT_LRVITEMADDGOOD = 1;

  private static final int LAYOUT_LRVITEMMANAGER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l_rv_item_add_good, LAYOUT_LRVITEMADDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.l_rv_item_manager, LAYOUT_LRVITEMMANAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout outside this module maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding tags the root view of each binding layout. An untagged view means it was not
      // inflated from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LRVITEMADDGOOD: {
          // The tag must match exactly. A view from the same layout with any other tag throws
          // instead of falling back to null.
          if ("layout/l_rv_item_add_good_0".equals(tag)) {
            return new LRvItemAddGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for l_rv_item_add_good is invalid. Received: " + tag);
        }
        case  LAYOUT_LRVITEMMANAGER: {
          if ("layout/l_rv_item_manager_0".equals(tag)) {
            return new LRvItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for l_rv_item_manager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is registered for multi-root layouts. A known layout with a tagged first view
      // therefore still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not listed gives null from the map, which becomes 0, the same result as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below. Their order is the order of
    // this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.faceunity.DataBinderMapperImpl());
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
   * Kept in its own nested class, so the map is filled only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "good");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are the same tag strings that getDataBinder compares against. The values are this
      // module's layout resource ids.
      sKeys.put("layout/l_rv_item_add_good_0", com.brarelia.live.R.layout.l_rv_item_add_good);
      sKeys.put("layout/l_rv_item_manager_0", com.brarelia.live.R.layout.l_rv_item_manager);
    }
  }
}
