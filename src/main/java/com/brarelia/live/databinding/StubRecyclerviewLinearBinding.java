/*
 * Binds stub_recyclerview_linear, whose root is a single RecyclerView, returned by getRoot and
 * exposed as rvContent. Both inflate overloads end in bind, which only checks for null and casts,
 * with no child lookup.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarelia.live.R;

public final class StubRecyclerviewLinearBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvContent;

  private StubRecyclerviewLinearBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubRecyclerviewLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_recyclerview_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubRecyclerviewLinearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvContent and rootView are one object, so an adapter or layout manager set on rvContent
    // applies to the root. A view of another type makes this cast throw ClassCastException.
    RecyclerView rvContent = (RecyclerView) rootView;

    return new StubRecyclerviewLinearBinding((RecyclerView) rootView, rvContent);
  }
}
