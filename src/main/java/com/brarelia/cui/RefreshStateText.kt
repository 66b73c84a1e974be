package com.brarelia.cui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * A refresh header or footer that says in one line where the pull stands. SmartRefreshLayout ends
 * a refresh or a page load only through its header or footer, so a layout that refreshes or loads
 * pages holds them as its first and last child.
 */
open class RefreshStateText(
    context: Context,
    attrs: AttributeSet?,
    private val words: Map<RefreshState, String>
) : SimpleComponent(context, attrs, 0) {

    protected val text = TextView(context).apply {
        setTextColor(Color.parseColor("#999999"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }

    init {
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        words[newState]?.let { text.text = it }
    }
}

class RefreshTextHeader(context: Context, attrs: AttributeSet? = null) : RefreshStateText(
    context, attrs, mapOf(
        RefreshState.PullDownToRefresh to "下拉刷新",
        RefreshState.ReleaseToRefresh to "释放立即刷新",
        RefreshState.Refreshing to "正在刷新...",
        RefreshState.RefreshFinish to "刷新完成"
    )
), RefreshHeader

class RefreshTextFooter(context: Context, attrs: AttributeSet? = null) : RefreshStateText(
    context, attrs, mapOf(
        RefreshState.PullUpToLoad to "上拉加载更多",
        RefreshState.ReleaseToLoad to "释放立即加载",
        RefreshState.Loading to "正在加载...",
        RefreshState.LoadFinish to "加载完成"
    )
), RefreshFooter {

    private var noMoreData = false

    /** Once the last page is in, the footer says so and no longer follows the pull. */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        if (noMoreData) text.text = "没有更多数据了"
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (!noMoreData) super.onStateChanged(refreshLayout, oldState, newState)
    }
}
