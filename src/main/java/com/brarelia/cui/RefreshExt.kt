/*
 * Kotlin extensions register plain lambdas as SmartRefreshLayout refresh and load-more listeners,
 * end the running animation, and set no-more-data from hasMoreData.
 */
package com.brarelia.cui

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.refresh(block: () -> Unit) {
    this.setOnRefreshListener { block() }
}

fun SmartRefreshLayout.finished(hasMoreData: Boolean = true) {
    if (isRefreshing) this.finishRefresh()
    this.setNoMoreData(!hasMoreData)
}

fun SmartRefreshLayout.loadMore(block: () -> Unit) {
    this.setOnLoadMoreListener { block() }
}

fun SmartRefreshLayout.loaded(hasMoreData: Boolean = true) {
    if (isLoading) this.finishLoadMore()
    this.setNoMoreData(!hasMoreData)
}
