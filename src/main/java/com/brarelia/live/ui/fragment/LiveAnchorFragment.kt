/*
 * Runs the broadcaster side of a live room. It reads the room id and push URL from the arguments,
 * asks LiveViewModel to start the live, and on each response loads room info, connects IM, starts
 * a one-second timer and fills the stats row. Feature areas are handed to lazily built plugins
 * that share the fragment's lifecycle and view-model store, and IM events arriving through
 * IMMessageCallback are routed to them. liveRoomId must be set in onAttach before any plugin that
 * takes it is first touched. Every close goes through closeLiveRoom, whose success opens the
 * summary screen and finishes the activity.
 */
package com.brarelia.live.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.common.DisplayUtil
import com.brarelia.common.TimeParseUtil
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.IMMessage
import com.brarelia.data.live.LiveRoomInfo
import com.brarelia.data.live.ManagerEntity
import com.brarelia.live.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live.domain.BeautyBoxEntity
import com.brarelia.live.plugins.CouponsPlugin
import com.brarelia.live.plugins.DanmakuPlugin
import com.brarelia.live.plugins.GoodsPlugins
import com.brarelia.live.plugins.IMMessageCallback
import com.brarelia.live.plugins.IMPlugin
import com.brarelia.live.plugins.MeetingPlugin
import com.brarelia.live.plugins.ObsPlugin
import com.brarelia.live.plugins.PopupPlugin
import com.brarelia.live.pop.LiveGoodManagePop
import com.brarelia.live.pop.LiveManagerPop
import com.brarelia.live.pop.PopupDialog
import com.brarelia.live.pop.SharePopupWindow
import com.brarelia.live.pop.popup.adaptive.LiveToolsPopup
import com.brarelia.live.repo.IMModule
import com.brarelia.live.ui.activity.CloseLiveInfoActivity
import com.brarelia.live.ui.adapter.items.BeautyExtrasEntity
import com.brarelia.live.vm.GoodsViewModel
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.vmObserver
import com.tencent.rtmp.ui.TXCloudVideoView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.MainScope

abstract class LiveAnchorFragment : TXLiveBeautyFragment(), LiveAnchor, IMMessageCallback {

    /**
     * Set in onAttach from the "liveRoomId" argument, or "" when that key is absent. popupPlugins,
     * goodsPlugin, meetingPlugin and obsPlugin copy it when first built. If arguments are null it
     * stays uninitialized and any read throws.
     */
    protected lateinit var liveRoomId: String


    private lateinit var clLiveInfo: View
    internal lateinit var clLiveTools: View
    private lateinit var tvUserHits: TextView
    private lateinit var tvLiveNumber: TextView
    private lateinit var tvLikeNumber: TextView
    private lateinit var tvShareNumber: TextView
    private lateinit var tvViewNumber: TextView
    private lateinit var tvStopScreenRecord: View
    internal lateinit var mIvInviteRank: ImageView

    /**
     * Not bound in initView. It is assigned from couponsPlugin.setCouponsInfo in the liveRoomState
     * success handler, just before startLooper writes to it.
     */
    internal lateinit var tvLiveTimeCount: TextView

    /**
     * Cached share poster, taken from the poster fetch or from the room cover when that fetch
     * fails. Once set, performShare reuses it instead of requesting again.
     */
    internal var posterUrl: String? = null

    /**
     * Holds the timer subscription from startLooper; it is replaced on each restart and disposed
     * in onDestroy.
     */
    private var disposable2: Disposable? = null

    /**
     * Both values are written just before closeLiveRoom and copied into the close result by the
     * closeLiveState success handler, where the flag becomes 1 or 0.
     */
    internal var closeReason: String? = null
    internal var closeLiveInvalid = false
    /**
     * Assigned only by a successful liveRoomState; share checks isInitialized before reading it.
     */
    internal lateinit var liveRoomInfo: LiveRoomInfo
    /**
     * Set only in camera mode with a non-empty "rtmp" argument; onLazyLoadData starts the push
     * only when it is non-null.
     */
    private var rtmpUrl: String? = null

    internal lateinit var userSig: String

