/*
 * Runs the anchor's live-broadcast screen. initData reads the push settings from the jump bundle
 * and starts the live session. On success it queries room info, and OBS status when streaming
 * through OBS. The room-info success handler does the rest of the setup: it caches services,
 * starts monitoring the play URL, fills the view, joins IM, seeds the live goods and starts
 * polling and the timer. User actions arrive as LiveEventBus keys and are routed to
 * LivingViewImpl, LivingVm, ManagerViewModel or LivingImImpl. IM events come back through the
 * inner LivingImAdapter.
 */
package com.brarelia.live2.feature.living

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.clickSingle
import com.brarelia.common.nav
import com.brarelia.live.service.MediaService
import com.brarelia.core_live.push.Pusher
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.ManagerEntity
import com.brarelia.live2.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live2.data.model.IMMessageMack
import com.brarelia.live2.databinding.LveFragmentLivingBinding
import com.brarelia.live2.feature.living.impl.LivingFunctionImpl
import com.brarelia.live2.feature.living.impl.LivingImImpl
import com.brarelia.live2.feature.living.impl.LivingViewImpl
import com.brarelia.live2.feature.living.interfaces.LivingImCallback
import com.brarelia.live2.feature.manage.ManagerViewModel
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.initViewModel
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.successValue
import com.brarelia.network.ext.vmObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LivingFragment : BaseFragment<LveFragmentLivingBinding>() {


    /**
     * binding() is read on first access, so this must not be touched before the view exists;
     * initView is its first user.
     */
    private val viewImpl: LivingViewImpl by lazy {
        LivingViewImpl(this, binding())
    }
    private val functionImpl: LivingFunctionImpl by lazy {
        LivingFunctionImpl(this)
    }
    /**
     * Built without arguments; it gets its sig, room and callback later in prepare, on room-info
     * success or on reconnect.
     */
    private val imImpl: LivingImImpl by lazy {
        LivingImImpl()
    }
    /**
     * One shared callback instance: IM uses it, and the OBS status observer and the clickObsCode
     * event also call updateObsState on it directly.
     */
    private val livingImAdapter by lazy { LivingImAdapter() }
    /**
     * The block registers the observers below with this fragment as owner, so each fires while the
     * fragment is active.
     */
    val livingVm by obtainViewModel(LivingVm::class.java) { vm, model ->
        vm.roomInfoLiveData.vmObserver(this) {
            this.onSuccess { entity ->
                LiveMMKV.saveValueAddedServices(entity.myPageCare)
                vm.startMonitorLive(entity.liveRoomInfo.playUrl)
                viewImpl.initLiveInfo(entity)
                vm.updateDisplayGoods.postValue(entity.productDisplayInfo)
                functionImpl.initRoom()
                // IM joins the chat room with the returned user sig, and all IM events are
                // reported to livingImAdapter.
                imImpl.prepare(entity.userSig, entity.liveRoomInfo.chatRoomId, livingImAdapter)
                // A null goods list seeds nothing; after this the set is only changed by the
                // toggles in updateLiveGood.
                vm.liveGoods.addAll(entity.liveRoomInfo.getGoodList() ?: emptyList())
                // Polling and the timer start only once room info has loaded, so they never run
                // without a room.
                startLooper()
            }
            // Without room info the screen cannot work, so the whole activity is closed.
            this.onError {
                ToastUtils.showShort(it.errorMsg)
                requireActivity().finish()
            }
        }

        vm.updateDisplayGoods.observe(this) { list ->
            //更新主持人显示商品也缓存一份
            vm.updateDisplayGoodsIds.clear()
            list.forEach {
                vm.updateDisplayGoodsIds.add(it.productId)
            }
            viewImpl.setDisplayGoods(list)
        }
        vm.lveStatusLiveData.vmObserver(this) {
            this.onSuccess { sSize ->
                if (sSize.status == "FORBID") {
                    ToastUtils.showShort("您当前处于禁播状态，暂时无法直播")
                    requireActivity().finish()
                    return@onSuccess
                }
                livingImAdapter.updateObsState(sSize.status == "ACTIVE")
            }
            this.onError {
                ToastUtils.showShort(it.errorMsg)
                requireActivity().finish()
            }
        }

    }

    private val livingManageVm by initViewModel(ManagerViewModel::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        viewImpl.prepare()
    }

    override fun initClickListener() {
        super.initClickListener()
        eventListener("clickMute", Boolean::class.java) {
            // A true event value calls muteMeetingLiveRoom(false). A false value calls
            // muteMeetingLiveRoom(true), after a confirmation popup unless the user opted to skip
            // it.
            if (it) {
                livingVm.muteMeetingLiveRoom(false)
            } else {
                //判断一下是否需要再次弹窗
                if (LiveMMKV.isIgnoreMuteTips) {
                    livingVm.muteMeetingLiveRoom(true)
                    return@eventListener
                }
                viewImpl.showMutePop {
                    livingVm.muteMeetingLiveRoom(true)
                }

            }

        }
        binding.lveIvEndLive.clickSingle {
            viewImpl.showConfirmEndLivePop()
        }
        eventListener("clickGoods") {
            viewImpl.showGoodsPop()
        }
        eventListener("clickShare") {
            share()
        }
        eventListener("clickTest") {


        }
        eventListener("clickTools") {
            // OBS streams refuse the tools panel and show a toast instead.
            if (livingVm.isObsLiving) {
                ToastUtils.showShort("OBS直播不支持该功能")
                return@eventListener
            }

            viewImpl.showTools()
        }
        eventListener("clickRank") {
            // successValue is null until room info has loaded, so the rank view is not shown
            // before then.
            livingVm.roomInfoLiveData.successValue()?.let {

                viewImpl.showRank(
                    it.liveRoomInfo.chatRoomId, it.liveRoomInfo.liveId
                )
            }

        }
        eventListener("clickInput") {
            viewImpl.showInput()
        }

        eventListener("updateLiveGood", GoodEntity::class.java) {
            // Toggles the product locally first, then tells the audience through IM.
            updateLiveGood(it)
            imImpl.sendUpdateLiveGoods(it)
        }

        eventListener("updateManager", ManagerEntity::class.java) {
            imImpl.sendManagerUpdate(it)
        }
        eventListener("clickManageBlack", IMMessage::class.java) {
            // Events with no message or no sender id are ignored; the argument 1 is passed
            // unchanged to the manager call.
            it ?: return@eventListener
            it.fromUserId ?: return@eventListener
            livingManageVm.changeBlacklist(
                it.fromUserId!!,
                1,
                livingVm.roomInfoLiveData.successValue()?.liveRoomInfo?.chatRoomId
            ) { success ->
                if (success) {
                    ToastUtils.showShort("${it.name}已被拉黑")
                }
            }

        }
        eventListener("clickManageBanned", IMMessage::class.java) {
            it ?: return@eventListener
            it.fromUserId ?: return@eventListener
            livingManageVm.changeBanedList(
                it.fromUserId!!,
                1,
                livingVm.roomInfoLiveData.successValue()?.liveRoomInfo?.chatRoomId
            ) { success ->
                if (success) {
                    ToastUtils.showShort("${it.name}已被禁言")
                }

            }

        }
        eventListener("clickObsCode") {
            livingImAdapter.updateObsState(false)
        }
        // Bound to the view lifecycle. While resumed, back asks for confirmation to end the live.
        // Otherwise the callback disables itself and re-dispatches, so the default back handling
        // runs instead of looping back here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isResumed) {
                viewImpl.showConfirmEndLivePop()
            } else {
                isEnabled = false
                this@LivingFragment.requireActivity().onBackPressed()
            }

        }

    }

    /**
     * Overload for events that carry a String payload.
     */
    private fun eventListener(
        key: String, listener: Observer<String>
    ) {
        eventListener(key, String::class.java, listener)
    }

    private fun <T> eventListener(
        key: String, clazz: Class<T>, listener: Observer<T>
    ) {
        // Observed with the fragment as owner, so the listeners outlive view recreation and go
        // away only with the fragment.
        LiveEventBus.get(key, clazz).observe(this, listener)
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        if (jumpBundle == null) {
            requireActivity().finish()
        }
        functionImpl.prepare()
        jumpBundle?.let {
            // Missing keys fall back to false or an empty string.
            livingVm.isObsLiving = it.getBoolean("livingIsObs", false)
            livingVm.livePushUrl = it.getString("livingPushUrl", "")
            LogUtils.i("livePushUrl:" + livingVm.livePushUrl)
            livingVm.liveId = it.getString("livingId", "")

        }
        // A failed start closes the activity; otherwise room info is requested, and its observer
        // finishes the setup.
        livingVm.startLive {
            if (it) {
                if (livingVm.isObsLiving) {
                    livingVm.queryObsLiveStatus()
                }
                livingVm.queryRoomInfo()
            } else {
                requireActivity().finish()
            }
        }
    }


    private fun startLooper() {
        livingVm.updateLiveRoom()
        startLooperTime()
    }

    // Ticks the live timer view once per second
    private fun startLooperTime() {
        // The loop lives in the view lifecycle scope, so it is cancelled with the view; the first
        // tick comes one second after launch.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            // The same fixed 1000 ms step is passed on every tick.
            val time = 1000L
            while (true) {
                // Hands the view update to the main thread of the activity.
                requireActivity().runOnUiThread {
                    viewImpl.updateTime(time)
                }
                delay(1000)
            }

        }
    }


    fun share() {
        // getPoster delivers the poster value; the share dialog opens only if room info is loaded.
        livingVm.getPoster {
            livingVm.roomInfoLiveData.successValue()?.liveRoomInfo?.let { _entity ->
                viewImpl.showShare(
                    _entity.coverUrl,
                    it,
                    _entity.title,
                    UserApi.userId(),
                    _entity.liveId
                )
            }
        }
    }

    fun updateLiveGood(entity: GoodEntity) {
        val goodsId = entity.goodsId()
        // Toggles membership: a product already in the list is removed, otherwise it is added. For
        // example, id 9 present becomes absent.
        if (livingVm.liveGoods.contains(goodsId)) {
            livingVm.liveGoods.remove(goodsId)
        } else {
            livingVm.liveGoods.add(goodsId)
        }
        // The view is updated in both branches with the same entity.
        viewImpl.updateLiveGood(entity)
    }

    /**
     * Lazily built because it needs the activity, which exists only once the fragment is attached.
     */
    private val serviceIntent: Intent by lazy {
        Intent().apply {
            setClass(requireActivity(), MediaService::class.java)
        }
    }

    fun shareScreen() {
        // Screen recording is started through the shared Pusher singleton using the MediaService
        // intent.
        Pusher.getInstance().openRecord(serviceIntent)

    }

    fun sendDanmu(sendContent: String) {
        imImpl.sendNormalDanmu(sendContent)
        // The anchor's own message is added locally as well as sent.
        viewImpl.addDanmu(IMMessageMack.createAnchorDanmuJson(sendContent))
    }

    fun endLive() {
        livingVm.endLive {
            if (it) {
                ScreenUtils.setPortrait(requireActivity())
                nav().navigate(R.id.lve_living2end)
            }
        }
    }

    /**
     * Same path as endLive, but the end entity is marked as an invalid closure with its reason
     * before the end page opens.
     */
    fun endLiveInvalid(content: String) {
        livingVm.endLive {
            if (it) {
                livingVm.endEntity!!.closeLiveInvalid = 1
                livingVm.endEntity!!.closeReason = content
                ScreenUtils.setPortrait(requireActivity())
                nav().navigate(R.id.lve_living2end)
            }
        }
    }

    /**
     * imImpl is added as a lifecycle observer only on the first lazy load.
     */
    override fun lazyLoad(): (BaseFragment.LazyLoadWrapper.() -> Unit) = {
        loadFirst {
            lifecycle.addObserver(imImpl)
        }
    }

    inner class LivingImAdapter : LivingImCallback {


        override fun joinGroup(isSuccess: Boolean) {

            // The reconnect action prepares IM again with the stored sig and room and with this
            // same adapter.
            viewImpl.setReconnect(isSuccess) {
                livingVm.roomInfoLiveData.successValue()?.let {
                    imImpl.prepare(it.userSig, it.liveRoomInfo.chatRoomId, this@LivingImAdapter)
                }
            }
            viewImpl.addJoinGroupDanmu()
        }

        override fun updateDanmu(m: IMMessage) {
            viewImpl.addDanmu(m)
        }

        override fun updateLiveRoom(
            integral: Int, praiseNum: Int, shareNum: Int, viewNum: Int, highNum: Int
        ) {
            viewImpl.updateLiveRoom(integral, praiseNum, shareNum, viewNum, highNum)
        }

        override fun showTips(content: String) {
            viewImpl.showTips(content)
        }

        override fun showWarning(content: String) {
            viewImpl.showWarning(content)
        }

        override fun updateMute(mute: Boolean) {
            viewImpl.updateMute(mute)
        }

        override fun displayGoods(message: IMMessage) {
            // Posting here reuses the updateDisplayGoods observer, which refreshes the cached ids
            // and the view.
            livingVm.updateDisplayGoods.postValue(message.productDisplayInfo)

        }

        override fun liveGoodsUpdate(message: IMMessage) {
            message.updateLiveGoodsData ?: return
            // Messages with no goods data are ignored; otherwise the shared toggle in
            // updateLiveGood applies.
            updateLiveGood(message.updateLiveGoodsData!!)
        }

        override fun updateManager(message: IMMessage) {
            message.updateManagerData ?: return
            viewImpl.updateManager(message.updateManagerData!!)
        }

        override fun endLiveByReceivedSystem() {
            endLive()
        }

        override fun endLiveByReceivedInvalid(message: IMMessage) {
            val sb = StringBuilder()
            // With content "X" and banDayNum "Y", the text becomes "直播间因X被关闭\n并Y"; a null or empty
            // banDayNum adds no second line.
            sb.append(String.format("直播间因%s被关闭", message.content))
            message.banDayNum?.let {
                if (it.isNotEmpty()) {
                    sb.append("\n并$it")
                }
            }
            endLiveInvalid(sb.toString())
        }

        override fun updateObsState(connect: Boolean) {
            viewImpl.updateObsStatus(connect)
            if (!connect) {
                // The OBS code is fetched and its warning shown only when disconnected.
                livingVm.queryObsCode {
                    viewImpl.showObsWarningPop(it)

                }
            }
        }

        override fun updateActiveCoupons(message: IMMessage) {
            // Compared with true, so both a missing room entity and a false flag skip the update.
            if (livingVm.getRoomEntity()?.isActiveCoupons == true) {
                viewImpl.updateActive(message)
            }

        }

    }
}
