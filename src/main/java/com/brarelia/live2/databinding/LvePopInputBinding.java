/*
 * Binds the input popup layout lve_pop_input: a ConstraintLayout root with an EditText and a
 * TextView. Both inflate paths end in bind. bind requires both children by ID and throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LvePopInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText lveEdInput;

  @NonNull
  public final TextView lveTvSend;

  private LvePopInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText lveEdInput,
      @NonNull TextView lveTvSend) {
    this.rootView = rootView;
    this.lveEdInput = lveEdInput;
    this.lveTvSend = lveTvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvePopInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvePopInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout params without
    // attaching it. Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_pop_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvePopInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // The EditText is looked up before the send TextView. If both are missing, only lve_ed_input
      // is reported.
      id = R.id.lve_ed_input;
      EditText lveEdInput = ViewBindings.findChildViewById(rootView, id);
      if (lveEdInput == null) {
        break missingId;
      }

      id = R.id.lve_tv_send;
      TextView lveTvSend = ViewBindings.findChildViewById(rootView, id);
      if (lveTvSend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups pass, so a root of another
      // type fails here with a ClassCastException.
      return new LvePopInputBinding((ConstraintLayout) rootView, lveEdInput, lveTvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