    /**
     * The callback re-runs IM init with the current chatRoomId and userSig. If no user is stored,
     * the null-safe id turns into the text "null" through toString.
     */
    internal val danmakuPlugin by lazy { DanmakuPlugin(lifecycle, viewModelStore, requireContext()) { imPlugin.initIM(chatRoomId, UserApi.infoApi().obtainDbUsr()?.id.toString(), userSig) } }
    /**
     * Registers this fragment as the IM callback, so IM events reach the IMMessageCallback
     * overrides below.
     */
    internal val imPlugin by lazy { IMPlugin(lifecycle, requireContext()).also { it.callback = this } }
    internal val couponsPlugin by lazy { CouponsPlugin(lifecycle, requireContext(), mainScope) }

    /**
     * Its callback passes the value it receives on to reconnect.
     */
    private val popupPlugins by lazy { PopupPlugin(lifecycle, requireContext(), liveRoomId) { reconnect(it) } }
    /**
     * The send lambda reads chatRoomId at send time, so it uses the room id only after
     * liveRoomState has set it.
     */
    protected val goodsPlugin by lazy { GoodsPlugins(lifecycle, viewModelStore, requireActivity(), liveRoomId, createLazyLiveGoodsPopup(), manageLiveGoodPop()) { message -> imPlugin.sendDisplayGoods(chatRoomId, message) } }
    private val meetingPlugin by lazy { MeetingPlugin(lifecycle, viewModelStore, requireContext(), liveRoomId) }
    internal val obsPlugin by lazy { ObsPlugin(lifecycle, viewModelStore, requireContext(), liveRoomId, createLazyObsLiveCodePopup()) }

    internal val liveViewModel: LiveViewModel by obtainViewModel(LiveViewModel::class.java)
    protected val goodsViewModel: GoodsViewModel by lazy { ViewModelProvider(this).get(GoodsViewModel::class.java) }

    /**
     * Stays "" until liveRoomState succeeds; IM sends made earlier target an empty room id.
     */
    protected var chatRoomId = ""
    /**
     * Created only when couponsPlugin is first built, because that is the only place it is read.
     */
    private val mainScope by lazy { MainScope() }
    abstract fun manageLiveGoodPop(): LiveGoodManagePop

    abstract fun managerUpdatePop(): LiveManagerPop

    private var managePop: LiveManagerPop? = null

    /**
     * Builds the manager popup on first read and returns the same instance afterwards. Both
     * manageUpdate and managerUpdate go through it.
     */
    private val manaPop: LiveManagerPop?
        get() {
            if (null == managePop) {
                LogUtils.e("addGoodPop 为空")
                managePop = managerUpdatePop()
            }
            return managePop
        }

    override fun onLockClick(index: Int, beauty: BeautyBoxEntity) {}

    override fun onNetStatus(bundle: Bundle?) {}

    /**
     * Codes -1313, -1302 and -1301 end the activity. -1308 falls back to camera pushing, -1307
     * shows the network-error popup, 1101 only warns and 1004 only logs. Every other event is
     * ignored.
     */
    override fun onPushEvent(event: Int, bundle: Bundle) {
        when (event) {
            -1313, -1302, -1301 -> {
                ToastUtils.showShort("启动直播失败")
                requireActivity().finish()
            }
            -1308 -> {
                ToastUtils.showShort("共享屏幕失败，请确保授予了获取屏幕内容的权限")
                startCameraLivePush()
            }
            -1307 -> {
                popupPlugins.showNetErrorPopup()
            }

            1101 -> {
                ToastUtils.showShort("您当前的网络环境不佳，请尽快更换网络保证正常直播")
            }
            1004 -> {
                LogUtils.d("屏幕推流成功")
            }
        }
    }

