/*
 * Binds the widget_search_clear_edit_text layout, a FrameLayout root holding a ClearEditText, an
 * ImageView and a TextView, all required. The inflate overloads inflate the layout detached,
 * optionally add the root to parent, and then call bind. bind searches the three ids in order and
 * constructs the binding only when every one resolves. Otherwise it throws a NullPointerException
 * that carries the resource name of the first missing id.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.ClearEditText;
import com.brarelia.cui.R;

public final class WidgetSearchClearEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvText;

  private WidgetSearchClearEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText clearEditText, @NonNull ImageView searchIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.searchIcon = searchIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchClearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchClearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_search_clear_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchClearEditTextBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failing lookup's id. For example, a missing tvText with
    // the other two present yields a message naming tvText.
    missingId: {
      id = R.id.clear_edit_text;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new WidgetSearchClearEditTextBinding((FrameLayout) rootView, clearEditText, searchIcon,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
