/*
 * Shows the paged order list for one live room's history detail. The room id arrives through the
 * fragment arguments. Each load asks LiveViewModel for the page returned by getPageNo. The reply
 * observed on liveHistoryDetailState goes to the base list through onComplete or onError. Refresh,
 * load-more and lazy load all run through onLazyLoadData, and only the liveOrderVo part of the
 * detail response is read here.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.LiveRoomOrderEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.LiveRoomOrderViewBinder
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 直播间历史详情 - 订单列表
 */
class LiveDetailOrderListFragment : SmartRefreshMultiTypeFragment() {

    companion object {
        /**
         * Stores the room id under the "liveRoomId" key that onAttach reads back; a null id is
         * stored as given.
         */
        fun newInstance(liveRoomId: String?): LiveDetailOrderListFragment {
            val fragment = LiveDetailOrderListFragment()
            val bundle = Bundle()
            bundle.putString("liveRoomId", liveRoomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var liveRoomId: String
    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment instance, so the order and
     * share fragments each get their own LiveViewModel.
     */
    private val liveHistoryViewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    override fun setupViewStubRes() {
        super.setupViewStubRes()
        emptyLayoutRes = R.layout.layout_no_content
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the argument is absent, the toast is shown and onAttach returns without assigning
        // liveRoomId.
        liveRoomId = arguments?.getString("liveRoomId") ?: run {
            ToastUtils.showShort("数据异常")
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmpty = true
        emptyView = view.findViewById(R.id.cl_empty_container)
        val emptyContentView = view.findViewById<EmptyContentView>(R.id.empty_view)
        emptyContentView.emptyResId = R.drawable.live_pic_empty_search
        emptyContentView.emptyText = "暂无数据"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity is passed as the owner for this observer, while the observed ViewModel
        // belongs to this fragment.
        liveHistoryViewModel.liveHistoryDetailState.vmObserver(requireActivity()) {
            onSuccess {
                val data = it.liveOrderVo
                // Int.MAX_VALUE goes to onComplete here, where the share list passes
                // data.pageInfo.pageSize from the response.
                onComplete(data.pageInfo.pageNum, data.result, Int.MAX_VALUE)
            }

            onError {
                onError()
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        multiTypeAdapter.register(LiveRoomOrderEntity::class.java, LiveRoomOrderViewBinder())
    }

    /**
     * Refresh and load-more send the same request; getPageNo alone decides which page is fetched.
     */
    override fun onRefreshData() {
        onLazyLoadData()
    }

    override fun onLoadMoreData() {
        onLazyLoadData()
    }

    override fun onLazyLoadData() {
        val pageNo = getPageNo()
        liveHistoryViewModel.fetchLiveDetailHistory(pageNo, liveRoomId)
    }
}
