/*
 * Gives typed access to the edit layout: a root LinearLayout with a TextView title, an EditText
 * and an inner LinearLayout. bind checks usr_edit_text, usr_ll_parent and usr_tv_title in that
 * order, and throws a NullPointerException naming the first id it misses. The binding keeps only
 * these final references, so each binding belongs to the one view tree it was built from.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

/**
 * Binding for usr_fragment_edit: the title, the single input and the container the confirm text is
 * added to.
 */
public final class UsrFragmentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText usrEditText;

  @NonNull
  public final LinearLayout usrLlParent;

  @NonNull
  public final TextView usrTvTitle;

  /**
   * The field order here and in bind's final call must agree.
   */
  private UsrFragmentEditBinding(@NonNull LinearLayout rootView, @NonNull EditText usrEditText,
      @NonNull LinearLayout usrLlParent, @NonNull TextView usrTvTitle) {
    this.rootView = rootView;
    this.usrEditText = usrEditText;
    this.usrLlParent = usrLlParent;
    this.usrTvTitle = usrTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root LinearLayout, which
    // bind then casts.
    View root = inflater.inflate(R.layout.usr_fragment_edit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrFragmentEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.usr_edit_text;
      // Returns null instead of throwing when the id is absent, which is what the check below
      // relies on.
      EditText usrEditText = ViewBindings.findChildViewById(rootView, id);
      if (usrEditText == null) {
        break missingId;
      }

      id = R.id.usr_ll_parent;
      LinearLayout usrLlParent = ViewBindings.findChildViewById(rootView, id);
      if (usrLlParent == null) {
        break missingId;
      }

      id = R.id.usr_tv_title;
      TextView usrTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (usrTvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field of the new binding is non-null.
      return new UsrFragmentEditBinding((LinearLayout) rootView, usrEditText, usrLlParent,
          usrTvTitle);
    }
    // The message uses the resource name in package:type/entry form rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
