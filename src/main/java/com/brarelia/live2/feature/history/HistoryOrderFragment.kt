/*
 * Shows the order list for a live-history detail screen, fed by a HistoryVm that is shared with
 * the host activity. initView turns pull-to-refresh off, marks that there is no more data, sets up
 * the list and fills the empty placeholder. initData then observes liveHistoryDetail and passes
 * each successful result's orders to setData. setData applies orders only when the view model's
 * detailPageNum is 1. In that case it replaces the list and shows or hides the empty view.
 */
package com.brarelia.live2.feature.history

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.data.live.LiveRoomOrderEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveFragmentHistoryOrderBinding
import com.brarelia.network.ext.vmObserver

class HistoryOrderFragment : BaseFragment<LveFragmentHistoryOrderBinding>() {
    companion object {
        fun newInstance(): HistoryOrderFragment {
            return HistoryOrderFragment()
        }
    }

    private val vm: HistoryVm by lazy {
        // The view model is scoped to the activity, so sibling fragments see the same instance and
        // its liveHistoryDetail data. activity!! throws if the fragment is not attached when vm is
        // first read.
        ViewModelProvider(activity!!).get(HistoryVm::class.java)
    }

    private val adapter: HistoryOrderAdapter by lazy {
        HistoryOrderAdapter()
    }
    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initRefresh()
        initAdapter()
        initEmpty()
    }

    private fun initEmpty() {
        binding().lveLayoutEmpty.lveIvEmpty.setImageResource(R.drawable.lve_pic_empty_order)
        binding().lveLayoutEmpty.lveTvEmptyTips.text = "暂无数据"
    }


    private fun initAdapter() {
        binding().lveRvOrder.layoutManager = LinearLayoutManager(requireActivity())
        binding().lveRvOrder.adapter = adapter
    }

    private fun initRefresh() {
        binding().lveRefresh.setEnableRefresh(false)
        // With refresh disabled and no-more-data set, this list never requests further pages on
        // its own.
        binding().lveRefresh.setNoMoreData(true)
    }


    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        vm.liveHistoryDetail.vmObserver(this) {
            onSuccess {
                setData(it.liveOrderVo.result)
            }
        }
    }

    private fun setData(items: List<LiveRoomOrderEntity>) {
        // Results for any other page are dropped; for example, detailPageNum 2 leaves both the
        // list and the empty view as they were.
        if (vm.detailPageNum == 1) {
            if (items.isEmpty()) {
                binding().lveLayoutEmpty.root.visible()
            } else {
                binding().lveLayoutEmpty.root.gone()
            }
            adapter.setList(items)
        }

    }

}
