/*
 * Shows a paged list of past live sessions under a header of four totals, and opens a detail
 * screen when a session is tapped. The first page is requested when the lazy fragment loads.
 * Pull-to-refresh asks for page 1, and load-more asks for the page number held by RefreshHelper.
 * Each successful result fills the header and hands the page to RefreshHelper, which manages the
 * same items list the adapter draws. binding must be assigned in onCreateView before refreshHelper
 * is first read, because its lazy initializer reads binding.
 */
package com.brarelia.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.common.NumberUtils
import com.brarelia.data.live.LiveEntity
import com.brarelia.live.R
import com.brarelia.live.databinding.LiveHistoryFragmentBinding
import com.brarelia.live.ui.activity.LiveDetailActivity
import com.brarelia.live.ui.adapter.LiveHistoryViewBinder
import com.brarelia.live.ui.adapter.OnLiveHistoryClickObserver
import com.brarelia.live.ui.adapter.OptionDecoration
import com.brarelia.live.ui.adapter.RefreshHelper
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.data.live.LiveHistoryEntity
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class LiveHistoryFragment : AppLazyFragment() {

    companion object {
        fun newInstance() = LiveHistoryFragment()
    }

    private val liveHistoryViewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }
    private val items = Items()
    private val adapter = MultiTypeAdapter()

    /**
     * Wired in the constructor, before any view exists, so the single Items instance is shared by
     * the adapter and, later, RefreshHelper. A tap passes the room id, title and formatted start
     * time as extras to LiveDetailActivity.
     */
    init {
        adapter.items = items
        val binder = LiveHistoryViewBinder()
        binder.onItemClick.addObserver(object : OnLiveHistoryClickObserver {
            override fun onClick(position: Int, t: LiveEntity) {
                val intent = Intent(requireActivity(), LiveDetailActivity::class.java)
                intent.putExtra("liveRoomId", t.liveId)
                intent.putExtra("liveTitle", t.title)
                intent.putExtra("startTime", t.startTimeFormat2)
                requireActivity().startActivity(intent)
            }
        }
        )
        adapter.register(LiveEntity::class.java, binder)
    }

    private lateinit var binding: LiveHistoryFragmentBinding

    /**
     * Lazy so it is built on first use, after onCreateView; reading it earlier would throw because
     * binding is lateinit.
     */
    val refreshHelper: RefreshHelper by lazy {
        RefreshHelper(
            smartRefreshLayout = binding.smartRefreshLayout,
            adapter = adapter,
            items = items
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.live_history_fragment, container, false)
        binding = LiveHistoryFragmentBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvLiveHistory) {
            this.adapter = this@LiveHistoryFragment.adapter
            addItemDecoration(
                OptionDecoration(
                    topMargin = DisplayUtil.dp(12).toInt(),
                    ignorePosition = arrayOf(0)
                )
            )
        }
        // Refresh always restarts from page 1, whatever page was last loaded.
        binding.smartRefreshLayout.setOnRefreshListener { liveHistoryViewModel.fetchLiveHistory(1) }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page to load comes from RefreshHelper, which tracks it from the values passed to
            // onComplete.
            liveHistoryViewModel.fetchLiveHistory(
                refreshHelper.pageNo
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the activity as lifecycle owner, so the callback follows the activity's
        // lifecycle rather than this fragment's view.
        liveHistoryViewModel.liveHistoryState.vmObserver(requireActivity()) {
            onSuccess { t ->
                setBasicInfo(t)
                refreshHelper.onComplete(
                    t.livePageVo.pageInfo.pageNum,
                    t.livePageVo.pageInfo.pageSize,
                    t.livePageVo.result
                )
            }
            onError {
                // Ends the refresh or load-more state before showing the error message.
                refreshHelper.onError()
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onLazyLoadData() {
        liveHistoryViewModel.fetchLiveHistory(pageNo = 1)
    }

    fun setBasicInfo(t: LiveHistoryEntity) {
        binding.liveHistoryDetails.let {
            it.tvLiveBasicData1.setText("热力值", t.integral)
            it.tvLiveBasicData2.setText("观看人数", t.viewNum)
            it.tvLiveBasicData3.setText("转发进场数", t.forwardNum)
            // Only the sale amount goes through NumberUtils.f2String; the other three values are
            // shown via toString.
            it.tvLiveBasicData4.setText("总成交金额", with(NumberUtils) { t.allSaleAmount.f2String() })
        }
    }

    /**
     * Name at 13sp, then a line break from the string plus one from appendLine, then the value at
     * 16sp bold.
     */
    private fun TextView.setText(name: String, value: Any) {
        SpanUtils.with(this).append("${name}\n")
                .setFontSize(DisplayUtil.sp(13).toInt())
                .appendLine()
                .append(value.toString()).setFontSize(DisplayUtil.sp(16).toInt())
                .setBold()
                .create()
    }
}
