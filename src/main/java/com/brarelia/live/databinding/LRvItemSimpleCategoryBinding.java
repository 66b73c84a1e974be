/*
 * Binds a single-view category item whose root is itself the content TextView.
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

public final class LRvItemSimpleCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private LRvItemSimpleCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the same TextView instance as `tvContent`.
    return rootView;
  }

  @NonNull
  public static LRvItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LRvItemSimpleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_rv_item_simple_category, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null `parent`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LRvItemSimpleCategoryBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. On success, the root and
    // `tvContent` share one object.
    TextView tvContent = (TextView) rootView;

    return new LRvItemSimpleCategoryBinding((TextView) rootView, tvContent);
  }
}
