/*
 * Binds the layout_live_extras_item layout, whose root is a single TextView. bind checks the root
 * for null and casts it, so rootView and btBeauty refer to the same view and no child lookup takes
 * place.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelia.live.R;

public final class LayoutLiveExtrasItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btBeauty;

  private LayoutLiveExtrasItemBinding(@NonNull TextView rootView, @NonNull TextView btBeauty) {
    this.rootView = rootView;
    this.btBeauty = btBeauty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView root, which bind casts directly.
    View root = inflater.inflate(R.layout.layout_live_extras_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveExtrasItemBinding bind(@NonNull View rootView) {
    // A null root would otherwise cast without error and produce a binding with null fields, so it
    // is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView btBeauty = (TextView) rootView;

    return new LayoutLiveExtrasItemBinding((TextView) rootView, btBeauty);
  }
}
