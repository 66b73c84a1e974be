/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the same layout, and
 * only then builds the matching binding; a layout it does not know gives null. getLayoutId works
 * the other way, from a tag string to a layout id, and convertBrIdToString turns a property id
 * into its name. collectDependencies lists the mappers of other modules.
 */
package com.brarelia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarelia.user.databinding.UsrActivityMessageBindCustomBindingImpl;
import com.brarelia.user.databinding.UsrActivityMessageSysBindingImpl;
import com.brarelia.user.databinding.UsrFragmentLoginBindingImpl;
import com.brarelia.user.databinding.UsrFragmentLoginByPhoneBindingImpl;
import com.brarelia.user.databinding.UsrFragmentMineBindingImpl;
import com.brarelia.user.databinding.UsrFragmentShippingAddBindingImpl;
import com.brarelia.user.databinding.UsrRvItemChildAccountBindingImpl;
import com.brarelia.user.databinding.UsrRvItemMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and are filled once, when the class or its nested holders are first
 * loaded, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_USRACTIVITYMESSAGEBINDCUSTOM = 1;

  private static final int LAYOUT_USRACTIVITYMESSAGESYS = 2;

  private static final int LAYOUT_USRFRAGMENTLOGIN = 3;

  private static final int LAYOUT_USRFRAGMENTLOGINBYPHONE = 4;

  private static final int LAYOUT_USRFRAGMENTMINE = 5;

  private static final int LAYOUT_USRFRAGMENTSHIPPINGADD = 6;

  private static final int LAYOUT_USRRVITEMCHILDACCOUNT = 7;

  private static final int LAYOUT_USRRVITEMMESSAGE = 8;

  /**
   * Keys are layout resource ids and values are the local ids above; the table is sized for the
   * eight entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_activity_message_bind_custom, LAYOUT_USRACTIVITYMESSAGEBINDCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_activity_message_sys, LAYOUT_USRACTIVITYMESSAGESYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_fragment_login, LAYOUT_USRFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_fragment_login_by_phone, LAYOUT_USRFRAGMENTLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_fragment_mine, LAYOUT_USRFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_fragment_shipping_add, LAYOUT_USRFRAGMENTSHIPPINGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_rv_item_child_account, LAYOUT_USRRVITEMCHILDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarelia.user.R.layout.usr_rv_item_message, LAYOUT_USRRVITEMMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which fails the check below and falls through to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USRACTIVITYMESSAGEBINDCUSTOM: {
          // The tag must equal this exact string; a known layout id whose view carries any other
          // tag throws IllegalArgumentException, with the received tag in the message.
          if ("layout/usr_activity_message_bind_custom_0".equals(tag)) {
            return new UsrActivityMessageBindCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_activity_message_bind_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_USRACTIVITYMESSAGESYS: {
          if ("layout/usr_activity_message_sys_0".equals(tag)) {
            return new UsrActivityMessageSysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_activity_message_sys is invalid. Received: " + tag);
        }
        case  LAYOUT_USRFRAGMENTLOGIN: {
          if ("layout/usr_fragment_login_0".equals(tag)) {
            return new UsrFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USRFRAGMENTLOGINBYPHONE: {
          if ("layout/usr_fragment_login_by_phone_0".equals(tag)) {
            return new UsrFragmentLoginByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_fragment_login_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USRFRAGMENTMINE: {
          if ("layout/usr_fragment_mine_0".equals(tag)) {
            return new UsrFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_USRFRAGMENTSHIPPINGADD: {
          if ("layout/usr_fragment_shipping_add_0".equals(tag)) {
            return new UsrFragmentShippingAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_fragment_shipping_add is invalid. Received: " + tag);
        }
        case  LAYOUT_USRRVITEMCHILDACCOUNT: {
          if ("layout/usr_rv_item_child_account_0".equals(tag)) {
            return new UsrRvItemChildAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_rv_item_child_account is invalid. Received: " + tag);
        }
        case  LAYOUT_USRRVITEMMESSAGE: {
          if ("layout/usr_rv_item_message_0".equals(tag)) {
            return new UsrRvItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usr_rv_item_message is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for layoutId. It is reached only for ids
    // missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the local ids 1 to 8 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so the method returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this still requires a tag on the first view, but no case builds a binding
    // here, so every path that does not throw returns null.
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
    // Example: "layout/usr_fragment_mine_0" gives R.layout.usr_fragment_mine; any string not in
    // InnerLayoutIdLookup gives null, which becomes 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, and that null is returned as
    // is; an id of 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below; a new list is built on each
    // call.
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
   * Java initialises a nested class only on first use, so this table is built when
   * convertBrIdToString first reads it; it maps local property ids 0 to 7 to eight names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "isAgree");
      sKeys.put(3, "isShowIncome");
      sKeys.put(4, "item");
      sKeys.put(5, "message");
      sKeys.put(6, "personalExpanded");
      sKeys.put(7, "presenter");
    }
  }

  /**
   * Built on the first call to getLayoutId, this table maps each of the eight tag strings checked
   * in getDataBinder back to its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/usr_activity_message_bind_custom_0", com.brarelia.user.R.layout.usr_activity_message_bind_custom);
      sKeys.put("layout/usr_activity_message_sys_0", com.brarelia.user.R.layout.usr_activity_message_sys);
      sKeys.put("layout/usr_fragment_login_0", com.brarelia.user.R.layout.usr_fragment_login);
      sKeys.put("layout/usr_fragment_login_by_phone_0", com.brarelia.user.R.layout.usr_fragment_login_by_phone);
      sKeys.put("layout/usr_fragment_mine_0", com.brarelia.user.R.layout.usr_fragment_mine);
      sKeys.put("layout/usr_fragment_shipping_add_0", com.brarelia.user.R.layout.usr_fragment_shipping_add);
      sKeys.put("layout/usr_rv_item_child_account_0", com.brarelia.user.R.layout.usr_rv_item_child_account);
      sKeys.put("layout/usr_rv_item_message_0", com.brarelia.user.R.layout.usr_rv_item_message);
    }
  }
}
