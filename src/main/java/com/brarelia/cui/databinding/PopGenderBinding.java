/*
 * Binds a gender choice popup whose LinearLayout root holds female and male TextViews. bind finds
 * both below the root, female first, and either returns a holder or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class PopGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView usrTvFemale;

  @NonNull
  public final TextView usrTvMale;

  /**
   * The constructor is private, so instances come only from bind with both views present.
   */
  private PopGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView usrTvFemale,
      @NonNull TextView usrTvMale) {
    this.rootView = rootView;
    this.usrTvFemale = usrTvFemale;
    this.usrTvMale = usrTvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine unless attachToParent is true, because then addView is called on it.
    View root = inflater.inflate(R.layout.pop_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.usr_tvFemale;
      TextView usrTvFemale = ViewBindings.findChildViewById(rootView, id);
      if (usrTvFemale == null) {
        break missingId;
      }

      // Reached only after usr_tvFemale resolved; if both views are missing, the message names
      // usr_tvFemale alone.
      id = R.id.usr_tvMale;
      TextView usrTvMale = ViewBindings.findChildViewById(rootView, id);
      if (usrTvMale == null) {
        break missingId;
      }

      return new PopGenderBinding((LinearLayout) rootView, usrTvFemale, usrTvMale);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
