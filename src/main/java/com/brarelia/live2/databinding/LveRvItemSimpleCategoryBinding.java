/*
 * Wraps the lve_rv_item_simple_category row, whose root is itself the only bound view, a single
 * TextView.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelia.live2.R;

public final class LveRvItemSimpleCategoryBinding implements ViewBinding {

  @NonNull private final TextView rootView;

  @NonNull public final TextView tvContent;

  private LveRvItemSimpleCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lve_rv_item_simple_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemSimpleCategoryBinding bind(@NonNull View rootView) {
    // Explicit null guard, since no child lookup would otherwise reject a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root is cast to TextView and used for both getRoot and tvContent,
    // so both refer to the same object; a root of any other type throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new LveRvItemSimpleCategoryBinding((TextView) rootView, tvContent);
  }
}
