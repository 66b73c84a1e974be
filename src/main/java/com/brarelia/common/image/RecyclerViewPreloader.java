/*
 * Feeds RecyclerView scroll events into a Glide ListPreloader so images for upcoming rows can be
 * requested ahead of display. Each convenience constructor obtains a RequestManager from
 * Glide.with for its host and delegates to the RequestManager constructor. That constructor builds
 * the ListPreloader and wraps it in a RecyclerToListViewScrollListener. After construction,
 * onScrolled is the only callback passed on.
 */
package com.brarelia.common.image;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 * A scroll listener for RecyclerViews to load the list of images that are about to scroll on/off
 * the screen.
 *
 * @param <T> The type of model that backs the view loaded at the given position in the list.
 */
public final class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {
  /**
   * Built once in the constructor and the sole receiver of forwarded scroll events; the preloader
   * itself is reachable only through it.
   */
  private final RecyclerToListViewScrollListener recyclerScrollListener;

  public RecyclerViewPreloader(@NonNull Activity activity,
      @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
      @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    // Glide.with ties the requests to the lifecycle of the given host, as the other host-specific
    // constructors do for their own types.
    this(Glide.with(activity), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  public RecyclerViewPreloader(@NonNull FragmentActivity activity,
      @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
      @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    this(Glide.with(activity), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  public RecyclerViewPreloader(@NonNull Fragment fragment,
      @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
      @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    this(Glide.with(fragment), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  @Deprecated
  public RecyclerViewPreloader(@NonNull android.app.Fragment fragment,
      @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
      @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    this(Glide.with(fragment), preloadModelProvider, preloadDimensionProvider, maxPreload);
  }

  public RecyclerViewPreloader(@NonNull RequestManager requestManager,
      @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
      @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
    // maxPreload sets how many items ahead the ListPreloader may request, while the model and size
    // providers supply what to load and at which dimensions for each position.
    ListPreloader<T> listPreloader = new ListPreloader<>(requestManager, preloadModelProvider,
        preloadDimensionProvider, maxPreload);
    recyclerScrollListener = new RecyclerToListViewScrollListener(listPreloader);
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    // Only onScrolled is passed through; scroll-state changes are not forwarded.
    recyclerScrollListener.onScrolled(recyclerView, dx, dy);
  }
}
