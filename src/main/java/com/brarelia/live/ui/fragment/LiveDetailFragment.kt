/*
 * Shows the history of one finished live. The title and start time come straight from the
 * arguments, while the totals come from LiveViewModel's history detail request, which runs lazily
 * for the room id. Below them a ViewPager2 holds two child fragments, orders and shares, and each
 * is given the same room id to load its own list.
 */
package com.brarelia.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.common.NumberUtils
import com.brarelia.live.databinding.LiveDetailFragmentBinding
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.network.ext.vmObserver
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 直播间历史详情: the live's title, start time and totals, and its order and share lists as tabs.
 */
class LiveDetailFragment : AppLazyFragment() {

    companion object {
        fun newInstance(liveRoomId: String?, liveTitle: String?, startTime: String?) =
            LiveDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("liveRoomId", liveRoomId)
                    putString("liveTitle", liveTitle)
                    putString("startTime", startTime)
                }
            }
    }

    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: LiveDetailFragmentBinding

    private val liveViewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    /**
     * Read from the arguments on each access; null when the fragment was built without a room id.
     */
    private val liveRoomId get() = arguments?.getString("liveRoomId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvLiveTitle.text = arguments?.getString("liveTitle")
        // The start time string is shown as given, in the duration view.
        binding.tvLiveDuration.text = arguments?.getString("startTime")
        val tabs = listOf("订单", "分享")
        // Position 0 is the order list and any other position is the share list; the titles in
        // tabs follow the same order.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) LiveDetailOrderListFragment.newInstance(liveRoomId)
                else LiveDetailShareListFragment.newInstance(liveRoomId)
        }
        // attach links tabs and pager, so each tab takes its title from tabs by page position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabs[position] }.attach()
        liveViewModel.liveHistoryDetailState.vmObserver(viewLifecycleOwner) {
            onSuccess {
                val basic = it.liveCloseInfo
                with(binding.liveDetailsBasic) {
                    tvLiveBasicData1.setText("热力值", basic.hits)
                    tvLiveBasicData2.setText("观看人数", basic.viewCount)
                    tvLiveBasicData3.setText("新增粉丝", basic.increaseFansCount)
                    // gmv goes through NumberUtils.f2String before display, while the other three
                    // values are shown as they arrive.
                    tvLiveBasicData4.setText("总成交金额", with(NumberUtils) { basic.gmv.f2String() })
                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onLazyLoadData() {
        // Without a room id no request is made and the totals stay empty.
        liveRoomId?.let { liveViewModel.fetchLiveDetailHistory(1, it) }
    }

    /**
     * Puts the label above the value on two lines: name 观看人数 with value 120 gives "观看人数\n120".
     */
    private fun TextView.setText(name: String, value: Any) {
        text = "$name\n$value"
    }
}