    /**
     * In OBS mode only the room id is read. Camera mode also requires a non-empty "rtmp" value;
     * otherwise it shows a toast, logs and finishes the activity, but the room id is still set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            val isObs = it.getBoolean("obs")
            if (isObs) {
                this@LiveAnchorFragment.liveRoomId = it.getString("liveRoomId") ?: ""
            } else {
                //camera Mode check rtmpUrl
                if ((it.getString("rtmp")?.length ?: 0) > 0) {
                    this@LiveAnchorFragment.rtmpUrl = it.getString("rtmp")
                    this@LiveAnchorFragment.liveRoomId = it.getString("liveRoomId") ?: ""
                } else {
                    this@LiveAnchorFragment.liveRoomId = it.getString("liveRoomId") ?: ""
                    ToastUtils.showShort("无效的推流地址")
                    LogUtils.e(NullPointerException("rtmpUrl must not null"))
                    requireActivity().finish()
                }
            }
            // Touching obsPlugin here builds it, after liveRoomId has been assigned in every
            // branch.
            this@LiveAnchorFragment.obsPlugin.isObs = isObs
        }
    }

    /**
     * Plugins get onCreate first. The observers below are bound to the activity's lifecycle, not
     * the fragment's.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        danmakuPlugin.onCreate()
        goodsPlugin.onCreate()
        meetingPlugin.onCreate()
        obsPlugin.onCreate()

        // 接口响应监听
        liveViewModel.fetchLivePosterState.vmObserver(requireActivity()) {
            onLoading {
                showLoading()
            }
            // A fetched poster is cached and opened in the share popup at once.
            onSuccess {
                posterUrl = it
                this@LiveAnchorFragment.share(it)
            }
            onComplete {
                dismissLoading()
            }
            // On failure it falls back to the cover URL from the last successful liveRoomState. If
            // there is none, the error text is shown and nothing is shared.
            onError {
                val coverUrl = (this@LiveAnchorFragment.liveViewModel.liveRoomState.value as? ReqState.Success)?.data?.liveRoomInfo?.coverUrl
                if (coverUrl != null) {
                    posterUrl = coverUrl
                    this@LiveAnchorFragment.share(coverUrl)
                } else {
                    ToastUtils.showShort(it.errorMsg)
                }

            }
        }

        liveViewModel.closeLiveState.vmObserver(requireActivity()) {
            onLoading {
                showLoading()
            }
            // Adds the local close reason and flag to the server result, then opens the summary
            // screen and finishes this activity.
            onSuccess {
                it.closeReason = closeReason
                it.closeLiveInvalid = if (closeLiveInvalid) 1 else 0
                LogUtils.e("closeActivity:$it")
                this@LiveAnchorFragment.startActivity(CloseLiveInfoActivity.newIntent(requireActivity(), it))
                this@LiveAnchorFragment.requireActivity().finish()
            }
            onComplete {
                dismissLoading()
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        liveViewModel.startLiveState.vmObserver(requireActivity()) {
            // Starting the live leads to a room-info fetch; in OBS mode the stream status is also
            // requested.
            onSuccess {
                this@LiveAnchorFragment.liveViewModel.fetchLiveRoomInfo(liveRoomId)
                if (this@LiveAnchorFragment.obsPlugin.isObs) {
                    this@LiveAnchorFragment.liveViewModel.fetchLiveStreamStatus(liveRoomId)
                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
                requireActivity().finish()
            }
        }

        liveViewModel.liveStreamStatusState.vmObserver(requireActivity()) {
            onSuccess {
                // "FORBID" ends the activity. Otherwise the stream counts as connected only for
                // "ACTIVE", so any other status shows as disconnected.
                if (it.status == "FORBID") {
                    ToastUtils.showShort("您当前处于禁播状态，暂时无法直播")
                    requireActivity().finish()
                } else
                    updateObsLiveStatus(it.status == "ACTIVE")
            }
            onError {
                ToastUtils.showShort(it.errorMsg)

            }
        }

        liveViewModel.liveRoomState.vmObserver(requireActivity()) {
            // Central setup step, and its order matters. liveRoomInfo is set before coupons and
            // monitoring use it, tvLiveTimeCount before startLooper, and userSig and chatRoomId
            // before initIM.
            onSuccess {
                LiveMMKV.saveValueAddedServices(it.myPageCare)
                this@LiveAnchorFragment.liveRoomInfo = it.liveRoomInfo
                tvLiveTimeCount = couponsPlugin.setCouponsInfo(this@LiveAnchorFragment.liveRoomInfo, it.couponsInfo)
                this@LiveAnchorFragment.liveViewModel.startMonitorLive(this@LiveAnchorFragment.liveRoomInfo.liveId, this@LiveAnchorFragment.liveRoomInfo.playUrl)
                clLiveTools.visibility = View.VISIBLE
                userSig = it.userSig
                this@LiveAnchorFragment.chatRoomId = this@LiveAnchorFragment.liveRoomInfo.chatRoomId

                danmakuPlugin.chatRoomId = chatRoomId

                // The invite-rank entry shows only when shareRankFlag equals 1.
                mIvInviteRank.visibility = if (it.shareRankFlag == 1) View.VISIBLE else View.GONE
                imPlugin.initIM(chatRoomId, UserApi.infoApi().obtainDbUsr()?.id.toString(), userSig)
                startLooper()
                updateLiveInfo(this@LiveAnchorFragment.liveRoomInfo)

                goodsPlugin.setDisplayId(it.productDisplayInfo)
                goodsPlugin.setLiveGoods(it.liveRoomInfo.getGoodList())

            }
            onError {
                ToastUtils.showShort(it.errorMsg)
                requireActivity().finish()
            }
        }

        // eventbus监听
        LiveEventBus.get<GoodEntity>("updateLiveGood").observe(this@LiveAnchorFragment) { data ->
            goodsPlugin.updateLiveGood(data)
            // Goods edited locally are also broadcast to the chat room so viewers get the change.
            IMModule.sendUpdateLiveGoods(chatRoomId, data)
        }

        LiveEventBus.get<ManagerEntity>("updateManager").observe(this@LiveAnchorFragment) { managerEntity ->
            IMModule.sendManagerUpdate(chatRoomId, managerEntity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.live_anchor_fragment, container, false)
    }

    // 初始化界面
    override fun initView(view: View) {
        // Plugins bind their own views first. clLive and clScreenRecord are inherited fields
        // assigned here.
        super.initView(view)

        danmakuPlugin.onCreateView(view)
        couponsPlugin.onCreateView(view)
        goodsPlugin.onCreateView(view)
        meetingPlugin.onCreateView(view)
        obsPlugin.onCreateView(view)

        tvUserHits = view.findViewById(R.id.tvUserHits)
        tvLikeNumber = view.findViewById(R.id.tv_like_number)
        tvShareNumber = view.findViewById(R.id.tv_share_number)
        tvViewNumber = view.findViewById(R.id.tv_view_number)
        tvLiveNumber = view.findViewById(R.id.tv_live_number)
        clLiveInfo = view.findViewById(R.id.clLiveInfo)
        clLiveTools = view.findViewById(R.id.clLiveTools)

        clLive = view.findViewById(R.id.clLive)
        clScreenRecord = view.findViewById(R.id.clScreenRecord)
        tvStopScreenRecord = view.findViewById(R.id.tvStopScreenRecord)

        mIvInviteRank = view.findViewById(R.id.viewInviteRank)

        // Portrait keeps the close button and info bar below the status bar; landscape goes full
        // screen instead.
        if (isPortrait) {
            ImmersionBar.with(this).titleBar(R.id.ivCloseLive).init()
            ImmersionBar.with(this).titleBar(R.id.clLiveInfo).init()
        } else {
            ScreenUtils.setFullScreen(requireActivity())
        }


        // Debouncing drops repeated taps that arrive within the utility's default interval.
        ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.viewLiveGoods)) {
            goodsPlugin.showPopup()
        }

        ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.tvSendMsg)) {
            danmakuPlugin.showDanmakuInput()
        }

        ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.ivCloseLive)) {
            closePopupWindow.showPopupWindow()
        }

        //邀请榜
        ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.viewInviteRank)) {
            createInviteRankPop().showPop(childFragmentManager)
        }

        ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.viewMore)) {
            // In OBS mode the tools popup is never shown; only OBS_TIPS appears.
            if (obsPlugin.isObs)
                ToastUtils.showShort(OBS_TIPS)
            else
                morePopupWindow.showPopupWindow()
        }

        ClickUtils.applySingleDebouncing(view.findViewById<View>(R.id.viewShare)) {
            performShare()
        }


        // Rounded 22dp background for the stop-recording button, whose click switches back to
        // camera pushing.
        val drawable = GradientDrawable()
        drawable.cornerRadius = DisplayUtil.dp(22)
        drawable.setColor(Color.parseColor("#33FF4A4A"))
        tvStopScreenRecord.background = drawable
        tvStopScreenRecord.setOnClickListener {
            this.startCameraLivePush()
        }

    }

    /**
     * displayIdList lives in the companion, so clearing it here empties the list for every
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable2?.dispose()
        displayIdList.clear()
    }

    /**
     * These five entries are handed to the tools popup when it is first built, so a subclass
     * override must be in place before the popup is opened.
     */
    open val supportLiveTools: List<BeautyExtrasEntity> = listOf(BeautyExtrasEntity(R.string.beauty, R.drawable.live_ic_beauty),
            BeautyExtrasEntity(R.string.beautyMakeup, R.drawable.live_ic_makeup),
            BeautyExtrasEntity(R.string.flip, R.drawable.live_ic_flip),
            BeautyExtrasEntity(R.string.screen_record, R.drawable.live_ic_mirror),
            BeautyExtrasEntity(R.string.manage_update, R.drawable.live_ic_manage_update))

