/*
 * Gives the splash agreement dialog typed access to its panel, agreement text and two buttons.
 * Both inflate overloads inflate detached and add the root to the parent only when asked, then go
 * through bind. bind resolves the four children in a fixed order and stops at the first one
 * absent, reporting that id's resource name in a NullPointerException. The constructor only stores
 * what bind found, so a built binding holds no null view.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinemex.streamer.R;

/**
 * View binding for a FrameLayout root with the dialog panel, its agreement text and the cancel and
 * confirm buttons.
 */
public final class AppPopSplashContractBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appPopCancel;

  @NonNull
  public final TextView appPopConfirm;

  @NonNull
  public final LinearLayout appPopRoot;

  @NonNull
  public final TextView appTvAgreementContent;

  private AppPopSplashContractBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appPopCancel, @NonNull TextView appPopConfirm,
      @NonNull LinearLayout appPopRoot, @NonNull TextView appTvAgreementContent) {
    this.rootView = rootView;
    this.appPopCancel = appPopCancel;
    this.appPopConfirm = appPopConfirm;
    this.appPopRoot = appPopRoot;
    this.appTvAgreementContent = appTvAgreementContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPopSplashContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPopSplashContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_pop_splash_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPopSplashContractBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, with cancel and confirm found but app_pop_root absent, the message reports
    // app_pop_root and the agreement text is never looked up.
    missingId: {
      id = R.id.app_pop_cancel;
      TextView appPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (appPopCancel == null) {
        break missingId;
      }

      id = R.id.app_pop_confirm;
      TextView appPopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (appPopConfirm == null) {
        break missingId;
      }

      id = R.id.app_pop_root;
      LinearLayout appPopRoot = ViewBindings.findChildViewById(rootView, id);
      if (appPopRoot == null) {
        break missingId;
      }

      id = R.id.app_tv_agreement_content;
      TextView appTvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (appTvAgreementContent == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException here.
      return new AppPopSplashContractBinding((FrameLayout) rootView, appPopCancel, appPopConfirm,
          appPopRoot, appTvAgreementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
