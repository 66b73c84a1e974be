/*
 * Shows the paged list of users who shared one live room. The room id comes from the arguments,
 * and onLazyLoadData requests the page from getPageNo through LiveViewModel. The shareUserVo part
 * of the observed liveHistoryDetailState goes to onComplete with the server's page number and page
 * size. setupViewStubRes supplies its own list layout. The cl_detail_content view is looked up in
 * onViewCreated and hidden whenever onRefreshComplete reports an empty result.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.ShareUserEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.OptionDecoration
import com.brarelia.live.ui.adapter.items.ShareUserViewBinder
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 直播间历史详情 - 分享用户列表
 */
class LiveDetailShareListFragment : SmartRefreshMultiTypeFragment() {

    companion object {
        /**
         * The id is stored under the same "liveRoomId" key that onAttach reads; a null id is
         * stored as given.
         */
        fun newInstance(liveRoomId: String?): LiveDetailShareListFragment {
            val fragment = LiveDetailShareListFragment()
            val bundle = Bundle()
            bundle.putString("liveRoomId", liveRoomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var liveRoomId: String
    /**
     * Assigned in onViewCreated and read in onRefreshComplete; as a lateinit property it must be
     * assigned before the first refresh completes.
     */
    private lateinit var clDetailContent: View
    private val liveHistoryViewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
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
        clDetailContent = view.findViewById(R.id.cl_detail_content)
        val emptyContentView = view.findViewById<EmptyContentView>(R.id.empty_view)
        emptyContentView.emptyResId = R.drawable.user_ic_empty_subscribed
        emptyContentView.emptyText = "暂无数据"

        // The 1dp and 60dp values are converted to pixels and truncated with toInt before they
        // reach OptionDecoration.
        rvContent.addItemDecoration(
            OptionDecoration(
                DisplayUtil.dp(1).toInt(),
                DisplayUtil.dp(60).toInt()
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity is passed as the observer's owner, while the ViewModel itself is
        // scoped to this fragment.
        liveHistoryViewModel.liveHistoryDetailState.vmObserver(requireActivity()) {
            onSuccess {
                val data = it.shareUserVo
                // The page size is passed by name and comes from the server's pageInfo, unlike the
                // order list.
                onComplete(
                    data.pageInfo.pageNum,
                    data.result,
                    pageSize = data.pageInfo.pageSize
                )
            }

            onError {
                onError()
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun setupViewStubRes() {
        super.setupViewStubRes()
        // Both layout resources are set after super, so they replace whatever the base class
        // assigned.
        listLayoutRes = R.layout.layout_live_detail_share_list
        emptyLayoutRes = R.layout.layout_no_content
    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        multiTypeAdapter.register(ShareUserEntity::class.java, ShareUserViewBinder())
    }

    /**
     * Refresh and load-more send the same request; getPageNo decides which page is fetched.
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

    override fun onRefreshComplete(isEmpty: Boolean) {
        super.onRefreshComplete(isEmpty)
        // Hides the detail content on an empty refresh and shows it again on the next non-empty
        // one.
        clDetailContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