    /**
     * Maps each tool entry's click to its action; manageUpdate builds the manager popup on first
     * use.
     */
    protected val liveToolsCallback = object : LiveToolsPopup.Callback {
        override fun onBeautyClick() {
            beautyPopup.show()
        }

        override fun onLightMakeupClick() {
            lightMakeupPopup.show()
        }

        override fun onFlipClick() {
            changeCamera()
        }

        override fun onScreenRecordClick() {
            changeLiveMode()
        }

        override fun manageUpdate() {
            manaPop?.show()
        }
    }

    /**
     * Confirming marks the close as not forced and requests it; the result is handled by the
     * closeLiveState observer.
     */
    private val closePopupWindow: PopupDialog by lazy {
        PopupDialog(requireContext()).also {
            it.contentText = "结束后不可恢复本场直播！"
            it.positiveText = "结束"
            it.callback = (object : PopupDialog.Callback {
                override fun onPositiveClick() {
                    closeLiveInvalid = false
                    liveViewModel.closeLiveRoom(liveRoomId)
                }

                override fun onNegativeClick() {
                }
            })
        }
    }

    private val sharePopup: SharePopupWindow by lazy { createLazySharePopupWindow() }

    private val morePopupWindow by lazy {
        createLazyLiveToolsPopup().also {
            it.setData(supportLiveTools)
        }
    }

