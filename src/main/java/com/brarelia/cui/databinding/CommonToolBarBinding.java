/*
 * Gives typed access to a toolbar layout rooted in a RelativeLayout with a centre TextView, a left
 * ImageView and a right TextView. inflate reads the layout and hands its root to bind. bind finds
 * the three children in a fixed order and stops at the first one not found, turning its ID into a
 * resource name for the exception message.
 */
package com.brarelia.cui.databinding;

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

import com.brarelia.cui.R;

public final class CommonToolBarBinding implements ViewBinding {
  /**
   * Kept as the RelativeLayout type so getRoot returns it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commonToolCenterTv;

  @NonNull
  public final ImageView commonToolLeftIv;

  @NonNull
  public final TextView commonToolRightTv;

  private CommonToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonToolCenterTv, @NonNull ImageView commonToolLeftIv,
      @NonNull TextView commonToolRightTv) {
    this.rootView = rootView;
    this.commonToolCenterTv = commonToolCenterTv;
    this.commonToolLeftIv = commonToolLeftIv;
    this.commonToolRightTv = commonToolRightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, so callers who want attachment
    // must pass a parent.
    View root = inflater.inflate(R.layout.common_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the missing view; if both
    // left and right are absent, only common_tool_left_iv is reported because it is checked first.
    missingId: {
      id = R.id.common_tool_center_tv;
      TextView commonToolCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (commonToolCenterTv == null) {
        break missingId;
      }

      id = R.id.common_tool_left_iv;
      ImageView commonToolLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (commonToolLeftIv == null) {
        break missingId;
      }

      id = R.id.common_tool_right_tv;
      TextView commonToolRightTv = ViewBindings.findChildViewById(rootView, id);
      if (commonToolRightTv == null) {
        break missingId;
      }

      return new CommonToolBarBinding((RelativeLayout) rootView, commonToolCenterTv,
          commonToolLeftIv, commonToolRightTv);
    }
    // getResourceName gives a package:type/entry string, for example one ending in
    // id/common_tool_right_tv, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
