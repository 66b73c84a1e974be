/*
 * Drives the screen of a running live broadcast for a LivingFragment: the fragment pushes room
 * data, IM messages, timer ticks and goods lists into LivingViewImpl, which hands them to the
 * title, bottom, danmu, active and OBS layouts of the binding. Popups are created on first use,
 * through lazy properties or nullable fields filled by the first show call, and are then reused.
 * Popups that act on the live call back into fragment methods such as endLive, sendDanmu, share
 * and shareScreen. prepare should run before goods arrive, since it attaches the goods list's
 * adapter, layout manager and spacing. The activity's requested orientation picks the list
 * direction, the spacing side and the rank pop type.
 */
package com.brarelia.live2.feature.living.impl

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.NumberUtils
import com.brarelia.common.TimeParseUtil
import com.brarelia.common.clickSingle
import com.brarelia.common.visible
import com.brarelia.core_live.push.Pusher
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.LiveRoomEntity
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live2.databinding.LveFragmentLivingBinding
import com.brarelia.live2.databinding.LveLayoutScreenRecordBinding
import com.brarelia.live2.feature.living.LivingDisplayGoodsAdapter
import com.brarelia.live2.feature.living.LivingFragment
import com.brarelia.live2.feature.living.pop.LiveSharePop
import com.brarelia.live2.feature.living.pop.LivingGoodsManagePop
import com.brarelia.live2.feature.living.pop.LivingGoodsPop
import com.brarelia.live2.feature.living.pop.LivingInviteRankPop
import com.brarelia.live2.feature.living.pop.LivingManagerPop
import com.brarelia.live2.feature.living.pop.LivingMorePop
import com.brarelia.live2.feature.living.pop.LivingToolsCallback
import com.brarelia.live2.feature.living.pop.LivingWarningPop
import com.brarelia.live2.feature.living.pop.MutePop
import com.brarelia.live2.feature.living.pop.ObsWarningPop
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.common.DisplayUtil
import com.brarelia.live2.databinding.LvePopObsCodeBinding
import com.brarelia.live2.feature.notice.ObsWarningPopUpdater

class LivingViewImpl(private val fragment: LivingFragment, private val binding: LveFragmentLivingBinding) {


    /**
     * Elapsed live time, the running sum of every updateTime period; it starts at 0 and nothing
     * here resets it.
     */
    private var time = 0L

    /**
     * Each sub-layout is read from the binding on first access and then cached.
     */
    private val layoutBottom by lazy { binding.lveLayoutBottom }
    private val layoutTitle by lazy { binding.lveLayoutTitle }
    private val layoutDanmu by lazy { binding.lveLayoutDanmu }
    private val layoutActive by lazy { binding.lveLayoutActive }
    private val layoutObs by lazy { binding.lveLayoutObs }

    /**
     * Created on first access, so setDisplayGoods can fill it before prepare, but its items only
     * show once initDisplayGoods has attached it to the list.
     */
    private val displayGoodsAdapter by lazy { LivingDisplayGoodsAdapter(binding.root.context) }
    /**
     * A single tips pop shared by all showTips calls, which replace its text instead of opening
     * new pops.
     */
    private val tipsPop by lazy { createTipsPop() }

    private val warningPopup by lazy { LivingWarningPop.obtain(binding.root.context) }
    private val mutePop by lazy { MutePop.obtain(binding.root.context) }

    /**
     * The nullable pops below are built by their first show call and kept, so values given at
     * creation stay fixed for later calls.
     */
    private var sharePop: LiveSharePop? = null

    private var goodsPop: LivingGoodsPop? = null
    private var goodsManagePop: LivingGoodsManagePop? = null

    private var inputPop: InputPop? = null

    /**
     * Inflated on the first showRecord or hideRecord, not with the fragment.
     */
    private val recordBinding by lazy { initRecord() }

    private var morePop: LivingMorePop? = null
    private var managerPop: LivingManagerPop? = null

    private var rankPop: LivingInviteRankPop? = null

    private var obsWarningPop: ObsWarningPop? = null

    /**
     * Three two-digit fields passed to TimeParseUtil.setTimer.
     */
    private val timeFormat = "%02d:%02d:%02d"
    val endLivePop by lazy { ConfirmPopV2.build(endLiveListener(fragment)) }

    /**
     * The danmu list is set up first, then the goods list, then the orientation-dependent
     * constraints.
     */
    fun prepare() {
        layoutDanmu.initRv()
        initDisplayGoods()
        initConstrainSet()
    }

