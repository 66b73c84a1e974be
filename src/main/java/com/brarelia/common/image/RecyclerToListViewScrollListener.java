/*
 * Lets a listener written for AbsListView follow a RecyclerView. As a
 * RecyclerView.OnScrollListener, it translates each scroll-state change and each scroll step and
 * forwards them to the wrapped listener.
 */
package com.brarelia.common.image;

import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns RecyclerView scroll events into the AbsListView callbacks that ListPreloader listens to:
 * the first visible position, the number of visible items and the item count. Works with a
 * LinearLayoutManager (GridLayoutManager included).
 */
final class RecyclerToListViewScrollListener extends RecyclerView.OnScrollListener {
  private final AbsListView.OnScrollListener scrollListener;

  RecyclerToListViewScrollListener(@NonNull AbsListView.OnScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    int listViewState;
    switch (newState) {
      case RecyclerView.SCROLL_STATE_DRAGGING:
        listViewState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
        break;
      case RecyclerView.SCROLL_STATE_SETTLING:
        listViewState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
        break;
      // SCROLL_STATE_IDLE and any state not listed above both map to idle.
      default:
        listViewState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
        break;
    }
    // There is no AbsListView, so the wrapped listener gets null as its view and must not use it.
    scrollListener.onScrollStateChanged(null, listViewState);
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // Only LinearLayoutManager offers the visible-position lookups used here; with any other
    // manager, onScroll is not forwarded.
    if (!(layoutManager instanceof LinearLayoutManager)) {
      return;
    }
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
    int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
    // NO_POSITION means no item is visible, for example in an empty list, and nothing is forwarded
    // then.
    if (firstVisible == RecyclerView.NO_POSITION) {
      return;
    }
    // The count is inclusive: first 3 and last 7 give 5 visible items.
    int visibleCount = Math.abs(lastVisible - firstVisible) + 1;
    // Without an adapter, the total item count is reported as 0.
    int itemCount = recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
    scrollListener.onScroll(null, firstVisible, visibleCount, itemCount);
  }
}
