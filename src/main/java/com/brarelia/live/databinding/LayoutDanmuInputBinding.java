/*
 * Binds the danmu input layout, a ConstraintLayout holding an EditText and a TextView. inflate
 * loads the resource and delegates to bind. bind resolves etInputDanmu, then tvSendDanmu, and
 * throws naming whichever is missing first.
 */
package com.brarelia.live.databinding;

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

import com.brarelia.live.R;

public final class LayoutDanmuInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputDanmu;

  @NonNull
  public final TextView tvSendDanmu;

  private LayoutDanmuInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputDanmu, @NonNull TextView tvSendDanmu) {
    this.rootView = rootView;
    this.etInputDanmu = etInputDanmu;
    this.tvSendDanmu = tvSendDanmu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets attachToParent alone decide whether the view is added. When it is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_danmu_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuInputBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so that a break reports the right view. If etInputDanmu is
    // missing, tvSendDanmu is never looked up.
    missingId: {
      id = R.id.etInputDanmu;
      EditText etInputDanmu = ViewBindings.findChildViewById(rootView, id);
      if (etInputDanmu == null) {
        break missingId;
      }

      id = R.id.tvSendDanmu;
      TextView tvSendDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDanmu == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise, before
      // any holder is built.
      return new LayoutDanmuInputBinding((ConstraintLayout) rootView, etInputDanmu, tvSendDanmu);
    }
    // Example: if etInputDanmu exists but tvSendDanmu does not, id is R.id.tvSendDanmu and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
