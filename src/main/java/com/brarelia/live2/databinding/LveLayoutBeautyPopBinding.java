/*
 * Wraps an inflated lve_layout_beauty_pop view tree with typed references to its required
 * children, one of which is wrapped in a nested LveLayoutRvBeautyItemBinding. Both inflate
 * overloads end in bind. bind looks up seven IDs in a fixed order, wraps the pop_recover view
 * along the way, and calls the private constructor only when every lookup has succeeded.
 */
package com.brarelia.live2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live2.R;

public final class LveLayoutBeautyPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popBottomControl;

  @NonNull
  public final AppCompatSeekBar popProgress;

  /**
   * Holds a binding over the pop_recover subtree rather than a bare view, so that subtree's own
   * children are reached through this object.
   */
  @NonNull
  public final LveLayoutRvBeautyItemBinding popRecover;

  @NonNull
  public final RecyclerView popRv;

  @NonNull
  public final TextView popTvFilter;

  @NonNull
  public final TextView popTvShape;

  @NonNull
  public final TextView popTvSkin;

  private LveLayoutBeautyPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popBottomControl, @NonNull AppCompatSeekBar popProgress,
      @NonNull LveLayoutRvBeautyItemBinding popRecover, @NonNull RecyclerView popRv,
      @NonNull TextView popTvFilter, @NonNull TextView popTvShape, @NonNull TextView popTvSkin) {
    this.rootView = rootView;
    this.popBottomControl = popBottomControl;
    this.popProgress = popProgress;
    this.popRecover = popRecover;
    this.popRv = popRv;
    this.popTvFilter = popTvFilter;
    this.popTvShape = popTvShape;
    this.popTvSkin = popTvSkin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LveLayoutBeautyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LveLayoutBeautyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only provides layout
    // params. attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.lve_layout_beauty_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LveLayoutBeautyPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pop_bottom_control;
      LinearLayout popBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (popBottomControl == null) {
        break missingId;
      }

      id = R.id.pop_progress;
      AppCompatSeekBar popProgress = ViewBindings.findChildViewById(rootView, id);
      if (popProgress == null) {
        break missingId;
      }

      id = R.id.pop_recover;
      // Typed as plain View because it is handed to the nested binding rather than stored.
      View popRecover = ViewBindings.findChildViewById(rootView, id);
      if (popRecover == null) {
        break missingId;
      }
      // The nested bind runs before pop_rv and the later IDs are checked. Any exception it throws
      // leaves this method directly and skips the missingId handling below.
      LveLayoutRvBeautyItemBinding binding_popRecover = LveLayoutRvBeautyItemBinding.bind(popRecover);

      id = R.id.pop_rv;
      RecyclerView popRv = ViewBindings.findChildViewById(rootView, id);
      if (popRv == null) {
        break missingId;
      }

      id = R.id.pop_tv_filter;
      TextView popTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (popTvFilter == null) {
        break missingId;
      }

      id = R.id.pop_tv_shape;
      TextView popTvShape = ViewBindings.findChildViewById(rootView, id);
      if (popTvShape == null) {
        break missingId;
      }

      id = R.id.pop_tv_skin;
      TextView popTvSkin = ViewBindings.findChildViewById(rootView, id);
      if (popTvSkin == null) {
        break missingId;
      }

      return new LveLayoutBeautyPopBinding((LinearLayout) rootView, popBottomControl, popProgress,
          binding_popRecover, popRv, popTvFilter, popTvShape, popTvSkin);
    }
    // Reached only through a break, with id holding the first ID that was not found. For example,
    // if the pop_progress lookup returned null, that is the name converted for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
