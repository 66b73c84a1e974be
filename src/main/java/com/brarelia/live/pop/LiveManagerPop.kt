/*
 * Full-screen popup that lists a live session's managers, lets the user search for users by ID and
 * grants or revokes manager status. It pages the list through LiveViewModel: loadData asks for a
 * page, and the liveManager observer passes the result to setData, which advances the page
 * counter. A search switches state to STATE_SEARCH and shows the searchLiveManager results in the
 * same adapter. Clearing the search reloads page 1 and switches state back. A toggle goes through
 * changeManager and updateManage, and their effect on the list depends on state.
 */
package com.brarelia.live.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.FullScreenPopupView
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.ConfirmPop
import com.brarelia.cui.SearchClearEditText
import com.brarelia.data.live.ManagerEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.LiveManagerAdapter
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.network.ext.vmObserver
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 直播管理员
 */

class LiveManagerPop(
    context: Context,
    private val liveId: String,
    private val res: Int
) : FullScreenPopupView(context) {

    /**
     * Scoped to the hosting activity, so the popup must be created with an AppCompatActivity
     * context, or the cast fails when the property is first read.
     */
    private val liveGoodVm: LiveViewModel by lazy { ViewModelProvider(context as AppCompatActivity).get(LiveViewModel::class.java) }

    /**
     * Number of the next page to request; setData increments it after each response.
     */
    private var page: Int = 1
    private var state: Int = STATE_ALL

    private val adapter: LiveManagerAdapter by lazy { LiveManagerAdapter(mutableListOf()) }
    /**
     * Copy of the displayed list, taken the first time a search starts from STATE_ALL.
     */
    private val tempList: MutableList<ManagerEntity> by lazy { mutableListOf() }

    val rvManage by lazy { popupImplView.findViewById<RecyclerView>(R.id.rv_manage) }
    val popRefresh by lazy { popupImplView.findViewById<SmartRefreshLayout>(R.id.pop_refresh) }
    val appClearText by lazy { popupImplView.findViewById<SearchClearEditText>(R.id.app_clear_text) }
    val llEmpty by lazy { popupImplView.findViewById<LinearLayout>(R.id.pop_ll_empty) }
    val ivEmpty by lazy { popupImplView.findViewById<ImageView>(R.id.pop_iv_empty) }
    val tvEmpty by lazy { popupImplView.findViewById<TextView>(R.id.pop_tv_empty) }
    val ivBack by lazy { popupImplView.findViewById<ImageView>(R.id.pop_back) }

    override fun getImplLayoutId(): Int = res

    override fun onCreate() {
        super.onCreate()
        loadData()
        findViewById<View>(R.id.pop_space).setOnClickListener { dismiss() }
        appClearText.setUseHint(false)
        appClearText.setHint("搜索小程序ID添加管理员")
        liveGoodVm.liveManager.vmObserver(this) {
            onSuccess { setData(it.filterNotNull()) }
        }
        liveGoodVm.searchLiveManager.vmObserver(this) {
            onSuccess {
                it?.forEach { entity -> LogUtils.i(entity) }
                if (it.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    llEmpty.gone()
                }
                // Search results replace the whole list; search has no paging.
                adapter.setList(it?.filterNotNull())
            }
        }
        rvManage.layoutManager = LinearLayoutManager(context)
        rvManage.adapter = adapter
        // Removing an existing manager first asks for confirmation; granting manager status
        // happens at once.
        adapter.setOnItemChildClickListener { _, _, position ->
            val entity = adapter.getItem(position) as ManagerEntity
            LogUtils.i(entity)
            if (entity.isManager()) {//已经是管理员了，点击解除管理员
                ConfirmPop.show(context, "", "确定移除ta的管理员身份？", confirm = {
                    changeManager(entity)
                    true
                }, cancel = { true })
            } else {
                changeManager(entity)
            }
        }
        popRefresh.setOnRefreshListener { loadData(true) }
        popRefresh.setOnLoadMoreListener { loadData() }
        appClearText.whenClear {
            if (state == STATE_SEARCH) {
                loadData(true)
                state = STATE_ALL
            }
        }
        // Only the first search after the full list takes the snapshot and switches state; later
        // searches just run again.
        appClearText.whenSearch {
            if (state == STATE_ALL) {
                tempList.clear()
                tempList.addAll(adapter.data)
                state = STATE_SEARCH
            }
            liveGoodVm.searchManager(liveId, it)
        }
        ivBack.setOnClickListener { dismiss() }
    }


    private fun showEmpty() {
        llEmpty.visible()
        // The empty message and image depend on whether the full list or search results are empty.
        tvEmpty.setText(if (state == STATE_ALL) "暂无管理员" else "暂无搜索结果")
        ivEmpty.setImageResource(if (state == STATE_ALL) R.drawable.live_ic_empty_user else R.drawable.live_pic_empty_search)
    }

    /***
     * 设置管理员/移除管理员
     */
    private fun changeManager(item: ManagerEntity) {
        // The current isManager() result is sent with the request. On success the callback sets
        // delFlag to the opposite value, posts the entity on the "updateManager" bus and updates
        // the matching row.
        liveGoodVm.updateManager(liveId, item.managerId.toString(), item.isManager()) {
            item.delFlag = if (item.isManager()) 0 else 1
            LiveEventBus.get<ManagerEntity>("updateManager").post(item)
            updateManage(item)
        }
    }

    /**
     * A refresh restarts at page 1. Otherwise the call asks for the page that setData advanced to.
     */
    private fun loadData(refresh: Boolean = false) {
        if (refresh) {
            page = 1
        }
        liveGoodVm.getLiveManager(page, liveId)
    }

    private fun setData(data: List<ManagerEntity>) {
        // Page 1 replaces the list, ends the refresh and toggles the empty view. Later pages are
        // appended and end load-more.
        if (page == 1) {
            adapter.setList(data)
            popRefresh.finishRefresh()
            if (data.isNullOrEmpty()) {
                showEmpty()
            } else {
                llEmpty.gone()
            }
        } else {
            adapter.addData(data)
            popRefresh.finishLoadMore()
        }
        page++
        popRefresh.setNoMoreData(!(data.isNotEmpty() && data.size == 10))
    }

    /***
     * 设置某个item的管理员/非管理员
     */
    fun updateManage(entity: ManagerEntity) {
        // Rows are matched by the string form of managerId. In STATE_ALL the changed row is
        // removed; in search mode it is redrawn in place. If no row matches, page 1 is reloaded.
        val find = adapter.data.find { entity.managerId.toString() == it.managerId.toString() }
        LogUtils.i(entity, find)
        find?.apply {
            delFlag = entity.delFlag
            if (state == STATE_ALL) {
                adapter.remove(this)
            } else {
                val index = adapter.getItemPosition(this)
                adapter.notifyItemChanged(index)
            }
        } ?: loadData(true)
    }

    companion object {
        const val STATE_ALL = 1
        const val STATE_SEARCH = 2
    }

}
