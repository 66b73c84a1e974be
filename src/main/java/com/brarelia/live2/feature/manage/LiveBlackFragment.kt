/*
 * Shows a paged blacklist of users and lets the user search it and remove entries. Both the view
 * model's list results and its search results flow into setData, which replaces or appends rows
 * based on the view model's page and toggles the empty layout. Entering search saves the current
 * rows in changeList, and clearing or pressing back puts them back, so changeState and cacheData
 * always run as a pair. Removing a row also drops it from that saved copy, so the restored list
 * stays current.
 */
package com.brarelia.live2.feature.manage

import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live2.databinding.LveFragmentBlackBinding
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

/**
描述: 黑名单
 **/
class LiveBlackFragment : BaseFragment<LveFragmentBlackBinding>() {
    /**
     * Holds STATE_NORMAL or STATE_SEARCH; only changeState flips it.
     */
    private var showState = 1
    private val STATE_NORMAL = 1
    private val STATE_SEARCH = 2
    /**
     * Rows saved when search mode starts, restored when it ends.
     */
    private val changeList: MutableList<UserItemEntity> by lazy { mutableListOf() }
    private val adapter by lazy { ManagerAdapter(2, mutableListOf(), requireActivity()) }
    /**
     * Both observers feed setData, so search results share the paging logic keyed on
     * managerVm.page.
     */
    private val managerVm by initViewModel(ManagerViewModel::class.java) { vm, _ ->
        vm.usrListVm.vmObserver(this@LiveBlackFragment) { onSuccess { setData(it) } }
        vm.searchUsrLive.vmObserver(this@LiveBlackFragment) { onSuccess { setData(it) } }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initSearch()
        initRefresh()
        initRv()
        initEmpty()
    }

    private fun initSearch() {
        binding().lveManageSearch.setHint("搜索ID或用户民进行搜索")
        // Switching state and caching happen only on the first search, so later searches keep the
        // saved normal list instead of overwriting it with results.
        binding().lveManageSearch.whenSearch {
            if (!isShowSearch()) {
                changeState()
                cacheData("in")
            }
            managerVm.searchBlacklist(it)
        }
        binding().lveManageSearch.whenClear {
            if (isShowSearch()) {
                changeState()
                cacheData("out")
            }
        }
        // Back first leaves search mode. Otherwise the callback disables itself so the activity's
        // back handling runs without re-entering this callback, then re-enables.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isShowSearch()) {
                changeState()
                cacheData("out")
            } else {
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        managerVm.queryBlackList()
    }

    private fun changeState() {
        // In search mode, refresh and load-more are turned off so paging cannot mix into search
        // results.
        showState = if (showState == STATE_NORMAL) {
            binding().lveRefresh.setEnableRefresh(false)
            binding().lveRefresh.setEnableLoadMore(false)
            STATE_SEARCH
        } else {
            binding().lveRefresh.setEnableRefresh(true)
            binding().lveRefresh.setEnableLoadMore(true)
            STATE_NORMAL
        }
    }

    private fun initRefresh() {
        binding().lveRefresh.setOnRefreshListener {
            // Passing 1 restarts from the first page, while load-more uses the call's default
            // argument.
            managerVm.queryBlackList(1)
        }
        binding().lveRefresh.setOnLoadMoreListener {
            managerVm.queryBlackList()
        }
    }

    private fun initRv() {
        binding().lveRvManage.layoutManager = LinearLayoutManager(requireActivity())
        binding().lveRvManage.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The row is removed only on a true result, from both the adapter and the cache,
            // keeping them in step.
            managerVm.changeBlacklist(item.userId, 0) {
                if (it) {
                    adapter.remove(item)
                    changeList.removeAll { it.userId == item.userId }
                    if (adapter.data.isEmpty()) showEmpty()
                }
            }
        }
    }

    private fun cacheData(type: String) {
        if (type == "in") {
            changeList.clear()
            changeList.addAll(adapter.data)
        } else if (type == "out") {
            // Restoring an empty cache shows the empty layout instead of a blank list.
            if (changeList.isEmpty()) {
                showEmpty()
            } else {
                hideEmpty()
            }
            adapter.setList(changeList)
        }
    }

    private fun isShowSearch() = showState == STATE_SEARCH

    internal fun setData(it: List<UserItemEntity>) {
        // An empty batch on a later normal page keeps existing rows; for example, an empty page 3
        // only sets no-more-data. An empty search or an empty page 1 shows the empty layout.
        if (it.isEmpty()) {
            if (isShowSearch() || managerVm.page == 1) {
                showEmpty()
            }
        } else {
            hideEmpty()
        }
        if (managerVm.page == 1) {
            adapter.setList(it)
        } else {
            adapter.addData(it)
        }
        // Any empty batch marks the list as having no more data.
        binding().lveRefresh.setNoMoreData(it.isEmpty())
    }

    private fun initEmpty() {
        binding().lveLayoutEmpty.lveTvEmptyTips.text = "暂无搜索结果"
    }

    internal fun showEmpty() {
        binding().lveLayoutEmpty.root.visible()
        binding().lveRefresh.gone()
    }

    private fun hideEmpty() {
        binding().lveLayoutEmpty.root.gone()
        binding().lveRefresh.visible()
    }
}
