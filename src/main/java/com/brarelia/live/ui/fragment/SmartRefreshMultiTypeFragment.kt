/*
 * Binds a shared item list to a MultiType adapter inside the inherited refresh layout and hands
 * paging, error handling and item notifications to a RefreshHelper. Subclasses register their
 * binders, then report each loaded page through onComplete or a failure through onError. The
 * helper owns the page number and calls back onRefreshComplete, which shows emptyView only when
 * showEmpty is set and the list came back empty.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.RefreshHelper
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

abstract class SmartRefreshMultiTypeFragment : SmartRefreshFragment(), RefreshHelper.Callback {

    protected lateinit var rvContent: RecyclerView
        private set

    /**
     * The same list instance is given to both the adapter and the helper, so neither may replace
     * it.
     */
    protected val items = Items()

    /**
     * Reassigning this after onViewCreated leaves the old adapter attached.
     */
    protected var multiTypeAdapter = MultiTypeAdapter()

    private lateinit var helper: RefreshHelper

    protected var emptyView: View? = null

    /**
     * Reset to true in onViewCreated, so a value set earlier is overwritten.
     */
    protected var showEmpty = false

    protected abstract fun registerBinders(multiTypeAdapter: MultiTypeAdapter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmpty = true
        rvContent = view.findViewById(R.id.rv_content)
        multiTypeAdapter.items = items
        registerBinders(multiTypeAdapter)
        // The helper needs the same adapter and list so its inserts and notifications stay
        // consistent.
        helper = RefreshHelper(prlContent, multiTypeAdapter, items)
        helper.callback = this
        rvContent.adapter = multiTypeAdapter
    }

    /**
     * 填充页面数据
     */
    fun onComplete(
        page: Int,
        items: List<Any>,
        pageSize: Int = 10
    ) {
        // Arguments are forwarded in a different order: page, pageSize, items.
        helper.onComplete(page, pageSize, items)
    }

    fun onError() {
        helper.onError()
    }

    fun notifyItemRemoved(position: Int, refreshAll: Boolean = false) {
        helper.notifyItemRemoved(position, refreshAll)
    }

    fun notifyItemChanged(position: Int) {
        helper.notifyItemChanged(position)
    }

    fun notifyDataSetChanged() {
        helper.notifyDataSetChanged()
    }

    fun getItemCount(): Int {
        return items.size
    }

    protected fun getPageNo(): Int {
        return helper.pageNo
    }

    override fun resetStatus() {
        helper.resetStatus()
    }


    /**
     * The initializer does not run the setter, so prlContent keeps its own setting until this is
     * assigned.
     */
    protected var enableRefresh: Boolean = true
        set(value) {
            field = value
            prlContent.setEnableRefresh(value)
        }


    protected var enableLoadMore: Boolean = false
        set(value) {
            field = value
            prlContent.setEnableLoadMore(value)
        }

    override fun onRefreshComplete(isEmpty: Boolean) {
        emptyView?.visibility = if (showEmpty && isEmpty) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list outlives the view, so clearing it here makes a recreated view start empty.
        items.clear()
    }
}
