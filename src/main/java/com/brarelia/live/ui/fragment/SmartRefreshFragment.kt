/*
 * Builds a fixed layout holding a SmartRefreshLayout and three ViewStubs (error, empty, list).
 * Subclasses pick which stubs to fill in setupViewStubRes, which runs before any stub is inflated.
 * A pull to refresh goes through invokeRefresh, which resets state and then reloads. Load-more is
 * wired to onLoadMoreData but starts disabled.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import com.brarelia.live.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *
 * 为SmartRefresh 提供基础框架，方便逻辑复用
 *
 */
abstract class SmartRefreshFragment : AppLazyFragment() {
    protected lateinit var llRoot: LinearLayout
    protected lateinit var prlContent: SmartRefreshLayout
    protected lateinit var listRootView: View
    protected lateinit var errorRootView: View
    /**
     * A value of -1 means no layout. The error stub defaults to -1 and is therefore skipped unless
     * a subclass sets it.
     */
    protected var errorLayoutRes = -1
    protected lateinit var emptyRootView: View
    protected var listLayoutRes = -1
    protected var emptyLayoutRes = -1

    abstract fun onRefreshData()

    abstract fun onLoadMoreData()

    protected open fun setupViewStubRes() {
        listLayoutRes = R.layout.stub_recyclerview_linear
        emptyLayoutRes = R.layout.stub_list_no_content
    }

    abstract fun resetStatus()

    /**
     * Final, so subclasses change the layout only through setupViewStubRes and the resource
     * fields.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.widget_fragment_smartrefresh, container, false)
        // Must run before the checks below, because it sets the resource fields they read.
        setupViewStubRes()
        // When a resource is -1, its stub is not inflated and the matching lateinit view stays
        // unset; reading it then throws UninitializedPropertyAccessException.
        if (errorLayoutRes != -1) {
            var viewStub = root.findViewById<ViewStub>(R.id.stub_head)
            viewStub.layoutResource = errorLayoutRes
            errorRootView = viewStub.inflate()
        }
        if (emptyLayoutRes != -1) {

            var viewStub = root.findViewById<ViewStub>(R.id.stub_empty)
            viewStub.layoutResource = emptyLayoutRes
            emptyRootView = viewStub.inflate()
        }
        if (listLayoutRes != -1) {
            var viewStub = root.findViewById<ViewStub>(R.id.stub_content)
            viewStub.layoutResource = listLayoutRes
            listRootView = viewStub.inflate()
        }
        llRoot = root.findViewById<LinearLayout>(R.id.root)
        prlContent = root.findViewById<SmartRefreshLayout>(R.id.prl_content)
        prlContent.setOnRefreshListener {
            invokeRefresh()
        }
        // A subclass has to enable load-more itself before the listener below ever calls
        // onLoadMoreData.
        prlContent.setEnableLoadMore(false)
        prlContent.setOnLoadMoreListener {
            onLoadMoreData()
        }
        return root
    }

    /**
     * resetStatus runs before onRefreshData so old state is cleared before new data is requested.
     * Code can call this to refresh the same way the pull gesture does.
     */
    fun invokeRefresh() {
        resetStatus()
        onRefreshData()
    }

}
