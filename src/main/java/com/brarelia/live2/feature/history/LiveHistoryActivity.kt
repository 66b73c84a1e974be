/*
 * Shows a paged list of past live sessions under four summary totals. initData observes the view
 * model's result and requests the first page. Pull-to-refresh resets pageNum and reloads, and
 * load-more asks for the next page. Each response rewrites the summary text views and goes to
 * setData, which uses pageNum to choose between replacing the list and appending to it. pageNum is
 * shared state that is advanced at every request site, so it stays one past the last page
 * requested.
 */
package com.brarelia.live2.feature.history

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.common.NumberUtils
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.finished
import com.brarelia.cui.loadMore
import com.brarelia.cui.loaded
import com.brarelia.cui.refresh
import com.brarelia.data.live.LiveEntity
import com.brarelia.data.live.Page
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveActivityLiveHistoryBinding
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.network.ext.vmObserver

@Route(path = "/live2/LiveHistoryActivity")
class LiveHistoryActivity : CommonActivity<LveActivityLiveHistoryBinding>() {

    private val vm by lazy { ViewModelProvider(this)[HistoryVm::class.java] }
    private val adapter by lazy { HistoryAdapter() }

    /**
     * Next page to request. Each call site passes the current value and then increments it, so
     * after the first request it holds 2.
     */
    private var pageNum = 1

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            finish()
        }
        actionBar.setCenterText("直播数据")
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initRefresh()
        initAdapter()
        initEmpty()
    }

    private fun initRefresh() {
        binding.lveRefresh.refresh {
            pageNum = 1
            // Post-increment sends page 1 and leaves pageNum at 2, which setData reads as a
            // first-page response.
            vm.queryHistory(pageNo = pageNum++)
        }
        binding.lveRefresh.loadMore { vm.queryHistory(pageNo = pageNum++) }
        binding.lveRvHistory.addItemDecoration(
            HistoryOptionDecoration(topMargin = DisplayUtil.dp(12).toInt(), ignorePosition = arrayOf(0))
        )
    }

    private fun initEmpty() {
        binding.lveLayoutEmpty.lveTvEmptyTips.text = "暂无数据"
        binding.lveLayoutEmpty.lveIvEmpty.setImageResource(R.drawable.lve_ic_empty_search)
    }

    private fun showEmpty() {
        binding.lveRefresh.gone()
        binding.lveLayoutEmpty.root.visible()
    }

    private fun hideEmpty() {
        binding.lveLayoutEmpty.root.gone()
        binding.lveRefresh.visible()
    }

    private fun initAdapter() {
        binding.lveRvHistory.layoutManager = LinearLayoutManager(this)
        binding.lveRvHistory.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).apply {
                HistoryDetailActivity.newIntent(liveId, title, startTimeFormat2)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        vm.liveHistoryLiveData.vmObserver(this) {
            onSuccess {
                // The summary values come with every page, so a load-more response rewrites them
                // as well.
                binding.lveTvHot.setText("热力值", it.integral)
                binding.lveTvWatchers.setText("观看人数", it.viewNum)
                binding.lveTvTurns.setText("转发进场数", it.forwardNum)
                binding.lveTvAmount.setText("总成交金额", with(NumberUtils) { it.allSaleAmount.f2String() })
                setData(it.livePageVo)
            }
        }
        vm.queryHistory(pageNo = pageNum++)
    }

    private fun setData(it: Page<LiveEntity>) {
        // pageNum is already advanced past the requested page, so 2 means the first page arrived
        if (pageNum == 2) {
            if (it.result.isEmpty()) showEmpty() else hideEmpty()
            // Passes true when the page came back full: a pageSize of 10 with 10 results gives
            // true, and 7 results gives false.
            binding.lveRefresh.finished(it.pageInfo.pageSize == it.result.size)
            adapter.setList(it.result)
        } else {
            // Later pages are appended and use the same full-page test; the empty view is only
            // toggled on the first page.
            binding.lveRefresh.loaded(it.pageInfo.pageSize == it.result.size)
            adapter.addData(it.result)
        }
    }

    override val shouldActionBar: Boolean = true

}

/**
 * Builds two text blocks, the name in 13sp and the value in bold 16sp. The "\n" plus appendLine
 * leaves a blank line between them, and toString lets any value type be shown.
 */
internal fun TextView.setText(name: String, value: Any) {
    SpanUtils.with(this)
        .append("$name\n")
        .setFontSize(DisplayUtil.sp(13).toInt())
        .appendLine()
        .append(value.toString())
        .setFontSize(DisplayUtil.sp(16).toInt())
        .setBold()
        .create()
}
