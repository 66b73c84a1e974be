/*
 * Wraps the lve_fragment_manager layout, whose root is a LinearLayout. inflate builds the tree and
 * hands it to bind. bind finds a SearchClearEditText, a SmartRefreshLayout, a RecyclerView and one
 * included layout, then wraps that layout in its own LveLayoutErrorBinding. As in the sibling
 * bindings, the first absent id ends bind with a NullPointerException naming it.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.live2.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LveFragmentManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. Reach that layout's
   * widgets through its fields and its root view through its getRoot.
   */
  @NonNull
  public final LveLayoutErrorBinding lveLayoutEmpty;

  @NonNull
  public final SearchClearEditText lveManageSearch;

  @NonNull
  public final SmartRefreshLayout lveRefresh;

  @NonNull
  public final RecyclerView lveRvManage;

  private LveFragmentManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LveLayoutErrorBinding lveLayoutEmpty,
      @NonNull SearchClearEditText lveManageSearch, @NonNull SmartRefreshLayout lveRefresh,
      @NonNull RecyclerView lveRvManage) {
    this.rootView = rootView;
    this.lveLayoutEmpty = lveLayoutEmpty;
    this.lveManageSearch = lveManageSearch;
    this.lveRefresh = lveRefresh;
    this.lveRvManage = lveRvManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveFragmentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveFragmentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is added only when attachToParent asks for it.
    // In that case parent must be non-null.
    View root = inflater.inflate(R.layout.lve_fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveFragmentManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.lve_layout_empty;
      // Looked up as a plain View because only its presence is checked here. Typed access comes
      // from the nested binding built next.
      View lveLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lveLayoutEmpty == null) {
        break missingId;
      }
      // If LveLayoutErrorBinding.bind throws, that exception leaves this method directly and never
      // reaches the missingId message below.
      LveLayoutErrorBinding binding_lveLayoutEmpty = LveLayoutErrorBinding.bind(lveLayoutEmpty);

      id = R.id.lve_manage_search;
      SearchClearEditText lveManageSearch = ViewBindings.findChildViewById(rootView, id);
      if (lveManageSearch == null) {
        break missingId;
      }

      id = R.id.lve_refresh;
      SmartRefreshLayout lveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lveRefresh == null) {
        break missingId;
      }

      id = R.id.lve_rv_manage;
      RecyclerView lveRvManage = ViewBindings.findChildViewById(rootView, id);
      if (lveRvManage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. The nested binding goes in the slot for
      // lveLayoutEmpty, not the raw View.
      return new LveFragmentManagerBinding((LinearLayout) rootView, binding_lveLayoutEmpty,
          lveManageSearch, lveRefresh, lveRvManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
