/*
 * Binds the single required child of the usr_activity_collect_material layout, a FrameLayout found
 * by id, together with the layout's top-level LinearLayout. inflate creates the view and passes it
 * to bind, which throws NullPointerException naming the id if the child is absent.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrActivityCollectMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout usrContainer;

  private UsrActivityCollectMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout usrContainer) {
    this.rootView = rootView;
    this.usrContainer = usrContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrActivityCollectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivityCollectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root, then adds it to
    // parent only when asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.usr_activity_collect_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivityCollectMaterialBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.usr_container;
      FrameLayout usrContainer = ViewBindings.findChildViewById(rootView, id);
      if (usrContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new UsrActivityCollectMaterialBinding((LinearLayout) rootView, usrContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
