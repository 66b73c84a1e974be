/*
 * Shows a list of live streams for one goods item in a two-column staggered grid, with an
 * illustrated empty state when there are none. newInstance packs the goods id and live count into
 * the fragment arguments, and onCreate reads them back. Refresh, load-more and lazy loading all go
 * through onLazyLoadData, which either finishes at once with an empty page or asks LiveViewModel
 * for the current page. Results come back through tabState and are passed to the base class's
 * onComplete or onError.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brarelia.common.DisplayUtil
import com.brarelia.data.live.LiveEntity
import com.brarelia.live.R
import com.brarelia.live.ui.adapter.items.LiveViewBinder
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.live.widget.EmptyContentView
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import me.drakeet.multitype.MultiTypeAdapter

class LiveInGoodsFragment : SmartRefreshMultiTypeFragment() {

    private var goodsId: String? = null
    private var liveNo: Int = 0
    private lateinit var emptyContentView: EmptyContentView

    private val liveViewModel by initViewModel(LiveViewModel::class.java)

    private val binder = LiveViewBinder()
    /**
     * Built lazily as one instance, so the scroll listener below invalidates the same manager the
     * RecyclerView uses. GAP_HANDLING_NONE leaves items in their assigned spans instead of letting
     * the manager move them to close gaps.
     */
    private val staggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            .apply {
                this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
    }

    override fun setupViewStubRes() {
        super.setupViewStubRes()
        emptyLayoutRes = R.layout.layout_no_content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            goodsId = it.getString(ARG_GOODS_ID)
            // A missing count defaults to 0, which onLazyLoadData treats as having no streams, so
            // the empty state shows without any request.
            liveNo = it.getInt(ARG_LIVE_NO, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableRefresh = false
        showEmpty = true
        emptyView = view.findViewById(R.id.cl_empty_container)
        emptyContentView = view.findViewById(R.id.empty_view)
        emptyContentView.emptyResId = R.drawable.live_ic_no_live_in_goods
        emptyContentView.emptyText = "暂无直播讲解该商品"
        emptyContentView.tipsText = "换个商品试试吧～"
        rvContent.apply {
            setPadding(DisplayUtil.dp(6).toInt(), 0, DisplayUtil.dp(6).toInt(), 0)
            layoutManager = staggeredGridLayoutManager
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Span assignments are cleared on every scroll, so the next layout pass places
                    // items in columns again.
                    staggeredGridLayoutManager.invalidateSpanAssignments()
                }
            })
        }
        liveViewModel.tabState.vmObserver(requireActivity()){
            onSuccess {
                // getPageNo() is read when the result arrives, so the page reported is the one
                // current at that moment.
                onComplete(getPageNo(), it, it.size)
            }
            onError {
                onError()
            }
        }

    }

    override fun registerBinders(multiTypeAdapter: MultiTypeAdapter) {
        multiTypeAdapter.register(LiveEntity::class.java, binder)
    }

    override fun onRefreshData() {
        onLazyLoadData()
    }

    override fun onLoadMoreData() {
        onLazyLoadData()
    }

    override fun onLazyLoadData() {
        // With a null goods id, nothing is requested and neither onComplete nor onError is called.
        goodsId?.let {
            // No live streams for this goods: show the empty state without a request
            if (liveNo == 0) {
                onComplete(1, emptyList())
                return
            }
            liveViewModel.fetchLiveInGoods(it, getPageNo())
        }
    }

    companion object {

        private const val ARG_GOODS_ID = "goodsId"
        private const val ARG_LIVE_NO = "liveNo"

        /**
         * This is the only place in this class that sets the arguments onCreate reads.
         */
        fun newInstance(goodsId: String, liveNo: Int): LiveInGoodsFragment {
            return LiveInGoodsFragment().apply {
                arguments = bundleOf(
                    ARG_GOODS_ID to goodsId,
                    ARG_LIVE_NO to liveNo
                )
            }
        }
    }
}
