/*
 * Keeps a RecyclerView adapter's list and a SmartRefreshLayout's refresh and load-more state in
 * step with paged results. Callers pass each page's result to onComplete. Page 1 or lower is
 * treated as a refresh that replaces the list, and any later page is appended. Comparing the
 * page's size with pageSize decides whether more pages are expected. The list passed in is shared
 * with the adapter and is changed here before each notify call. pageNo, hasMore and isEmpty keep
 * the last outcome, which onError reuses to close the spinners.
 */
package com.brarelia.live.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 下拉刷新、加载更多
 */
class RefreshHelper(
    private val smartRefreshLayout: SmartRefreshLayout,
    private val adapter: RecyclerView.Adapter<*>,
    private val items: MutableList<Any?>,
    var pageNo: Int = 1,
    var pageSize: Int = 10
) {

    /**
     * True when the last refresh or load-more page came back full, meaning another page is
     * expected.
     */
    var hasMore: Boolean = false
    /**
     * Starts true, so onError disables load-more until a refresh has returned items.
     */
    var isEmpty = true
    var callback: Callback? = null

    interface Callback {
        fun onRefreshComplete(isEmpty: Boolean)
    }

    fun notifyDataSetChanged() {
        try {
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Position must be a valid index or removeAt throws. The callback then reports whether the
     * list became empty.
     */
    fun notifyItemRemoved(position: Int, refreshAll: Boolean) {
        items.removeAt(position)
        if (refreshAll) adapter.notifyDataSetChanged()
        else adapter.notifyItemRemoved(position)
        callback?.onRefreshComplete(items.isEmpty())
    }

    fun notifyItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * 数据设置
     *
     * 当page大于1时，视为加载更多
     */
    fun onComplete(
        page: Int,
        pageSize: Int,
        items: List<Any?>?
    ) {
        // The new pageSize is stored before branching, so the size checks below compare against
        // this call's value.
        pageNo = page
        this.pageSize = pageSize
        if (page > 1) {
            // filterNotNull drops null entries, but a null list stays null and is handled by each
            // branch.
            onLoadMoreComplete(items?.filterNotNull())
        } else {
            onRefreshComplete(items?.filterNotNull())
        }
    }

    fun onError() {
        // Load-more stays enabled only if data exists. A full last page closes both spinners
        // normally; otherwise the layout is marked as having no more data.
        smartRefreshLayout.setEnableLoadMore(!isEmpty)
        if (hasMore) {
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        } else {
            smartRefreshLayout.finishRefreshWithNoMoreData()
        }
    }

    // 下拉刷新，设置数据
    private fun onRefreshComplete(items: List<Any?>?) {
        // A null or empty result clears the list, reports empty and disables load-more.
        if (items.isNullOrEmpty()) {
            callback?.onRefreshComplete(true)
            applyListDataChanged(emptyList())
            finishRefresh(false, true)
        } else {
            // With pageSize 10, a 10-item result sets pageNo 2 and keeps load-more open, while 7
            // items set pageNo 1 and mark no more data. The callback fires before the list is
            // replaced.
            if (items.size >= pageSize) {
                pageNo = 2
                finishRefresh(true, false)
            } else {
                pageNo = 1
                finishRefresh(false, false)
            }
            callback?.onRefreshComplete(false)
            applyListDataChanged(items)
        }
    }

    // 上拉加载，设置数据
    private fun onLoadMoreComplete(items: List<Any?>?) {
        // A null page leaves the list unchanged and ends load-more with no more data.
        if (items != null) {
            applyListDataAppend(items)
            // 追加数据完成，设置刷新控件状态
            if (items.size >= pageSize) {
                // With pageNo 3 and pageSize 10, a full page of 10 moves pageNo to 4.
                pageNo++
                finishLoadMore(true)
            } else {
                finishLoadMore(false)
            }
        } else {
            finishLoadMore(false)
        }
    }

    private fun applyListDataChanged(data: List<Any?>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    // 在尾部添加数据
    private fun applyListDataAppend(data: List<Any?>) {
        if (data.isNotEmpty()) {
            // Captured before addAll, so 20 existing items plus 10 new ones notify the range (20,
            // 10).
            val start = items.size
            items.addAll(data)
            adapter.notifyItemRangeInserted(start, data.size)
        }
    }

    // 删除指定范围的数据
    private fun applyDataRemoved(start: Int, count: Int) {
        if (count > 0) {
            for (i in 0 until count) {
                // Removing at the same index repeatedly works because each removal shifts later
                // items down, taking count items from start.
                items.removeAt(start)
            }
        }
        adapter.notifyItemRangeRemoved(start, count)
    }

    // 在指定位置插入数据
    private fun applyDataInserted(start: Int, insert: List<Any?>) {
        items.addAll(start, insert)
        adapter.notifyItemRangeInserted(start, insert.size)
    }

    private fun finishRefresh(hasMore: Boolean, isEmpty: Boolean) {
        this.hasMore = hasMore
        this.isEmpty = isEmpty
        // Load-more is offered only when the refresh produced data.
        smartRefreshLayout.setEnableLoadMore(!isEmpty)
        if (hasMore) {
            smartRefreshLayout.finishRefresh()
        } else {
            smartRefreshLayout.finishRefreshWithNoMoreData()
        }
    }

    private fun finishLoadMore(hasMore: Boolean) {
        this.hasMore = hasMore
        // Any refresh still showing is closed too, and load-more is re-enabled whatever the
        // result.
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.setEnableLoadMore(true)
        if (hasMore) {
            smartRefreshLayout.finishLoadMore()
        } else {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Returns to page 1, stops load-more and clears the no-more-data flag so the next refresh
     * starts from a clean state.
     */
    fun resetStatus() {
        pageNo = 1
        smartRefreshLayout.finishLoadMore()
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setNoMoreData(false)
    }
}
