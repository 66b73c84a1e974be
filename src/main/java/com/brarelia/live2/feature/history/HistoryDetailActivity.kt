/*
 * Detail screen of one past live. It takes the live id, title and start time as extras, shows the
 * title and start time directly, and hands the id to HistoryVm before asking for page 1 of the
 * detail. The header summary is filled from that response, while the two tab fragments are created
 * without arguments. Tabs use a custom view whose selected state and indicator are switched by
 * selectTab, both when the mediator builds them and when the selection changes.
 */
package com.brarelia.live2.feature.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.live2.databinding.LveActivityHistoryDetailBinding
import com.brarelia.live2.databinding.LveLayoutLiveDetailTabBinding
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.network.ext.vmObserver
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Data of one past live: the summary (hot value, watchers, new fans, duration) and two tabs, the
 * orders of the live (HistoryOrderFragment) and the users who shared it (HistoryShareFragment).
 * Both tabs read HistoryVm.liveHistoryDetail, which this activity loads for roomId.
 */
class HistoryDetailActivity : CommonActivity<LveActivityHistoryDetailBinding>() {

    companion object {
        private const val KEY_LIVE_ID = "liveId"
        private const val KEY_TITLE = "title"
        private const val KEY_START_TIME = "startTime"

        /**
         * Builds the intent and starts the detail screen from the top activity.
         */
        fun newIntent(liveId: String, title: String?, startTime: String): Intent {
            // Uses the application context, so building the intent needs no activity.
            val intent = Intent(Utils.getApp(), HistoryDetailActivity::class.java).apply {
                putExtra(KEY_LIVE_ID, liveId)
                putExtra(KEY_TITLE, title)
                putExtra(KEY_START_TIME, startTime)
            }
            ActivityUtils.startActivity(intent)
            // The returned intent has already been used to start the screen.
            return intent
        }
    }

    /**
     * Scoped to this activity.
     */
    private val vm by lazy { ViewModelProvider(this)[HistoryVm::class.java] }

    /**
     * Tab titles in page order: index 0 matches HistoryOrderFragment, index 1
     * HistoryShareFragment.
     */
    private val tabs = arrayOf("直播订单", "分享明细")

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            finish()
        }
        actionBar.setCenterText("数据详情")
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // A missing title shows as empty text rather than null.
        binding.lveTvLiveTitle.text = jumpBundle?.getString(KEY_TITLE) ?: ""
        binding.lveTvAllTime.text = "开播时间：${jumpBundle?.getString(KEY_START_TIME) ?: ""}"
        initPager()
    }

    private fun initPager() {
        binding.lveViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) HistoryOrderFragment.newInstance() else HistoryShareFragment.newInstance()
            }
        }
        // Builds each tab's custom view; only the tab at position 0 starts selected, matching the
        // pager's first page.
        TabLayoutMediator(binding.lveTabLayout, binding.lveViewPager) { tab, position ->
            val tabBinding = LveLayoutLiveDetailTabBinding.inflate(LayoutInflater.from(this))
            tabBinding.tabName.text = tabs[position]
            tab.customView = tabBinding.root
            selectTab(tabBinding, position == 0)
        }.attach()
        // The custom views are bound again from tab.customView on each change, so the selected
        // state is kept in the views and no binding is stored.
        binding.lveTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let { selectTab(LveLayoutLiveDetailTabBinding.bind(it), true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let { selectTab(LveLayoutLiveDetailTabBinding.bind(it), false) }
            }

            // Selecting the current tab again changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun selectTab(tabBinding: LveLayoutLiveDetailTabBinding, selected: Boolean) {
        tabBinding.tabName.isSelected = selected
        if (selected) tabBinding.viewIndicator.visible() else tabBinding.viewIndicator.gone()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Must be set before queryHistoryDetail runs; a missing extra leaves it empty.
        vm.roomId = jumpBundle?.getString(KEY_LIVE_ID) ?: ""
        // Only success is handled here.
        vm.liveHistoryDetail.vmObserver(this) {
            onSuccess {
                // Only the first page carries the summary the header shows.
                if (vm.detailPageNum == 1) {
                    it.liveCloseInfo.apply {
                        binding.lveTvHot.setText("热力值", hits)
                        binding.lveTvWatchers.setText("观看人数", viewCount)
                        binding.lveTvFans.setText("新增粉丝", increaseFansCount)
                        binding.lveTvLiveDuration.setText("直播时长", liveDurationString)
                    }
                }
            }
        }
        vm.queryHistoryDetail(1)
    }

    /**
     * Turns on the action bar that initTitle sets up.
     */
    override val shouldActionBar: Boolean = true
}