    private fun isHorizon():Boolean{
        // Only the exact SCREEN_ORIENTATION_LANDSCAPE value counts; sensor or reverse landscape
        // values return false here.
        return fragment.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun initConstrainSet() {
        LivingConstrainSet(isHorizon(), binding.root).initSet()
    }

    private fun initDisplayGoods() {
        binding.lveRvDisplayGoods.adapter = displayGoodsAdapter
        val isHorizon = isHorizon()
        // Only landscape changes the danmu height, to 0; portrait keeps the height from the layout
        // file.
        if (isHorizon) {
            val params = binding.lveLayoutDanmu.layoutParams
            params.height = 0
            binding.lveLayoutDanmu.layoutParams = params
        }
        binding.lveRvDisplayGoods.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                if (isHorizon) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
                false
            )
        // The decoration receives the same orientation flag as the layout manager, so the gap
        // falls between items along the scroll direction.
        binding.lveRvDisplayGoods.addItemDecoration(DisplayGoodsDecoration(isHorizon))
    }

    fun initLiveInfo(liveRoomEntity: LiveRoomEntity) {
        // Each flag shows its control only when it equals 1; any other value hides it.
        layoutBottom.showRank(liveRoomEntity.shareRankFlag == 1)
        layoutBottom.showMute(liveRoomEntity.liveRoomInfo.meetingFlag == 1)
        with(liveRoomEntity.liveRoomInfo) {
            updateLiveRoom(
                integral,
                praiseNum,
                shareNum,
                viewNum,
                highNum,
            )
        }
        initActive(liveRoomEntity)
    }

    fun updateLiveRoom(
        integral: Int,
        praiseNum: Int,
        shareNum: Int,
        viewNum: Int,
        highNum: Int,
    ) {
        // The title layout takes these counts in a different order from this method's parameters.
        layoutTitle.updateLiveRoom(
            highNum,
            shareNum,
            praiseNum,
            viewNum,
        )
        // The integral is formatted by NumberUtils and placed into the %1$s slot of the heat text.
        val heat = String.format("热力值:%1\$s", with(NumberUtils) { integral.formatText() })
        layoutActive.updateHeat(heat)
    }

    private fun initActive(liveEntity: LiveRoomEntity) {
        // With coupons the timer goes to the title layout; otherwise the active layout shows it,
        // though updateTime writes to both either way.
        if (liveEntity.isActiveCoupons) {
            layoutTitle.showTime()
            layoutActive.initActiveCoupons(liveEntity)
        } else {
            layoutActive.showTime()
        }
    }

    fun updateActive(message: IMMessage) {
        layoutActive.updateActive(message)
    }

    fun updateTime(period:Long) {
        // Time accumulates, so three calls with period p give 3p.
        time += period
        val timeStr = TimeParseUtil.setTimer(time, timeFormat)
        layoutActive.updateTime(timeStr)
        layoutTitle.updateTime(timeStr)
    }

    fun setReconnect(isHide: Boolean, block: (() -> Unit)? = null) {
        // The flag is inverted: isHide true passes false to setReconnect.
        layoutDanmu.setReconnect(!isHide,block)
    }

    fun addJoinGroupDanmu() {
        layoutDanmu.joinSuccess()
    }

    fun addDanmu(m: IMMessage) {
        layoutDanmu.addDanmu(m)
    }

    fun showTips(content: String?) {
        // Null content returns with no change to the pop.
        content?:return
        tipsPop.updateContent(content)
        // Show is skipped when the pop is already open, so a new tip only swaps the text.
        if (tipsPop.isShow().not()) tipsPop.show()
    }

    fun showWarning(content: String?) {
        warningPopup.show(content)
    }

    fun showMutePop(block: () -> Unit) {
        mutePop.show(block)
    }

    fun updateMute(mute: Boolean) {
        layoutBottom.updateMute(mute)
    }

    fun showShare(shareCover:String, postCover:String, title:String, userId:String, liveRoomId:String) {
        // The share data given on the first call is kept; later calls reopen the same pop with
        // those values.
        if(null== sharePop) {
            sharePop = LiveSharePop.obtain(binding.root.context, shareCover, postCover, title, userId, liveRoomId)
        }
        sharePop?.show()
    }

    fun showGoodsPop() {
        if(goodsPop==null) {
            goodsPop = LivingGoodsPop.obtain(fragment)
            // The manage callback is wired once, when the goods pop is created.
            goodsPop?.apply {
                showManage = {
                    showGoodsManagePop()
                }
            }
        }
        goodsPop?.show()
    }

    private fun showGoodsManagePop() {
        if(goodsManagePop==null) {
            goodsManagePop = LivingGoodsManagePop.obtain(fragment)
        }
        goodsManagePop?.show()
    }

    fun setDisplayGoods(items: List<ProductDisplayInfo>) {
        displayGoodsAdapter.setList(items)
        // The goods pop is refreshed only if it has been opened before; otherwise it stays null.
        goodsPop?.updateDisplay()
    }

    fun updateLiveGood(entity: GoodEntity) {
        LogUtils.i("liveGoodsUpdate:$entity")
        // Both goods pops receive the update if they exist; either one may still be null.
        goodsPop?.updateLiveGood(entity)
        goodsManagePop?.updateLiveGood(entity)
    }

