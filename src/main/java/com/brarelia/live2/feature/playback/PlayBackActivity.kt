/*
 * Shows the user's past live playbacks in a two-column grid with pull-to-refresh and load-more,
 * but only while LiveMMKV reports playback as open; otherwise it keeps the empty view up and, on
 * each resume, queries the user's benefits and offers a purchase popup. Results reach the screen
 * through observers registered on LivingVm and PlayBackVm. A benefits success caches the data and,
 * once playback is bought, hides the popup and starts loading. List results go to setData, which
 * uses the view model's page to decide between replacing and appending. Pin, delete and play
 * actions come back through IPlayBackAction.
 */
package com.brarelia.live2.feature.playback

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.cui.finished
import com.brarelia.cui.loaded
import com.brarelia.cui.loadMore
import com.brarelia.cui.refresh
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.data.live.ProEntity
import com.brarelia.live2.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live2.databinding.LveActivityPlaybackBinding
import com.brarelia.live2.feature.buypro.ProPop
import com.brarelia.live2.feature.living.LivingVm
import com.brarelia.module.navi.LiveNavi
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

/**
 * 回放管理
 */
@Route(path = "/live2/PlayBackActivity")
class PlayBackActivity : CommonActivity<LveActivityPlaybackBinding>(), IPlayBackAction {

    private val livingVm by initViewModel(LivingVm::class.java) { vm, _ ->
        // 回放权益
        vm.myProLiveData.vmObserver(this@PlayBackActivity) {
            // The cache must be written before isBuyPlayBack is checked, because that getter reads
            // LiveMMKV rather than this response.
            onSuccess {
                // 缓存权益
                LiveMMKV.saveValueAddedServices(it)
                // 如果购买了回放
                if (isBuyPlayBack) {
                    // 隐藏不可用回放的弹窗
                    hideProPop()
                    // 初始化刷新等
                    initRefresh()
                    // 加载数据
                    loadData()
                }
            }
        }
    }

    private val playBackVm by initViewModel(PlayBackVm::class.java) { vm, _ ->
        // 历史回放
        vm.playBackList.vmObserver(this@PlayBackActivity) {
            onSuccess {
                setData(it)
            }
        }
    }

    private val managePop by lazy { PlayBackManagePop.obtain(this) }

    private val adapter by lazy { PlayBackAdapter() }

    private var buyPro: ProPop? = null

    override fun initTitle() {
        super.initTitle()
        actionBar.setLeftIcon {
            finish()
        }
        actionBar.setCenterText("回放管理")
    }

    /**
     * Read from LiveMMKV on every access with no local copy, so it follows whatever was last
     * cached.
     */
    val isBuyPlayBack: Boolean get() = LiveMMKV.isOpenPlayBack

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initRefresh()
        initAdapter()
        initEmpty()
    }

    private fun initEmpty() {
        binding.lveLayoutEmpty.lveTvEmptyTitle.text = "暂无历史回放"
        binding.lveLayoutEmpty.lveTvEmptyTips.text = "回放将会从开通后开始存储"
        binding.lveLayoutEmpty.lveIvEmpty.setImageResource(R.drawable.lve_ic_empty_play_back)
    }

    private fun initAdapter() {
        binding.lveRvPlayback.layoutManager = GridLayoutManager(this, 2)
        binding.lveRvPlayback.adapter = adapter
        adapter.apply {
            //操作
            setOnItemChildClickListener { _, view, position ->
                managePop.show(view, adapter.getItem(position))
            }
            // 播放回放
            setOnItemClickListener { _, _, position ->
                val playBack = adapter.getItem(position)
                LiveNavi.playBack(playBack.liveId)
            }
        }
    }

    /**
     * Runs from initView and again once a purchase is detected; when not bought it shows the empty
     * view and disables both gestures, while hiding the empty view is left to setData.
     */
    fun initRefresh() {
        // 购买了回放权益，开通上下拉
        val isBuy = isBuyPlayBack
        if (isBuy) {
            binding.lveRefresh.refresh { loadData(true) }
            binding.lveRefresh.loadMore { loadData() }
        } else {
            showEmpty()
        }
        binding.lveRefresh.setEnableRefresh(isBuy)
        binding.lveRefresh.setEnableLoadMore(isBuy)
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // When not bought nothing is requested here; the list waits for the benefit check in
        // onResume.
        if (isBuyPlayBack) loadData()
    }

    private fun loadData(isRefresh: Boolean = false) {
        // A refresh asks for page 1; every other call, including the first load from initData,
        // passes -1 and leaves the page choice to PlayBackVm.
        playBackVm.queryPlayBack(if (isRefresh) 1 else -1)
    }

    private fun showEmpty() {
        binding.lveRefresh.gone()
        binding.lveLayoutEmpty.root.visible()
    }

    private fun hideEmpty() {
        binding.lveLayoutEmpty.root.gone()
        binding.lveRefresh.visible()
    }

    fun setData(data: List<PlayBackEntity>) {
        // Page 1 replaces the list and toggles the empty view; any other page appends to what is
        // shown.
        when (playBackVm.page) {
            1 -> {
                // The flag is true only for a batch of exactly 10 items, so 10 items passes true
                // and 7 passes false.
                binding.lveRefresh.finished(data.size == 10)
                if (data.isEmpty()) showEmpty() else hideEmpty()
                adapter.setList(data)
            }

            else -> {
                binding.lveRefresh.loaded(data.size == 10)
                adapter.addData(data)
            }
        }
    }

    // 检测权益是否到期
    override fun onResume() {
        super.onResume()
        // 如果不是购买了回放，则弹窗提示
        if (!isBuyPlayBack) {
            livingVm.queryMyPro()
            // A new offer query is made only when no popup exists or the last one was dismissed,
            // so resuming while it is showing adds no request.
            if (buyPro == null || buyPro!!.isDismiss()) {
                // the benefits query may have found the playback bought before the offer arrives
                livingVm.queryProInfo { if (!isBuyPlayBack) showProPop(it) }
            }
        }
    }

    private fun showProPop(entity: ProEntity) {
        // Created once with the first entity; later calls reuse it and ignore the new entity.
        if (buyPro == null) buyPro = ProPop.obtainForceDismiss(this, entity)
        buyPro?.show()
    }

    fun hideProPop() {
        // Only a popup that is currently showing is dismissed; a null or hidden one is left alone.
        if (buyPro != null && buyPro!!.isShow()) buyPro?.dismiss()
    }

    override fun updateTopStick(entity: PlayBackEntity) {
        entity ?: return
        // On success the list is reloaded from page 1, so the new pin order comes from the server.
        playBackVm.updatePlayBackStick(entity.liveId, entity.topFlag) {
            if (it) loadData(true)
        }
    }

    override fun deletePlayBack(entity: PlayBackEntity) {
        entity ?: return
        playBackVm.deletePlayback(entity.id) {
            // Deletion removes the item locally instead of reloading, so the loaded pages stay as
            // they are.
            if (it) adapter.remove(entity)
        }
    }

    override fun playBack(entity: PlayBackEntity) {
        entity ?: return
        LiveNavi.playBack(entity.liveId)
    }

    override val shouldActionBar: Boolean
        get() = true
}
