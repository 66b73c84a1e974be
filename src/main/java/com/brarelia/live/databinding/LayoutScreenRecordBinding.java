/*
 * Binds the screen-record layout: a ConstraintLayout root, exposed both by getRoot and as
 * clScreenRecord, plus three required TextViews. inflate builds R.layout.layout_screen_record and
 * delegates to bind. bind checks text1, text2 and tvStopScreenRecord in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutScreenRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout clScreenRecord;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvStopScreenRecord;

  private LayoutScreenRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenRecord, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvStopScreenRecord) {
    this.rootView = rootView;
    this.clScreenRecord = clScreenRecord;
    this.text1 = text1;
    this.text2 = text2;
    this.tvStopScreenRecord = tvStopScreenRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root rather than the parent. A
    // non-null parent still provides layout params, and attachToParent true requires one.
    View root = inflater.inflate(R.layout.layout_screen_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any child is checked, and no missing ID is reported.
      ConstraintLayout clScreenRecord = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvStopScreenRecord;
      TextView tvStopScreenRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStopScreenRecord == null) {
        break missingId;
      }

      return new LayoutScreenRecordBinding((ConstraintLayout) rootView, clScreenRecord, text1,
          text2, tvStopScreenRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
