/*
 * Binds a loading popup whose RelativeLayout root holds one ProgressBar. inflate reads the layout
 * and calls bind, which returns a holder if the bar is found under the root and throws a
 * NullPointerException naming its ID if not.
 */
package com.brarelia.cui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.R;

public final class PopLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar popPbLoading;

  private PopLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar popPbLoading) {
    this.rootView = rootView;
    this.popPbLoading = popPbLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_pb_loading;
      ProgressBar popPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (popPbLoading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the ProgressBar
      // check has passed.
      return new PopLoadingBinding((RelativeLayout) rootView, popPbLoading);
    }
    // Reached only through the break, so id is R.id.pop_pb_loading, the sole ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