    /**
     * Sends the live id, user id text, cover URL and poster URL (or "" when null) to the share
     * popup. It stops with a toast if room data never arrived.
     */
    internal fun share(posterUrl: String?) {
        if (!this::liveRoomInfo.isInitialized) {
            ToastUtils.showShort("获取直播间数据失败")
            return
        }
        sharePopup.shareLiveRoom(liveRoomInfo.liveId,
            UserApi.infoApi().obtainDbUsr()?.id.toString(),
            liveRoomInfo.coverUrl,
            posterUrl.orEmpty())
        sharePopup.showPopupWindow()
    }

    /**
     * Resets the clock to zero and refreshes the room once. Any earlier timer is disposed so
     * repeated calls do not stack.
     */
    @SuppressLint("CheckResult")
    internal fun startLooper() {
        var second = 0L
        var count = 0
        tvLiveTimeCount.text = TimeParseUtil.setTimer(second, "%02d:%02d:%02d")
        liveViewModel.updateLiveRoom(liveRoomId)
        disposable2?.dispose()

        disposable2 = io.reactivex.Observable.interval(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Ticks arrive on the main thread every 1000 ms, and second counts milliseconds.
                // After 3 ticks count resets from 3 to 0 and the room is refreshed, so refreshes
                // happen every third second.
                count += 1
                second += 1000
                tvLiveTimeCount.text = TimeParseUtil.setTimer(second, "%02d:%02d:%02d")

                // refresh the room data every third tick
                if (count % 3 == 0) {
                    count = 0
                    liveViewModel.updateLiveRoom(liveRoomId)
                }
            }, { throwable: Throwable? ->
                LogUtils.e(throwable)
            })
    }

    override fun closeLiveTips(content: String) {
        popupPlugins.showCloseLiveTipsPopup(content)
    }

    /**
     * A system close carries no reason and is marked not forced.
     */
    override fun closeLiveBySystem() {
        closeLiveInvalid = false
        liveViewModel.closeLiveRoom(liveRoomId)
    }

    /**
     * Marks the close as forced and builds the reason from the message. For content "X" and
     * banDayNum "Y", the text is the prefix, X, the suffix, a newline, then "并Y". A null or empty
     * banDayNum adds nothing.
     */
    override fun closeLiveInvalid(message: IMMessage) {
        closeLiveInvalid = true
        closeReason = String.format("直播间因%s被关闭", message.content)
        if (message.banDayNum != null && message.banDayNum!!.isNotEmpty()) {
            closeReason += "\n并" + message.banDayNum
        }
        liveViewModel.closeLiveRoom(liveRoomId)
    }

    /**
     * Passes the current orientation so the popup can fit portrait or landscape.
     */
    override fun violation(content: String) {
        popupPlugins.showWarningPopup(content, isPortrait)
    }

    override fun muteMessage(mute: Boolean) {
        //直播间是否禁言
        meetingPlugin.mute(mute)
    }

    override fun joinGroup(success: Boolean) {
        danmakuPlugin.joinGroup(success)
    }

    override fun newDanmakuMessage(message: IMMessage) {
        danmakuPlugin.sendDanmaku(message)
    }


    override fun updateCoupons(message: IMMessage) {
        couponsPlugin.updateCoupons(message)
    }

    override fun updateObsLiveStatus(connect: Boolean) {
        obsPlugin.updateObsLiveStatus(connect)
    }

    internal fun updateLiveInfo(info: LiveRoomInfo) {
        // Meeting mode is on only when meetingFlag equals 1; the counters are then refreshed.
        meetingPlugin.isMeeting = info.meetingFlag == 1
        updateLiveRoom(info.integral, info.praiseNum, info.shareNum, info.viewNum, info.highNum)
    }

    override fun updateLiveRoom(integral: Int, praiseNum: Int, shareNum: Int, viewNum: Int, highNum: Int) {
        tvUserHits.text = String.format("热力值:%1\$s", format(integral))
        tvLikeNumber.text = format(praiseNum)
        tvShareNumber.text = format(shareNum)
        tvViewNumber.text = format(viewNum)
        tvLiveNumber.text = format(highNum)
    }

    /**
     * Values below 10000 are shown as plain digits. Larger ones are divided by 10000 and shown
     * with one decimal, grouping and a "w" suffix: 12345 gives "1.2w", 123456789 gives
     * "12,345.7w". Separators follow the default locale.
     */
    private fun format(value: Int) = if (value < 10_000) "" + value else String.format("%,.01fw", value / 10_000F)

    /**
     * The stub is inflated with the subclass cover layout before the lookup. If no view has the
     * pusher id, findViewById returns null and the cast throws.
     */
    override fun initTXCloudVideoView(view: View) {
        val viewStub = view.findViewById<ViewStub>(R.id.view_stub_cover)
        viewStub.layoutResource = coverLayoutId
        viewStub.inflate()
        txCloudVideoView = (view.findViewById<View>(R.id.pusher_tx_cloud_view)) as com.tencent.rtmp.ui.TXCloudVideoView

    }

    /**
     * Always requests the live start. OBS mode hides the video view and shows a background; camera
     * mode shows the view and starts pushing only when rtmpUrl was given.
     */
    override fun onLazyLoadData() {
        this.liveViewModel.startLive(this@LiveAnchorFragment.liveRoomId)
        this.obsPlugin.updateObs()
        if (this.obsPlugin.isObs) {
            clLive.setBackgroundResource(getObsResId())
            txCloudVideoView.visibility = View.GONE
        } else {
            clLive.background = null
            txCloudVideoView.visibility = View.VISIBLE
            rtmpUrl?.let { startLive(it) }
        }
    }

    /**
     * Shows the close dialog only while the fragment is attached, because building it needs a
     * context.
     */
    fun onBackPress() {
        if (isAdded) {
            closePopupWindow.showPopupWindow()
        }
    }

    /**
     * Uses the cached poster if there is one; otherwise it fetches one, and the fetch observer
     * then opens sharing.
     */
    fun performShare() {
        posterUrl?.let { share(it) } ?: run { liveViewModel.fetchLivePoster(liveRoomId) }
    }

    override fun onScreen(message: IMMessage) {
        goodsPlugin.setDisplayId(message.productDisplayInfo)
    }

    /**
     * Messages without goods data are ignored. Unlike the event-bus path, nothing is sent back to
     * the room.
     */
    override fun liveGoodsUpdate(message: IMMessage) {
        LogUtils.i("liveGoodsUpdate:" + message.updateLiveGoodsData)
        val data = message.updateLiveGoodsData ?: return
        goodsPlugin.updateLiveGood(data)
    }

    /**
     * Messages without manager data are ignored, and the popup is built on the first real update.
     */
    override fun managerUpdate(message: IMMessage) {
        val data = message.updateManagerData ?: return
        manaPop?.updateManage(data)
    }

    companion object {
        const val OBS_TIPS = "OBS直播不支持该功能"
        /**
         * Shared by all instances. getDisplayIdList returns this same list typed as read-only, so
         * later changes show through it.
         */
        internal val displayIdList: MutableList<String> = mutableListOf()
        fun getDisplayIdList(): List<String> = displayIdList
    }
}
