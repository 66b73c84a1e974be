/*
 * Binds the fifteen required child views of the usr_activity_invite_customer layout to fields,
 * under a RelativeLayout root. inflate creates the layout without attaching it and passes the root
 * to bind. bind looks up each child by id, in alphabetical order of the id names, and passes them
 * all to the private constructor. The first id not found stops the lookups and is reported in a
 * NullPointerException.
 */
package com.brarelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.RoundImageView;
import com.brarelia.user.R;

public final class UsrActivityInviteCustomerBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts its argument to RelativeLayout, so a different root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView usrIvBack;

  @NonNull
  public final ImageView usrIvCode;

  /**
   * Declared as com.brarelia.cui.RoundImageView, so the view with this id must be of that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView usrIvHead;

  @NonNull
  public final LinearLayout usrLlCodeContent;

  /**
   * Declared as RelativeLayout, unlike the other usrLl fields, which are LinearLayout; the lookup
   * in bind uses the same type.
   */
  @NonNull
  public final RelativeLayout usrLlCodeRoot;

  @NonNull
  public final LinearLayout usrLlShareRoot;

  @NonNull
  public final LinearLayout usrLlVisible;

  @NonNull
  public final RoundImageView usrShareIvHead;

  @NonNull
  public final TextView usrShareTvName;

  @NonNull
  public final TextView usrTvClick;

  @NonNull
  public final TextView usrTvId;

  @NonNull
  public final TextView usrTvName;

  @NonNull
  public final TextView usrTvSaveLocal;

  @NonNull
  public final TextView usrTvShareLink;

  /**
   * A plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View usrViewTitle;

  private UsrActivityInviteCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView usrIvBack, @NonNull ImageView usrIvCode, @NonNull RoundImageView usrIvHead,
      @NonNull LinearLayout usrLlCodeContent, @NonNull RelativeLayout usrLlCodeRoot,
      @NonNull LinearLayout usrLlShareRoot, @NonNull LinearLayout usrLlVisible,
      @NonNull RoundImageView usrShareIvHead, @NonNull TextView usrShareTvName,
      @NonNull TextView usrTvClick, @NonNull TextView usrTvId, @NonNull TextView usrTvName,
      @NonNull TextView usrTvSaveLocal, @NonNull TextView usrTvShareLink,
      @NonNull View usrViewTitle) {
    this.rootView = rootView;
    this.usrIvBack = usrIvBack;
    this.usrIvCode = usrIvCode;
    this.usrIvHead = usrIvHead;
    this.usrLlCodeContent = usrLlCodeContent;
    this.usrLlCodeRoot = usrLlCodeRoot;
    this.usrLlShareRoot = usrLlShareRoot;
    this.usrLlVisible = usrLlVisible;
    this.usrShareIvHead = usrShareIvHead;
    this.usrShareTvName = usrShareTvName;
    this.usrTvClick = usrTvClick;
    this.usrTvId = usrTvId;
    this.usrTvName = usrTvName;
    this.usrTvSaveLocal = usrTvSaveLocal;
    this.usrTvShareLink = usrTvShareLink;
    this.usrViewTitle = usrViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsrActivityInviteCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsrActivityInviteCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind
    // expects; attaching happens only afterwards.
    View root = inflater.inflate(R.layout.usr_activity_invite_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsrActivityInviteCustomerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Example: if both usr_iv_code and usr_tv_id are missing, the lookups stop at usr_iv_code and
    // that is the name reported; usr_tv_id is never searched.
    missingId: {
      id = R.id.usr_iv_back;
      ImageView usrIvBack = ViewBindings.findChildViewById(rootView, id);
      if (usrIvBack == null) {
        break missingId;
      }

      id = R.id.usr_iv_code;
      ImageView usrIvCode = ViewBindings.findChildViewById(rootView, id);
      if (usrIvCode == null) {
        break missingId;
      }

      id = R.id.usr_iv_head;
      // The generic lookup's result is cast to RoundImageView here, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      RoundImageView usrIvHead = ViewBindings.findChildViewById(rootView, id);
      if (usrIvHead == null) {
        break missingId;
      }

      id = R.id.usr_ll_code_content;
      LinearLayout usrLlCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (usrLlCodeContent == null) {
        break missingId;
      }

      id = R.id.usr_ll_code_root;
      RelativeLayout usrLlCodeRoot = ViewBindings.findChildViewById(rootView, id);
      if (usrLlCodeRoot == null) {
        break missingId;
      }

      id = R.id.usr_ll_share_root;
      LinearLayout usrLlShareRoot = ViewBindings.findChildViewById(rootView, id);
      if (usrLlShareRoot == null) {
        break missingId;
      }

      id = R.id.usr_ll_visible;
      LinearLayout usrLlVisible = ViewBindings.findChildViewById(rootView, id);
      if (usrLlVisible == null) {
        break missingId;
      }

      id = R.id.usr_share_iv_head;
      RoundImageView usrShareIvHead = ViewBindings.findChildViewById(rootView, id);
      if (usrShareIvHead == null) {
        break missingId;
      }

      id = R.id.usr_share_tv_name;
      TextView usrShareTvName = ViewBindings.findChildViewById(rootView, id);
      if (usrShareTvName == null) {
        break missingId;
      }

      id = R.id.usr_tv_click;
      TextView usrTvClick = ViewBindings.findChildViewById(rootView, id);
      if (usrTvClick == null) {
        break missingId;
      }

      id = R.id.usr_tv_id;
      TextView usrTvId = ViewBindings.findChildViewById(rootView, id);
      if (usrTvId == null) {
        break missingId;
      }

      id = R.id.usr_tv_name;
      TextView usrTvName = ViewBindings.findChildViewById(rootView, id);
      if (usrTvName == null) {
        break missingId;
      }

      id = R.id.usr_tv_save_local;
      TextView usrTvSaveLocal = ViewBindings.findChildViewById(rootView, id);
      if (usrTvSaveLocal == null) {
        break missingId;
      }

      id = R.id.usr_tv_share_link;
      TextView usrTvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (usrTvShareLink == null) {
        break missingId;
      }

      id = R.id.usr_view_title;
      // This is the last lookup; reaching the constructor call below means all fifteen children
      // were found.
      View usrViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (usrViewTitle == null) {
        break missingId;
      }

      return new UsrActivityInviteCustomerBinding((RelativeLayout) rootView, usrIvBack, usrIvCode,
          usrIvHead, usrLlCodeContent, usrLlCodeRoot, usrLlShareRoot, usrLlVisible, usrShareIvHead,
          usrShareTvName, usrTvClick, usrTvId, usrTvName, usrTvSaveLocal, usrTvShareLink,
          usrViewTitle);
    }
    // Builds the error message from the resource name of the id that was not found, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
