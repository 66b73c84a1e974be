/*
 * Binds the history share item layout: a FrameLayout, two ImageViews and four TextViews under a
 * ConstraintLayout root. The inflate overloads create that layout and pass its root to bind. bind
 * resolves the seven children by ID one after another. If any child is absent, bind throws a
 * NullPointerException carrying that view's resource name. Otherwise it returns a binding whose
 * public final fields stay fixed, with the root reachable through getRoot.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveRvItemHistoryShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lveFlLeft;

  @NonNull
  public final ImageView lveIvAvatar;

  /**
   * Both an ImageView and a TextView are bound for the rank number; this class exposes both and
   * leaves it to the user of the binding which one to fill or show.
   */
  @NonNull
  public final ImageView lveIvRankNumber;

  @NonNull
  public final TextView lveTvName;

  @NonNull
  public final TextView lveTvRankNumber;

  @NonNull
  public final TextView lveTvShareCount;

  @NonNull
  public final TextView lveTvXizhuanId;

  private LveRvItemHistoryShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lveFlLeft, @NonNull ImageView lveIvAvatar,
      @NonNull ImageView lveIvRankNumber, @NonNull TextView lveTvName,
      @NonNull TextView lveTvRankNumber, @NonNull TextView lveTvShareCount,
      @NonNull TextView lveTvXizhuanId) {
    this.rootView = rootView;
    this.lveFlLeft = lveFlLeft;
    this.lveIvAvatar = lveIvAvatar;
    this.lveIvRankNumber = lveIvRankNumber;
    this.lveTvName = lveTvName;
    this.lveTvRankNumber = lveTvRankNumber;
    this.lveTvShareCount = lveTvShareCount;
    this.lveTvXizhuanId = lveTvXizhuanId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveRvItemHistoryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes because no container exists
    // to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveRvItemHistoryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching happens in addView afterwards, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.lve_rv_item_history_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveRvItemHistoryShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go from the FrameLayout through the avatar, the rank views, the name, the share
      // count and lveTvXizhuanId; when several are missing, the exception reports only the
      // earliest in this order.
      id = R.id.lve_fl_left;
      FrameLayout lveFlLeft = ViewBindings.findChildViewById(rootView, id);
      if (lveFlLeft == null) {
        break missingId;
      }

      id = R.id.lve_iv_avatar;
      ImageView lveIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lveIvAvatar == null) {
        break missingId;
      }

      id = R.id.lve_iv_rank_number;
      ImageView lveIvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (lveIvRankNumber == null) {
        break missingId;
      }

      id = R.id.lve_tv_name;
      TextView lveTvName = ViewBindings.findChildViewById(rootView, id);
      if (lveTvName == null) {
        break missingId;
      }

      id = R.id.lve_tv_rank_number;
      TextView lveTvRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (lveTvRankNumber == null) {
        break missingId;
      }

      id = R.id.lve_tv_share_count;
      TextView lveTvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (lveTvShareCount == null) {
        break missingId;
      }

      id = R.id.lve_tv_xizhuan_id;
      TextView lveTvXizhuanId = ViewBindings.findChildViewById(rootView, id);
      if (lveTvXizhuanId == null) {
        break missingId;
      }

      // The cast requires the layout's ConstraintLayout root; binding any other view type throws
      // ClassCastException after all seven lookups pass.
      return new LveRvItemHistoryShareBinding((ConstraintLayout) rootView, lveFlLeft, lveIvAvatar,
          lveIvRankNumber, lveTvName, lveTvRankNumber, lveTvShareCount, lveTvXizhuanId);
    }
    // Converts the ID held from the failing step into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
