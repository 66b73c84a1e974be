/*
 * Lists upcoming live previews in a rounded white list with pull-to-refresh, and lets the user
 * open a preview or cancel it. NoticeVm loads the list, and each successful result passes through
 * setData into NoticeItemAdapter and ends the refresh. Loads start from onResume and from every
 * pull gesture. Cancelling asks for confirmation, sends the delete through the view model and
 * removes the row only when the callback reports success.
 */
package com.brarelia.live2.feature.notice

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.cui.finished
import com.brarelia.cui.refresh
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveActivityNoticeListBinding
import com.brarelia.module.navi.LiveNavi
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

@Route(path = "/live2/LiveNoticeListActivity")
class NoticeListActivity : CommonActivity<LveActivityNoticeListBinding>() {
    val adapter by lazy {
        NoticeItemAdapter(this)
    }

    override fun initTitle() {
        super.initTitle()
        actionBar.apply {
            setLeftIcon { finish() }
            setCenterText("直播预告")
        }
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initRefresh()
        initRv()
    }

    private fun initRv() {
        Shapee.with(binding.lveRvNotice)
            .corners(DisplayUtil.dp(5f))
            .solid(color(R.color.white))
            .build()
        binding.lveRvNotice.layoutManager = LinearLayoutManager(this)
        binding.lveRvNotice.adapter = adapter
        // The cancel view is the only child click id the adapter registers, so any child click
        // here is a cancel request.
        adapter.setOnItemChildClickListener { _, _, position ->
            val preLiveEntity = adapter.getItem(position)
            ConfirmPopV2.build {
                hideTitle()
                setCancelStr("我再想想")
                setContentStr("确认取消预告？")
                setConfirmClick { p ->
                    noticeVm.deleteNotice(preLiveEntity.liveId) {
                        // The row stays in place when the delete reports failure.
                        if (it) {
                            adapter.remove(preLiveEntity)
                        }
                    }
                    // The popup closes at once, without waiting for the delete result.
                    p.dismiss()
                }
            }.show()

        }
        adapter.setOnItemClickListener { _, _, position ->
            val preLiveEntity = adapter.getItem(position)
            LiveNavi.naviNoticeLive(preLiveEntity.liveId)
        }
    }

    private fun initRefresh() {
        binding.lveRefresh.refresh {
            noticeVm.queryNotice()
        }
        // The list comes in one piece, so load-more is turned off.
        binding.lveRefresh.setNoMoreData(true)
    }

    /**
     * Observes the list only for success; every successful load replaces the adapter contents.
     */
    private val noticeVm: NoticeVm by initViewModel(NoticeVm::class.java) { vm, _ ->
        LogUtils.i(vm.javaClass.simpleName)
        vm.noticeListLiveData.vmObserver(this@NoticeListActivity) {
            onSuccess { list ->
                setData(list)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {

    }

    /**
     * Runs on every return to the foreground, including the first show, so the list is reloaded
     * each time.
     */
    override fun onResume() {
        super.onResume()
        noticeVm.queryNotice()
    }

    private fun setData(list: List<PreLiveEntity>) {
        binding.lveRefresh.finished(false)
        adapter.setList(list)
    }

    override val shouldActionBar: Boolean
        get() = true
}
