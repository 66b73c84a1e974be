/*
 * Wraps the app_activity_search layout: a LinearLayout root with a clearable search field, a back
 * image, a FrameLayout container and a search-history view. bind looks up the four children by id
 * in a fixed order, and inflate builds the tree and then calls bind.
 */
package com.prinemex.streamer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.cui.SearchClearEditText;
import com.brarelia.cui.SearchHistoryLayout;
import com.prinemex.streamer.R;

public final class AppActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchClearEditText appClearText;

  @NonNull
  public final ImageView appIvBack;

  @NonNull
  public final FrameLayout appSearchContainer;

  @NonNull
  public final SearchHistoryLayout appSearchHistory;

  private AppActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchClearEditText appClearText, @NonNull ImageView appIvBack,
      @NonNull FrameLayout appSearchContainer, @NonNull SearchHistoryLayout appSearchHistory) {
    this.rootView = rootView;
    this.appClearText = appClearText;
    this.appIvBack = appIvBack;
    this.appSearchContainer = appSearchContainer;
    this.appSearchHistory = appSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent gives layout parameters only. It is
    // attached afterwards when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first view not found stops the block, and id is left on
    // that view's id.
    missingId: {
      id = R.id.app_clear_text;
      SearchClearEditText appClearText = ViewBindings.findChildViewById(rootView, id);
      if (appClearText == null) {
        break missingId;
      }

      id = R.id.app_iv_back;
      ImageView appIvBack = ViewBindings.findChildViewById(rootView, id);
      if (appIvBack == null) {
        break missingId;
      }

      id = R.id.app_search_container;
      FrameLayout appSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (appSearchContainer == null) {
        break missingId;
      }

      id = R.id.app_search_history;
      // SearchHistoryLayout comes last, so it is reported only when the three earlier views were
      // all found.
      SearchHistoryLayout appSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (appSearchHistory == null) {
        break missingId;
      }

      // All four children exist here. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AppActivitySearchBinding((LinearLayout) rootView, appClearText, appIvBack,
          appSearchContainer, appSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if app_iv_back is missing, app_clear_text was already found, id equals
    // R.id.app_iv_back, and that resource's name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
