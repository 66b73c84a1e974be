/*
 * Turns the close_live_info_fragment layout into one object with typed, non-null references to its
 * views: a toolbar, a feedback EditText, four CircleImageViews and many TextViews and
 * LinearLayouts. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind looks up every required child first and constructs the binding only when all
 * of them are found, so a returned instance never holds a missing view. The fields are final and
 * set once, so callers read them directly for as long as they keep the binding.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;
import com.brarelia.live.widget.AppToolBar;
import com.brarelia.live.widget.CircleImageView;

public final class CloseLiveInfoFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received; getRoot hands it back, and every
   * other field is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolBar appToolBar;

  @NonNull
  public final ConstraintLayout clLiveData;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivSharedAvatar1;

  @NonNull
  public final CircleImageView ivSharedAvatar2;

  @NonNull
  public final CircleImageView ivSharedAvatar3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llShareInfo;

  @NonNull
  public final LinearLayout llShareUser1;

  @NonNull
  public final LinearLayout llShareUser2;

  @NonNull
  public final LinearLayout llShareUser3;

  @NonNull
  public final TextView tvCloseReason;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLiveRate;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvNewFansNum;

  @NonNull
  public final TextView tvPlatformSupport;

  @NonNull
  public final TextView tvSharedNumber1;

  @NonNull
  public final TextView tvSharedNumber2;

  @NonNull
  public final TextView tvSharedNumber3;

  @NonNull
  public final TextView tvSharedUserName1;

  @NonNull
  public final TextView tvSharedUserName2;

  @NonNull
  public final TextView tvSharedUserName3;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewNumber;

  /**
   * Private, so the only way in is bind after all thirty lookups have succeeded; it just stores
   * the references it is given.
   */
  private CloseLiveInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolBar appToolBar, @NonNull ConstraintLayout clLiveData,
      @NonNull EditText etFeedBack, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivSharedAvatar1, @NonNull CircleImageView ivSharedAvatar2,
      @NonNull CircleImageView ivSharedAvatar3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llShareInfo,
      @NonNull LinearLayout llShareUser1, @NonNull LinearLayout llShareUser2,
      @NonNull LinearLayout llShareUser3, @NonNull TextView tvCloseReason,
      @NonNull TextView tvConfirm, @NonNull TextView tvIntegral, @NonNull TextView tvLiveRate,
      @NonNull TextView tvLiveTime, @NonNull TextView tvNewFansNum,
      @NonNull TextView tvPlatformSupport, @NonNull TextView tvSharedNumber1,
      @NonNull TextView tvSharedNumber2, @NonNull TextView tvSharedNumber3,
      @NonNull TextView tvSharedUserName1, @NonNull TextView tvSharedUserName2,
      @NonNull TextView tvSharedUserName3, @NonNull TextView tvSoldCount,
      @NonNull TextView tvUserName, @NonNull TextView tvViewNumber) {
    this.rootView = rootView;
    this.appToolBar = appToolBar;
    this.clLiveData = clLiveData;
    this.etFeedBack = etFeedBack;
    this.ivAvatar = ivAvatar;
    this.ivSharedAvatar1 = ivSharedAvatar1;
    this.ivSharedAvatar2 = ivSharedAvatar2;
    this.ivSharedAvatar3 = ivSharedAvatar3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llShareInfo = llShareInfo;
    this.llShareUser1 = llShareUser1;
    this.llShareUser2 = llShareUser2;
    this.llShareUser3 = llShareUser3;
    this.tvCloseReason = tvCloseReason;
    this.tvConfirm = tvConfirm;
    this.tvIntegral = tvIntegral;
    this.tvLiveRate = tvLiveRate;
    this.tvLiveTime = tvLiveTime;
    this.tvNewFansNum = tvNewFansNum;
    this.tvPlatformSupport = tvPlatformSupport;
    this.tvSharedNumber1 = tvSharedNumber1;
    this.tvSharedNumber2 = tvSharedNumber2;
    this.tvSharedNumber3 = tvSharedNumber3;
    this.tvSharedUserName1 = tvSharedUserName1;
    this.tvSharedUserName2 = tvSharedUserName2;
    this.tvSharedUserName3 = tvSharedUserName3;
    this.tvSoldCount = tvSoldCount;
    this.tvUserName = tvUserName;
    this.tvViewNumber = tvViewNumber;
  }

  /**
   * The covariant LinearLayout return type lets callers add this root to a container or set it as
   * content without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflated root is not given layout params
   * generated by any parent.
   */
  @NonNull
  public static CloseLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static CloseLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with attach true would return the
    // parent rather than the layout's root, and bind must receive the root. Parent is still passed
    // so the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.close_live_info_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of close_live_info_fragment (or an equivalent tree) whose top view is a
   * LinearLayout; any other root type fails at the cast when the binding is built.
   */
  @NonNull
  public static CloseLiveInfoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups after the first missing view never run. For example, if appToolBar and clLiveData
    // are found but etFeedBack is not, the block exits with id equal to R.id.etFeedBack, and the
    // error names only that view even if later ones are also absent.
    missingId: {
      // Id is set before each lookup so that at a break it always names the view that was just
      // searched for.
      id = R.id.appToolBar;
      // findChildViewById returns null when no view under rootView carries the id; its result is
      // typed by the assignment, so a view with this id but of another class fails with a
      // ClassCastException here, not with the missing-view error.
      AppToolBar appToolBar = ViewBindings.findChildViewById(rootView, id);
      if (appToolBar == null) {
        break missingId;
      }

      id = R.id.clLiveData;
      ConstraintLayout clLiveData = ViewBindings.findChildViewById(rootView, id);
      if (clLiveData == null) {
        break missingId;
      }

      id = R.id.etFeedBack;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSharedAvatar1;
      CircleImageView ivSharedAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivSharedAvatar2;
      CircleImageView ivSharedAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivSharedAvatar3;
      CircleImageView ivSharedAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSharedAvatar3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.llShareInfo;
      LinearLayout llShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShareInfo == null) {
        break missingId;
      }

      id = R.id.llShareUser1;
      LinearLayout llShareUser1 = ViewBindings.findChildViewById(rootView, id);
      if (llShareUser1 == null) {
        break missingId;
      }

      id = R.id.llShareUser2;
      LinearLayout llShareUser2 = ViewBindings.findChildViewById(rootView, id);
      if (llShareUser2 == null) {
        break missingId;
      }

      id = R.id.llShareUser3;
      LinearLayout llShareUser3 = ViewBindings.findChildViewById(rootView, id);
      if (llShareUser3 == null) {
        break missingId;
      }

      id = R.id.tvCloseReason;
      TextView tvCloseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseReason == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLiveRate;
      TextView tvLiveRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRate == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tvNewFansNum;
      TextView tvNewFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFansNum == null) {
        break missingId;
      }

      id = R.id.tvPlatformSupport;
      TextView tvPlatformSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformSupport == null) {
        break missingId;
      }

      id = R.id.tvSharedNumber1;
      TextView tvSharedNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedNumber1 == null) {
        break missingId;
      }

      id = R.id.tvSharedNumber2;
      TextView tvSharedNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedNumber2 == null) {
        break missingId;
      }

      id = R.id.tvSharedNumber3;
      TextView tvSharedNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSharedUserName1;
      TextView tvSharedUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedUserName1 == null) {
        break missingId;
      }

      id = R.id.tvSharedUserName2;
      TextView tvSharedUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedUserName2 == null) {
        break missingId;
      }

      id = R.id.tvSharedUserName3;
      TextView tvSharedUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSharedUserName3 == null) {
        break missingId;
      }

      id = R.id.tvSoldCount;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last of the thirty lookups; only when it succeeds does control reach the return below.
      id = R.id.tvViewNumber;
      TextView tvViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNumber == null) {
        break missingId;
      }

      // Reached only with every local non-null. The cast throws ClassCastException if the root is
      // not a LinearLayout, even though all children were found.
      return new CloseLiveInfoFragmentBinding((LinearLayout) rootView, appToolBar, clLiveData,
          etFeedBack, ivAvatar, ivSharedAvatar1, ivSharedAvatar2, ivSharedAvatar3, ll1, ll2, ll3,
          llShareInfo, llShareUser1, llShareUser2, llShareUser3, tvCloseReason, tvConfirm,
          tvIntegral, tvLiveRate, tvLiveTime, tvNewFansNum, tvPlatformSupport, tvSharedNumber1,
          tvSharedNumber2, tvSharedNumber3, tvSharedUserName1, tvSharedUserName2, tvSharedUserName3,
          tvSoldCount, tvUserName, tvViewNumber);
    }
    // Only reachable through a break, so id is the first missing view; getResourceName turns it
    // into the package:type/entry name that appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so callers never receive a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
