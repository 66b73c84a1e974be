/*
 * Shows the share records of a live history as a list that can only load more, reading pages from
 * the activity-scoped HistoryVm. initRefresh ties the load-more gesture to queryHistoryDetail.
 * initData observes liveHistoryDetail and passes each successful result's share list to setData.
 * The page counter lives in the view model, so setData's replace-or-append choice follows
 * whichever call last changed it.
 */
package com.brarelia.live2.feature.history

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.loadMore
import com.brarelia.cui.loaded
import com.brarelia.data.live.ShareUserEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveFragmentHistoryShareBinding
import com.brarelia.network.ext.vmObserver

class HistoryShareFragment :
    BaseFragment<LveFragmentHistoryShareBinding>() {
    // Shared with the host activity so all history tabs use the same data
    private val vm by lazy {
        ViewModelProvider(activity!!)[HistoryVm::class.java]
    }

    companion object {
        fun newInstance() = HistoryShareFragment()
    }

    private val adapter by lazy { HistoryShareAdapter() }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initRefresh()
        initAdapter()
        initEmpty()
    }

    private fun initEmpty() {
        binding().lveLayoutEmpty.lveIvEmpty.setImageResource(R.drawable.lve_ic_empty_share)
        binding().lveLayoutEmpty.lveTvEmptyTips.text = "暂无数据"
    }

    private fun initAdapter() {
        with(binding().lveRvShare) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@HistoryShareFragment.adapter
            addItemDecoration(HistoryOptionDecoration(DisplayUtil.dp(1).toInt(), DisplayUtil.dp(60).toInt()))
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh is off. Each load-more calls queryHistoryDetail with its default -1,
        // which moves detailPageNum forward by one.
        binding().lveRefresh.setEnableRefresh(false)
        binding().lveRefresh.loadMore {
            vm.queryHistoryDetail()
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        vm.liveHistoryDetail.vmObserver(this) {
            onSuccess {
                setData(it.shareUserVo.result)
            }
        }
    }

    fun setData(items: List<ShareUserEntity>) {
        // detailPageNum was set before the request that produced these items. After a jump to page
        // 1, the list is replaced and the empty view is shown or hidden. Any later page is only
        // appended, and the empty view keeps its state.
        if (vm.detailPageNum == 1) {
            if (items.isEmpty()) {
                binding().lveLayoutEmpty.root.visible()
            } else {
                binding().lveLayoutEmpty.root.gone()
            }
            adapter.setList(items)
        } else {
            adapter.addData(items)
        }
        // An empty page passes false, so the load-more layout is told that this page brought no
        // items.
        binding().lveRefresh.loaded(items.isNotEmpty())
    }

}