    fun showTools() {
        if(null==morePop) {
            morePop = LivingMorePop.obtain(binding.root.context).apply {
                toolsCallback = object :LivingToolsCallback{
                    //录屏回调
                    override fun shareScreen() {
                        fragment.shareScreen()
                        // Starts recording through the fragment, then adds the overlay holding the
                        // stop control.
                        showRecord()
                    }

                    override fun manager() {
                        showManagerPop()
                    }
                }
            }
        }
        morePop?.show()
    }

    fun showManagerPop(){
        if(null == managerPop) {
            managerPop = LivingManagerPop.obtain(fragment)
        }
        managerPop?.show()
    }

    fun updateManager(entity: ManagerEntity) {
        managerPop?.updateManage(entity)
    }
    private fun initRecord(): LveLayoutScreenRecordBinding {
        // Inflated without a parent so showRecord can attach it to the root later.
        val recordBinding = LveLayoutScreenRecordBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            null,
            false
        )

        // Closes the recording on the Pusher singleton, then removes the overlay.
        recordBinding.lveTvStopScreen.clickSingle {
            Pusher.getInstance().closeRecord()
            hideRecord()
        }

        return recordBinding
    }

    //录屏 开始 显示停止录屏控件
    private fun showRecord() {
        // Added last with MATCH_PARENT size, so it covers the whole root above its earlier
        // children.
        binding.root.addView(recordBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
    }

    //移除 录屏停止的控件
    private fun hideRecord() {
        binding.root.removeView(recordBinding.root)
    }

    fun showInput() {
        if(null == inputPop) {
            inputPop = InputPop.obtain(fragment.requireContext()).apply {
                // Each text sent from the input pop goes straight to the fragment as a danmu.
                sendCallback = { sendStr ->
                    fragment.sendDanmu(sendStr)
                }
            }
        }
        inputPop?.show()
    }

    fun showRank(chatRoomId:String,liveRoomId:String) {
        if(null==rankPop) {
            // Type 2 is used in landscape and 1 otherwise; it is fixed when the pop is first
            // built.
            val type = if(isHorizon()) 2 else 1
            rankPop = LivingInviteRankPop(chatRoomId, liveRoomId,type) {
                fragment.share()
            }
        }
        rankPop?.showPop(fragment.childFragmentManager)
    }

    fun showConfirmEndLivePop() {
        endLivePop.show()
    }

    fun updateObsStatus(connect:Boolean) {
        // The OBS layout is made visible on every status change, then switched to the connected or
        // disconnected state.
        layoutObs.visible()
        if(connect) layoutObs.connect() else layoutObs.disConnect()
    }



    fun showObsWarningPop(obsEntity: ObsCodeEntity) {
        if(null== obsWarningPop) {
            obsWarningPop = ObsWarningPop.obtain(fragment.requireContext())
        }
        // The pop is shown first and then filled from the entity, so each call shows the latest
        // push data even when the pop is reused.
        obsWarningPop?.show()
        obsWarningPop?.update(obsEntity.obsWarningUpdater())
    }
}

/**
 * Tips pop for the close-live notices the server sends during a live; only a confirm button, which
 * closes it. The content is replaced through updateContent.
 */
internal fun createTipsPop(): ConfirmPopV2 {
    // Only the confirm item is kept; its text is set before the builder's obtain creates the pop.
    return ConfirmPopV2.build {
        hideCancelItem()
        confirmStr = "知道了"
    }.obtain()
}

/**
 * Builder of the end-live confirm pop: confirming ends the live of the fragment.
 */
internal fun endLiveListener(fragment: LivingFragment): ConfirmPopV2.ConfirmBuilder.() -> Unit = {
    context = fragment.requireActivity()
    contentStr = "确定要结束直播吗？"
    cancelStr = "取消"
    confirmStr = "结束直播"
    confirmClick = { pop ->
        pop.dismiss()
        fragment.endLive()
    }
}

/**
 * Fills the OBS code pop with the push address and secret of the entity.
 */
internal fun ObsCodeEntity.obsWarningUpdater(): (LvePopObsCodeBinding) -> Unit = ObsWarningPopUpdater(this)

/**
 * Gap between the goods shown on screen: beside each item in landscape, below it in portrait.
 */
internal class DisplayGoodsDecoration(private val isHorizon: Boolean) : RecyclerView.ItemDecoration() {

    // Computed once per decoration; toInt drops any fraction of the converted value.
    private val space = DisplayUtil.dp(5).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The default call clears the rect, so only the side set below gets a gap.
        super.getItemOffsets(outRect, view, parent, state)
        // The gap goes on the right in landscape and at the bottom in portrait, including after
        // the last item.
        if (isHorizon) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }
}
