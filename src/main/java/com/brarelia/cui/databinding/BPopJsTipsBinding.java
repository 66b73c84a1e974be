/*
 * Builds a typed holder over a tips layout whose root is a LinearLayout containing one TextView.
 * Both inflate overloads end in bind, which looks the TextView up under the root and either
 * returns a holder or throws with the name of the missing ID.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.R;

public final class BPopJsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bPopTips;

  private BPopJsTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView bPopTips) {
    this.rootView = rootView;
    this.bPopTips = bPopTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BPopJsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BPopJsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is left to
    // the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.b_pop_js_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BPopJsTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.b_pop_tips;
      TextView bPopTips = ViewBindings.findChildViewById(rootView, id);
      // On a miss, id still holds R.id.b_pop_tips, so the message after the block names this view.
      if (bPopTips == null) {
        break missingId;
      }

      return new BPopJsTipsBinding((LinearLayout) rootView, bPopTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
