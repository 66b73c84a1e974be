/*
 * Wraps an inflated lve_layout_danmu view tree with references to the RecyclerView and two
 * TextViews it requires. Both inflate overloads end in bind, which checks each ID in order and
 * either returns a full binding or throws, naming the first absent view.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutDanmuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lveRvDanmu;

  @NonNull
  public final TextView lveTvConnect;

  @NonNull
  public final TextView lveTvNotReadMsgNum;

  private LveLayoutDanmuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lveRvDanmu, @NonNull TextView lveTvConnect,
      @NonNull TextView lveTvNotReadMsgNum) {
    this.rootView = rootView;
    this.lveRvDanmu = lveRvDanmu;
    this.lveTvConnect = lveTvConnect;
    this.lveTvNotReadMsgNum = lveTvNotReadMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and its layout params from the parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without adding the
    // view. addView does the adding, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lve_layout_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutDanmuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in declared order, and the first null ends them, so later IDs are not
      // checked.
      id = R.id.lve_rv_danmu;
      RecyclerView lveRvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (lveRvDanmu == null) {
        break missingId;
      }

      id = R.id.lve_tv_connect;
      TextView lveTvConnect = ViewBindings.findChildViewById(rootView, id);
      if (lveTvConnect == null) {
        break missingId;
      }

      id = R.id.lve_tv_notReadMsgNum;
      TextView lveTvNotReadMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (lveTvNotReadMsgNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException for a root of any other type.
      return new LveLayoutDanmuBinding((RelativeLayout) rootView, lveRvDanmu, lveTvConnect,
          lveTvNotReadMsgNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
