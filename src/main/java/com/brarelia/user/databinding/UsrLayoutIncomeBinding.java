/*
 * Gives typed access to the views of the usr_layout_income layout, whose root is a RelativeLayout.
 * Both inflate methods end in bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks up the eight child views by ID in a fixed order and builds the binding
 * only when every lookup succeeds, so every public field is non-null once an instance exists.
 * Instances hold no state beyond these final view references.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.user.R;

public final class UsrLayoutIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView usrFieldNameBalance;

  @NonNull
  public final TextView usrFieldNameBalanceNotNow;

  @NonNull
  public final ImageView usrIvShowBalance;

  @NonNull
  public final View usrLine;

  @NonNull
  public final TextView usrValueBalance;

  @NonNull
  public final TextView usrValueBalanceNotNow;

  @NonNull
  public final TextView usrValueProxyBalance;

  @NonNull
  public final TextView usrValueProxyBalanceNotNow;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all eight
   * views were found.
   */
  private UsrLayoutIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView usrFieldNameBalance, @NonNull TextView usrFieldNameBalanceNotNow,
      @NonNull ImageView usrIvShowBalance, @NonNull View usrLine,
      @NonNull TextView usrValueBalance, @NonNull TextView usrValueBalanceNotNow,
      @NonNull TextView usrValueProxyBalance, @NonNull TextView usrValueProxyBalanceNotNow) {
    this.rootView = rootView;
    this.usrFieldNameBalance = usrFieldNameBalance;
    this.usrFieldNameBalanceNotNow = usrFieldNameBalanceNotNow;
    this.usrIvShowBalance = usrIvShowBalance;
    this.usrLine = usrLine;
    this.usrValueBalance = usrValueBalance;
    this.usrValueBalanceNotNow = usrValueBalanceNotNow;
    this.usrValueProxyBalance = usrValueProxyBalance;
    this.usrValueProxyBalanceNotNow = usrValueProxyBalanceNotNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrLayoutIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is returned detached and gets no layout
    // params from a parent, so the caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrLayoutIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent is still passed so that the
    // root's layout params fit that parent. Attaching through addView instead means the root
    // itself comes back, not the parent.
    View root = inflater.inflate(R.layout.usr_layout_income, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrLayoutIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the failing ID.
    // For example, if usr_line is absent, the first three lookups succeed, id is set to
    // R.id.usr_line, and control jumps to the error message below.
    missingId: {
      id = R.id.usr_field_name_balance;
      TextView usrFieldNameBalance = ViewBindings.findChildViewById(rootView, id);
      if (usrFieldNameBalance == null) {
        break missingId;
      }

      id = R.id.usr_field_name_balance_not_now;
      TextView usrFieldNameBalanceNotNow = ViewBindings.findChildViewById(rootView, id);
      if (usrFieldNameBalanceNotNow == null) {
        break missingId;
      }

      id = R.id.usr_iv_show_balance;
      ImageView usrIvShowBalance = ViewBindings.findChildViewById(rootView, id);
      if (usrIvShowBalance == null) {
        break missingId;
      }

      id = R.id.usr_line;
      View usrLine = ViewBindings.findChildViewById(rootView, id);
      if (usrLine == null) {
        break missingId;
      }

      id = R.id.usr_value_balance;
      TextView usrValueBalance = ViewBindings.findChildViewById(rootView, id);
      if (usrValueBalance == null) {
        break missingId;
      }

      id = R.id.usr_value_balance_not_now;
      TextView usrValueBalanceNotNow = ViewBindings.findChildViewById(rootView, id);
      if (usrValueBalanceNotNow == null) {
        break missingId;
      }

      id = R.id.usr_value_proxy_balance;
      TextView usrValueProxyBalance = ViewBindings.findChildViewById(rootView, id);
      if (usrValueProxyBalance == null) {
        break missingId;
      }

      id = R.id.usr_value_proxy_balance_not_now;
      TextView usrValueProxyBalanceNotNow = ViewBindings.findChildViewById(rootView, id);
      if (usrValueProxyBalanceNotNow == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new UsrLayoutIncomeBinding((RelativeLayout) rootView, usrFieldNameBalance,
          usrFieldNameBalanceNotNow, usrIvShowBalance, usrLine, usrValueBalance,
          usrValueBalanceNotNow, usrValueProxyBalance, usrValueProxyBalanceNotNow);
    }
    // Converts the numeric ID into its package:type/name resource name, so the exception names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
