/*
 * Shows a paged list of banned users with a search mode that temporarily replaces the list with
 * search results. Both the normal query and search results arrive through the view model observers
 * into setData, which replaces or appends rows based on the view model's page. Entering search
 * snapshots the adapter rows into changeList, and clearing search or pressing back restores them.
 * While searching, showState disables refresh and load-more.
 */
package com.brarelia.live2.feature.manage

import android.os.Bundle
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live2.databinding.LveFragmentBannedBinding
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

class LiveBannedFragment : BaseFragment<LveFragmentBannedBinding>() {

    private val adapter by lazy {
        ManagerAdapter(2, arrayListOf(), requireActivity())
    }

    /**
     * Only changeState flips this between the two states, and every call site pairs it with a
     * matching cacheData call so the snapshot and the mode stay in step.
     */
    private var showState = 1
    private val STATE_NORMAL = 1
    private val STATE_SEARCH = 2

    /**
     * Holds the normal-mode rows while search results are shown, and is what cacheData("out") puts
     * back into the adapter.
     */
    private val changeList by lazy { mutableListOf<UserItemEntity>() }

    private val managerVm by initViewModel(ManagerViewModel::class.java) { vm, _ ->
        vm.usrListVm.vmObserver(this@LiveBannedFragment) {
            onSuccess {
                setData(it)
            }
        }

        vm.searchUsrLive.vmObserver(this@LiveBannedFragment) {
            onSuccess {
                setData(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initSearch()
        initRefresh()
        initRv()
        initEmpty()
    }

    private fun initSearch() {
        binding().lveManageSearch.setHint("搜索ID或用户民进行搜索")
        binding().lveManageSearch.whenSearch {
            // Only the first search from normal mode takes the snapshot, so later searches in
            // search mode do not overwrite it with search results.
            if (isShowSearch().not()) {
                changeState()
                cacheData("in")
            }
            managerVm.searchBanedList(it)
        }
        binding().lveManageSearch.whenClear {
            if (isShowSearch()) {
                changeState()
                cacheData("out")
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isShowSearch()) {
                changeState()
                cacheData("out")
            } else {
                // Disabling the callback first lets the dispatcher skip it and use the next
                // handler, and it is re-enabled afterwards for later presses.
                this.isEnabled = false
                requireActivity().onBackPressed()
                this.isEnabled = true
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        managerVm.queryBannedList()
    }

    private fun changeState() {
        if (showState == STATE_NORMAL) {
            binding().lveRefresh.setEnableRefresh(false)
            binding().lveRefresh.setEnableLoadMore(false)
            showState = STATE_SEARCH
        } else {
            binding().lveRefresh.setEnableRefresh(true)
            binding().lveRefresh.setEnableLoadMore(true)
            showState = STATE_NORMAL
        }
    }

    private fun initRefresh() {
        binding().lveRefresh.setOnRefreshListener {
            // Refresh passes page 1 while load-more uses the default, and setData relies on
            // managerVm.page == 1 to replace rather than append.
            managerVm.queryBannedList(1)
        }
        binding().lveRefresh.setOnLoadMoreListener {
            managerVm.queryBannedList()
        }
    }

    private fun initRv() {
        binding().lveRvManage.layoutManager = LinearLayoutManager(requireActivity())
        binding().lveRvManage.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            managerVm.changeBanedList(item.userId, 0) {
                if (it) {
                    adapter.remove(item)
                    // The row is also dropped from the snapshot so that leaving search does not
                    // bring it back.
                    changeList.removeAll { it.userId == item.userId }
                    if (adapter.data.isEmpty()) {
                        showEmpty()
                    }
                }
            }
        }
    }

    // "in" keeps the current list before searching, "out" restores it afterwards
    private fun cacheData(type: String) {
        if (type == "in") {
            changeList.clear()
            changeList.addAll(adapter.data)
        } else if (type == "out") {
            if (changeList.isEmpty()) {
                showEmpty()
            } else {
                hideEmpty()
            }
            adapter.setList(changeList)
        }
    }

    private fun isShowSearch() = (showState == STATE_SEARCH)

    private fun setData(list: List<UserItemEntity>) {
        if (list.isEmpty()) {
            // An empty later page in normal mode keeps the current rows. For example, if page 3
            // returns an empty list, the rows stay and no-more-data is set. An empty search or
            // first page shows the empty view.
            if (isShowSearch() || managerVm.page == 1) {
                showEmpty()
            }
        } else {
            hideEmpty()
        }
        if (managerVm.page == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // A non-empty page clears the no-more-data flag, so load-more works again after a refresh.
        binding().lveRefresh.setNoMoreData(list.isEmpty())
    }

    private fun initEmpty() {
        binding().lveLayoutEmpty.lveTvEmptyTips.text = "暂无搜索结果"
    }

    /**
     * The empty view and the refresh layout are always toggled together, so only one of them is
     * visible at a time.
     */
    private fun showEmpty() {
        binding().lveLayoutEmpty.root.visible()
        binding().lveRefresh.gone()
    }

    private fun hideEmpty() {
        binding().lveLayoutEmpty.root.gone()
        binding().lveRefresh.visible()
    }
}
