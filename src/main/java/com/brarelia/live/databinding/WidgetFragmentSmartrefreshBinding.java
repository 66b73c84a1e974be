/*
 * Binds a refreshable page layout made of a SmartRefreshLayout and three ViewStub placeholders for
 * header, content and empty views, all under a LinearLayout root. bind checks the refresh layout
 * and then each stub in order, and throws naming the first one that is absent. The stubs are
 * stored as found, so inflating any of them is left to callers.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WidgetFragmentSmartrefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout prlContent;

  /**
   * This is the same object as rootView and getRoot(). It is taken from the root itself rather
   * than looked up.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so after inflation this reference
   * points at the detached stub.
   */
  @NonNull
  public final ViewStub stubContent;

  @NonNull
  public final ViewStub stubEmpty;

  @NonNull
  public final ViewStub stubHead;

  private WidgetFragmentSmartrefreshBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout prlContent, @NonNull LinearLayout root,
      @NonNull ViewStub stubContent, @NonNull ViewStub stubEmpty, @NonNull ViewStub stubHead) {
    this.rootView = rootView;
    this.prlContent = prlContent;
    this.root = root;
    this.stubContent = stubContent;
    this.stubEmpty = stubEmpty;
    this.stubHead = stubHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFragmentSmartrefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFragmentSmartrefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_fragment_smartrefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFragmentSmartrefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prl_content;
      SmartRefreshLayout prlContent = ViewBindings.findChildViewById(rootView, id);
      if (prlContent == null) {
        break missingId;
      }

      // No lookup happens here: root is just rootView cast, so a root that is not a LinearLayout
      // fails here before any stub is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.stub_content;
      ViewStub stubContent = ViewBindings.findChildViewById(rootView, id);
      if (stubContent == null) {
        break missingId;
      }

      id = R.id.stub_empty;
      ViewStub stubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubEmpty == null) {
        break missingId;
      }

      id = R.id.stub_head;
      ViewStub stubHead = ViewBindings.findChildViewById(rootView, id);
      if (stubHead == null) {
        break missingId;
      }

      return new WidgetFragmentSmartrefreshBinding((LinearLayout) rootView, prlContent, root,
          stubContent, stubEmpty, stubHead);
    }
    // getResourceName turns the saved id into a package:type/name string, for example one ending
    // in id/stub_empty, which the message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
