/*
 * Looks up the nine views of usr_activity_upgraded in a fixed order and packs them, with the root
 * LinearLayout, into one holder of final fields. bind checks each id in turn and stops at the
 * first one missing, so the exception names only that id even when more are absent. The inflate
 * overloads differ only in whether a parent supplies LayoutParams and whether the new view is
 * added to it. Both overloads finish in bind.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for usr_activity_upgraded: the dealer application form with its brand and level chip
 * containers, the two inputs with their clear icons and the apply button.
 */
public final class UsrActivityUpgradedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText usrEtName;

  @NonNull
  public final EditText usrEtPhone;

  @NonNull
  public final FlexboxLayout usrFlCate;

  @NonNull
  public final FlexboxLayout usrFlLv;

  @NonNull
  public final ImageView usrIvBack;

  @NonNull
  public final ImageView usrNameClear;

  @NonNull
  public final ImageView usrPhoneClear;

  /**
   * Typed as plain View, so a view of any class with this id is accepted. Callers must cast it to
   * use anything beyond View.
   */
  @NonNull
  public final View usrTitle;

  @NonNull
  public final TextView usrTvApply;

  /**
   * This signature fixes the field order, and bind passes the views in the same order, so adding a
   * view means updating both.
   */
  private UsrActivityUpgradedBinding(@NonNull LinearLayout rootView, @NonNull EditText usrEtName,
      @NonNull EditText usrEtPhone, @NonNull FlexboxLayout usrFlCate,
      @NonNull FlexboxLayout usrFlLv, @NonNull ImageView usrIvBack, @NonNull ImageView usrNameClear,
      @NonNull ImageView usrPhoneClear, @NonNull View usrTitle, @NonNull TextView usrTvApply) {
    this.rootView = rootView;
    this.usrEtName = usrEtName;
    this.usrEtPhone = usrEtPhone;
    this.usrFlCate = usrFlCate;
    this.usrFlLv = usrFlLv;
    this.usrIvBack = usrIvBack;
    this.usrNameClear = usrNameClear;
    this.usrPhoneClear = usrPhoneClear;
    this.usrTitle = usrTitle;
    this.usrTvApply = usrTvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrActivityUpgradedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivityUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. Attaching here would
    // return parent instead, and the LinearLayout cast in bind would then apply to parent.
    View root = inflater.inflate(R.layout.usr_activity_upgraded, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivityUpgradedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in field order. For example, if usr_et_phone and usr_tv_apply were both
    // absent, the break at usr_et_phone fires first and the message names only that id.
    missingId: {
      id = R.id.usr_et_name;
      // The result is cast to EditText at this assignment, so a view of another class under this
      // id throws ClassCastException instead of returning null.
      EditText usrEtName = ViewBindings.findChildViewById(rootView, id);
      if (usrEtName == null) {
        break missingId;
      }

      id = R.id.usr_et_phone;
      EditText usrEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (usrEtPhone == null) {
        break missingId;
      }

      id = R.id.usr_fl_cate;
      FlexboxLayout usrFlCate = ViewBindings.findChildViewById(rootView, id);
      if (usrFlCate == null) {
        break missingId;
      }

      id = R.id.usr_fl_lv;
      FlexboxLayout usrFlLv = ViewBindings.findChildViewById(rootView, id);
      if (usrFlLv == null) {
        break missingId;
      }

      id = R.id.usr_iv_back;
      ImageView usrIvBack = ViewBindings.findChildViewById(rootView, id);
      if (usrIvBack == null) {
        break missingId;
      }

      id = R.id.usr_name_clear;
      ImageView usrNameClear = ViewBindings.findChildViewById(rootView, id);
      if (usrNameClear == null) {
        break missingId;
      }

      id = R.id.usr_phone_clear;
      ImageView usrPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (usrPhoneClear == null) {
        break missingId;
      }

      id = R.id.usr_title;
      // Unlike the other lookups, a view of any class passes this check.
      View usrTitle = ViewBindings.findChildViewById(rootView, id);
      if (usrTitle == null) {
        break missingId;
      }

      id = R.id.usr_tv_apply;
      TextView usrTvApply = ViewBindings.findChildViewById(rootView, id);
      if (usrTvApply == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null, which is what lets every field carry
      // @NonNull.
      return new UsrActivityUpgradedBinding((LinearLayout) rootView, usrEtName, usrEtPhone,
          usrFlCate, usrFlLv, usrIvBack, usrNameClear, usrPhoneClear, usrTitle, usrTvApply);
    }
    // id holds the last id assigned before the break, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
