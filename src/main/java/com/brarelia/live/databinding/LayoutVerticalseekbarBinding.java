/*
 * Gives typed access to the views of the layout_verticalseekbar layout, whose root is a
 * FrameLayout. An instance comes either from inflate, which builds the view tree and passes its
 * root to bind, or from bind called on a tree that is already inflated. bind looks up thirteen
 * descendant views by ID in a fixed order. It throws on the first one it cannot find, so an
 * instance exists only when every referenced view was found. Each field is final and assigned
 * once, in the private constructor.
 */
package com.brarelia.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.live.R;

public final class LayoutVerticalseekbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View barBackground;

  @NonNull
  public final CardView barCardView;

  @NonNull
  public final View barProgressMax;

  @NonNull
  public final View barProgressMin;

  /**
   * Not found by ID: this is the root view itself, cast in bind, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flProgressMax;

  @NonNull
  public final FrameLayout flProgressMin;

  @NonNull
  public final ImageView maxPlaceholder;

  @NonNull
  public final FrameLayout maxPlaceholderLayout;

  @NonNull
  public final ImageView minPlaceholder;

  @NonNull
  public final FrameLayout minPlaceholderLayout;

  @NonNull
  public final FrameLayout thumb;

  @NonNull
  public final CardView thumbCardView;

  @NonNull
  public final ImageView thumbPlaceholder;

  private LayoutVerticalseekbarBinding(@NonNull FrameLayout rootView, @NonNull View barBackground,
      @NonNull CardView barCardView, @NonNull View barProgressMax, @NonNull View barProgressMin,
      @NonNull FrameLayout container, @NonNull FrameLayout flProgressMax,
      @NonNull FrameLayout flProgressMin, @NonNull ImageView maxPlaceholder,
      @NonNull FrameLayout maxPlaceholderLayout, @NonNull ImageView minPlaceholder,
      @NonNull FrameLayout minPlaceholderLayout, @NonNull FrameLayout thumb,
      @NonNull CardView thumbCardView, @NonNull ImageView thumbPlaceholder) {
    this.rootView = rootView;
    this.barBackground = barBackground;
    this.barCardView = barCardView;
    this.barProgressMax = barProgressMax;
    this.barProgressMin = barProgressMin;
    this.container = container;
    this.flProgressMax = flProgressMax;
    this.flProgressMin = flProgressMin;
    this.maxPlaceholder = maxPlaceholder;
    this.maxPlaceholderLayout = maxPlaceholderLayout;
    this.minPlaceholder = minPlaceholder;
    this.minPlaceholderLayout = minPlaceholderLayout;
    this.thumb = thumb;
    this.thumbCardView = thumbCardView;
    this.thumbPlaceholder = thumbPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalseekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to create layout parameters for the root without
   * attaching it. The root is attached by addView only when attachToParent is true, and parent
   * must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutVerticalseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_verticalseekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalseekbarBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this names the view that was not
    // found.
    int id;
    // Any break skips the constructor call and falls through to the throw after the block;
    // reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.barBackground;
      // The lookup searches beneath rootView. Lookup order only decides which ID is reported: if
      // both thumb and thumbPlaceholder are absent, the error names thumb, because it is checked
      // first.
      View barBackground = ViewBindings.findChildViewById(rootView, id);
      if (barBackground == null) {
        break missingId;
      }

      id = R.id.barCardView;
      // The result type is inferred from the declared variable, so a view of another class under
      // this ID fails here with ClassCastException rather than through the missingId path.
      CardView barCardView = ViewBindings.findChildViewById(rootView, id);
      if (barCardView == null) {
        break missingId;
      }

      id = R.id.barProgressMax;
      View barProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (barProgressMax == null) {
        break missingId;
      }

      id = R.id.barProgressMin;
      View barProgressMin = ViewBindings.findChildViewById(rootView, id);
      if (barProgressMin == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout fails with
      // ClassCastException, but only after the four bar lookups above have succeeded.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.flProgressMax;
      FrameLayout flProgressMax = ViewBindings.findChildViewById(rootView, id);
      if (flProgressMax == null) {
        break missingId;
      }

      id = R.id.flProgressMin;
      FrameLayout flProgressMin = ViewBindings.findChildViewById(rootView, id);
      if (flProgressMin == null) {
        break missingId;
      }

      id = R.id.maxPlaceholder;
      ImageView maxPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (maxPlaceholder == null) {
        break missingId;
      }

      id = R.id.maxPlaceholderLayout;
      FrameLayout maxPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.minPlaceholder;
      ImageView minPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (minPlaceholder == null) {
        break missingId;
      }

      id = R.id.minPlaceholderLayout;
      FrameLayout minPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (minPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.thumb;
      FrameLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbCardView;
      CardView thumbCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbCardView == null) {
        break missingId;
      }

      id = R.id.thumbPlaceholder;
      ImageView thumbPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (thumbPlaceholder == null) {
        break missingId;
      }

      return new LayoutVerticalseekbarBinding((FrameLayout) rootView, barBackground, barCardView,
          barProgressMax, barProgressMin, container, flProgressMax, flProgressMin, maxPlaceholder,
          maxPlaceholderLayout, minPlaceholder, minPlaceholderLayout, thumb, thumbCardView,
          thumbPlaceholder);
    }
    // getResourceName turns the stored numeric ID into its resource name, so the message reads as
    // a name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
