/*
 * Renders the user's personal page and routes its actions to navigation, dialogs and analytics
 * events. Each resume asks usrInfoVm for page info, and the myInfo observer redraws the banner,
 * invite code, identity badges, income, beauty features and live trailers from it. A separate
 * stream of the stored user object from UserApi sets usrIntoEntity, lazily creates usrViewImpl and
 * builds the function grids, so those parts stay empty until that stream first emits. Starting a
 * live is a chain of callbacks: the button requests four permissions, full grant initializes IM
 * and queries live permission, and a qualified user's interrupted-live check in lastLiveEntity
 * chooses between reconnecting and preparing a new live.
 */
package com.brarelia.user.feature.root

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.DisplayUtil
import com.brarelia.common.Shapee
import com.brarelia.common.color
import com.brarelia.common.gone
import com.brarelia.common.mmkv
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.common.visible
import com.brarelia.cui.ConfirmPop
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.interfaces.MyIdentify
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.data.usr.UserHomePage
import com.brarelia.database.DbUser
import com.brarelia.module.api.live.LiveApi
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navActivity
import com.brarelia.module.navi.AppLinkJump
import com.brarelia.module.navi.GoodsNavi
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.H5Url
import com.brarelia.module.navi.LiveNavi
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.brarelia.user.R
import com.brarelia.user.databinding.UsrFragmentMineBinding
import com.brarelia.user.feature.invite.InviteFriendPop
import com.youth.banner.indicator.RectangleIndicator

/**
 * ARouter path under which this fragment is looked up; any navigation that uses this string breaks
 * if it changes.
 */
@Route(path = "/user/MineFragment")
class MineFragment : BaseFragment<UsrFragmentMineBinding>() {

    /**
     * Source of every LiveData observed in initVm; the same instance is also handed to
     * InviteFriendPop.
     */
    internal val usrInfoVm: UserInfoVm by initViewModel()

    /**
     * Assigned in initClickListener; registerForActivityResult must run before the fragment
     * reaches STARTED, so the assignment has to stay in that setup path rather than move into a
     * click handler.
     */
    private lateinit var requestLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Created on the first observeUsrInfo emission and reused afterwards; initPrivacyFunction and
     * initUpgradedFunction read it, and they are only called from that callback after the creation
     * check.
     */
    private lateinit var usrViewImpl: UserInfoViewImpl

    /**
     * Latest user object from observeUsrInfo; while it is null, initUsrCenter returns without
     * drawing anything.
     */
    private var usrIntoEntity: DbUser? = null

    /**
     * Built on first access in initView; a banner click opens the item's jumpUrl through
     * AppLinkJump and reports the item's description, URL and cover as one analytics event.
     */
    private val bannerAdapter by lazy {
        MineBannerAdapter(emptyList()).apply {
            setOnBannerListener { data, position ->
                LogUtils.e(data.cover(), data.jumpUrl())
                AppLinkJump.jump(requireContext(), data.jumpUrl())
                UmEventOb.umEvent(
                    UM_Key.mine_banner, mapOf(
                        "fun_desc" to data.desc(),
                        "fun_url" to data.jumpUrl(),
                        "fun_pic" to data.cover()
                    )
                )
            }
        }
    }


    /**
     * Gives the three cards a white background with 4dp corners and the start-live button a cream
     * one with 2dp corners, then wires the banner to its adapter and indicator.
     */
    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        with(binding().usrCttCenter) {
            Shapee.with(this).corners(DisplayUtil.dp2px(4f)).solid(color(R.color.white))
                .build()
        }
        with(binding().usrCttLive) {
            Shapee.with(this).corners(DisplayUtil.dp2px(4f)).solid(color(R.color.white))
                .build()
        }
        with(binding().usrCttPersonal) {
            Shapee.with(this).corners(DisplayUtil.dp2px(4f)).solid(color(R.color.white))
                .build()
        }
        with(binding().usrStartLive) {
            Shapee.with(this).corners(DisplayUtil.dp2px(2f)).solid(color("#FDF9EE"))
                .build()
        }
        with(binding().usrBnNotification) {
            // The 4dp value converted to pixels and truncated; if dp2px(4f) yields 12, indicators
            // are spaced 12px apart and drawn 24px wide in both states.
            val width = DisplayUtil.dp2px(4f).toInt()
            setAdapter(bannerAdapter)
            setIndicator(RectangleIndicator(requireContext()))
            setIndicatorSpace(width)
            setIndicatorWidth(width * 2, width * 2)
            setIndicatorNormalColor(Color.parseColor("#88ffffff"))
            setIndicatorSelectedColor(Color.parseColor("#ffffffff"))
        }
    }

    /**
     * Runs every time the page becomes visible, so data changed on other screens is reloaded here;
     * the status bar setup is reapplied as well.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarView(binding().usrTitle).statusBarDarkFont(true).init()
        // The result is delivered through the myInfo observer in initVm, not returned here.
        usrInfoVm.myPageInfo()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        initVm()
    }

    private fun initVm() {
        // Each emission redraws every page-info section from the same object, so partial updates
        // are not possible through this path.
        usrInfoVm.myInfo.observe(this) {
            // Passes null instead of the invite code whenever authorizationNum is null or empty.
            binding().usrInviteLayout.setInviteCode(if (it.myPageUserVo.authorizationNum.isNullOrEmpty()) null else it.inviteCode)
            setBanner(it.homePageVo)
            setUsrIdentify(it)
            initUserPersonFunction(it.myPageCareVo)
            initLivePreInfo(it.isAnchor, it.liveTrailerVoList)
            with(binding()) {
                setInfo(it)
                usrIncomeLayout.setIncomes(it)
            }
        }
        // A successful but null URL is ignored.
        usrInfoVm.serviceUrl.vmObserver(this) {
            onSuccess {
                it?.let {
                    H5Navi.normalJump(it)
                }
            }
        }
        usrInfoVm.refreshInfo.vmObserver(this) {
            onSuccess {
                // The refreshed user object carries no VIP fields, so vipLevelName and vipLevel
                // are copied from the last page info. While myInfo is still null, the VIP fields
                // are left as they are.
                usrInfoVm.myInfo.value?.let { vip ->
                    it.vipLevelName = vip.vipLevelName
                    it.vipLevel = vip.vipLevel
                }
                // Same invite-code rule as for page info, applied to the freshly refreshed user.
                binding().usrInviteLayout.setInviteCode(if (it.authorizationNum.isNullOrEmpty()) null else it.inviteCode)
                setUsrIdentify(it)
                // Pushes the refreshed authorizationNum to the shared info API, using an empty
                // string when it is null.
                UserApi.infoApi().updateAuthorization(it.authorizationNum ?: "")
            }
        }
        UserApi.infoApi().observeUsrInfo(this) {
            usrIntoEntity = it
            // The view helper needs a context, so it is created here once and kept across later
            // emissions.
            if (!::usrViewImpl.isInitialized) {
                usrViewImpl = UserInfoViewImpl(requireContext())
            }
            // Set before the grid builders below, because initPrivacyFunction and
            // initUpgradedFunction draw from this user.
            usrViewImpl.userInfo = it
            MineDelegate.show(it, binding().usrHeadLayout)
            initUsrCenter()
            initPrivacyFunction()
            initUpgradedFunction()
        }
        // Three outcomes are handled; a result matching none of the checks does nothing.
        usrInfoVm.livePermission.vmObserver(this) {
            onSuccess {
                when {
                    //开播权限:真人+主播
                    it.isRealPersonAndAnchor() -> {
                        // Only this branch continues toward going live; its answer arrives in the
                        // lastLiveEntity observer.
                        usrInfoVm.queryHasInterruptLive()
                    }
                    //开播权限:仅真人
                    it.isJustRealPerson() -> {
                        H5Navi.normalJump(H5Url.applyAnchorWithStartLive1())
                    }
                    //开播权限:非真人
                    it.isNoRealPerson() -> {
                        H5Navi.normalJump(H5Url.applyAnchorWithStartLive2())
                    }

                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        usrInfoVm.lastLiveEntity.vmObserver(this) {
            onSuccess { entity ->
                if (entity.hasAbnormal) {
                    ConfirmPopV2.build {
                        title = null
                        contentStr = "您有一场直播检测到直播异常退出，是否重连？"
                        cancelStr = "不，创建新直播"
                        confirmStr = "重新连接"
                        cancelClick = {
                            LiveNavi.naviPrepareLive()
                            it.dismiss()
                        }
                        // Reconnects with the old live's id and push URL, passing pushType == 2
                        // and crossFlag != 0 as booleans.
                        confirmClick = {
                            LiveNavi.naviLive(
                                LiveNavi.LIVE_NAVI_LIVING,
                                entity.liveId,
                                entity.pushUrl,
                                entity.pushType == 2,
                                entity.crossFlag != 0
                            )
                            it.dismiss()
                        }
                    }.show()
                } else {
                    LiveNavi.naviPrepareLive()
                }
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().usrIvRefresh.setOnClickListener {
            // The toast appears right away, before the refresh request has returned; the result
            // lands in the refreshInfo observer.
            usrInfoVm.refreshMyPageInfo()
            UmEventOb.umEvent(UM_Key.mine_refresh)
            ToastUtils.showShort("用户信息刷新完成")
        }
        binding().usrIvSettings.setOnClickListener {
            requireActivity().navActivity("/user/UserSettingsActivity")
            UmEventOb.umEvent(UM_Key.mine_settings)
        }
        requestLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val notice =
                    StringBuilder("为了有更好的体验，请为${AppUtils.getAppName()}打开相关权限:")
                // Turns false on any denied entry, including permissions outside the when list,
                // which add no text to the notice.
                var permissionGranted = true
                result.forEach { entry ->
                    LogUtils.i(entry.key, entry.value)
                    if (!entry.value) {
                        when (entry.key) {
                            Manifest.permission.READ_PHONE_STATE -> {
                                notice.append("手机状态、")
                            }
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                notice.append("存储、")
                            }
                            Manifest.permission.CAMERA -> {
                                notice.append("相机、")
                            }
                            Manifest.permission.RECORD_AUDIO -> {
                                notice.append("麦克风、")
                            }
                        }
                        permissionGranted = false
                    }
                }
                // Only a full grant continues the start-live chain; IM is initialized before live
                // permission is queried.
                if (permissionGranted) {
                    //在进入直播流程之前，初始化im
                    LiveApi.initIm()
                    //查询开播权限
                    usrInfoVm.queryLivePermission()
                } else {
                    // dropLast(1) removes the separator after the last name, so camera and
                    // microphone denied gives the notice ending in 相机、麦克风.
                    val message = notice.dropLast(1).toString()
                    ConfirmPop.show(
                        context = requireActivity(),
                        title = "提示",
                        tips = message,
                        confirmStr = "去打开",
                        confirm = {
                            PermissionUtils.launchAppDetailsSettings()
                            true
                        },
                        cancel = { true }
                    )
                }
            }
        // Every click requests all four permissions again; the answer is handled by the launcher
        // callback above.
        binding().usrStartLive.setOnClickListener {
            requestLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
            UmEventOb.umEvent(UM_Key.live_add)
        }
        with(binding().usrIvPersonalExpand) {
            // The expanded state is kept in MMKV under isShowPersonal, default false, and mirrored
            // in the view tag so a click can toggle it without reading storage.
            val isShowPersonal = mmkv.decodeBool("isShowPersonal", false)
            binding().setPersonalExpanded(isShowPersonal)
            tag = isShowPersonal
            setOnClickListener {
                // The tag always holds a Boolean here because it is assigned just before the
                // listener is set.
                val isShow = it.tag as Boolean
                binding().setPersonalExpanded(!isShow)
                binding().usrIvPersonalExpand.tag = !isShow
                mmkv.encode("isShowPersonal", !isShow)
            }
        }
    }

    //绘制用户中心
    private fun initUsrCenter() {
        // Skips drawing until the stored user has been delivered at least once.
        val entity = usrIntoEntity ?: return
        // Dealers see an invite-customer entry, all other users an invite-friend entry.
        val title = if (entity.isDealers()) "邀请客户" else "邀请好友"
        binding().usrInvite.initFunctionItem(
            title,
            R.drawable.usr_ic_invite
        ) {
            //经销商逻辑邀请客户
            if (entity.isRealName()) {
                if (entity.isDealers()) {
                    requireActivity().navActivity("/user/InviteCustomerActivity")
                    UmEventOb.umEvent(UM_Key.mine_invite)
                } else {
                    InviteFriendPop.show(requireActivity(), usrInfoVm)
                }
            } else {
                showRealNamePop("实名认证后,才能邀请好友")
            }
        }
        binding().usrShelf.initFunctionItem(
            "我的货架",
            R.drawable.usr_ic_shelf
        ) {
            // The shelf is also gated on real-name verification.
            if (entity.isRealName()) {
                GoodsNavi.naviRepo("repo")
                UmEventOb.umEvent(UM_Key.mine_repo)
            } else {
                showRealNamePop("实名认证后,才能使用我的货架")
            }
        }
        binding().usrOrder.initFunctionItem(
            "相关订单",
            R.drawable.usr_ic_order
        ) {
            UmEventOb.umEvent(UM_Key.mine_order)
            H5Navi.normalJump(H5Url.aboutOrder())
        }
        binding().usrService.initFunctionItem(
            "客户服务",
            R.drawable.usr_ic_service
        ) {
            UmEventOb.umEvent(UM_Key.mine_service)
            // The URL comes back through the serviceUrl observer, which opens it.
            usrInfoVm.fetchServiceUrl()
        }

        binding().usrLivePlayBack.initFunctionItem(
            "回放管理",
            R.drawable.usr_ic_live_play_back,
            0f,
            12f,
            10f
        ) {
            UmEventOb.umEvent(UM_Key.live_play_back)
            LiveNavi.naviLivePlayBack()
        }
        binding().usrLiveManage.initFunctionItem(
            "直播管理",
            R.drawable.usr_ic_live_manage,
            0f,
            12f,
            10f
        ) {
            UmEventOb.umEvent(UM_Key.live_control)
            LiveNavi.naviManage(requireActivity())
        }
        binding().usrLiveData.initFunctionItem(
            "直播数据",
            R.drawable.usr_ic_live_data,
            0f,
            12f,
            10f
        ) {
            UmEventOb.umEvent(UM_Key.live_data)
            requireActivity().navActivity("/live2/LiveHistoryActivity")
        }
        binding().usrLiveStudy.initFunctionItem(
            "主播课堂",
            R.drawable.usr_ic_live_study,
            0f,
            12f,
            10f
        ) {
            H5Navi.normalJump(H5Url.study())
            UmEventOb.umEvent(UM_Key.live_study)
        }
    }

    //绘制我的-隐私与安全,以及青少年模式
    private fun initPrivacyFunction() {
        usrViewImpl.initMinorFunction(binding().usrLlMinor)
        usrViewImpl.initPrivacyFunction(binding().usrLlPrivacy)
    }

    //绘制公告
    private fun setBanner(homePageVo: UserHomePage) {
        // The banner is hidden when the list is null or empty and shown with the new data
        // otherwise.
        val list = homePageVo.liveBannerImgList
        if (list.isNullOrEmpty()) {
            binding().usrBnNotification.gone()
        } else {
            binding().usrBnNotification.visible()
            binding().usrBnNotification.setDatas(list)
        }
    }

    //设置身份标识
    internal fun setUsrIdentify(identify: MyIdentify) {
        // Accepts both page info and the refreshed user object, since both are MyIdentify.
        MineDelegate.showIdentify(
            identify,
            binding().usrHeadLayout.flex
        )
    }

    //绘制用户美人功能点
    private fun initUserPersonFunction(myPageCareVo: MyPageCareVo) {
        // Each icon is picked from its flag: 0 selects the _no drawable and any other value the
        // _yes one; all four items open the same purchase page.
        binding().usrPersonBeauty1.initFunctionItem(
            "基础美颜",
            if (myPageCareVo.basicSkin == 0) R.drawable.usr_ic_person_beauty1_no
            else R.drawable.usr_ic_person_beauty1_yes,
            38f,
            12f
        ) {
            H5Navi.normalJump(H5Url.buyPro())
        }
        binding().usrPersonBeauty2.initFunctionItem(
            "高级美颜",
            if (myPageCareVo.skinCare == 0) R.drawable.usr_ic_person_beauty2_no
            else R.drawable.usr_ic_person_beauty2_yes,
            38f,
            12f
        ) {
            H5Navi.normalJump(H5Url.buyPro())
        }
        binding().usrPersonMakeup1.initFunctionItem(
            "美妆",
            if (myPageCareVo.makeupCare == 0) R.drawable.usr_ic_person_makeup_no
            else R.drawable.usr_ic_person_makeup_yes,
            38f,
            12f
        ) {
            H5Navi.normalJump(H5Url.buyPro())
        }
        binding().usrPersonPlayBack.initFunctionItem(
            "直播回放",
            if (myPageCareVo.playback == 0) R.drawable.usr_ic_person_playback_no
            else R.drawable.usr_ic_person_playback_yes,
            38f,
            12f
        ) {
            H5Navi.normalJump(H5Url.buyPro())
        }
    }

    //绘制预告直播
    private fun initLivePreInfo(isAnchor: Boolean, liveTrailerVoList: List<PreLiveEntity>?) {
        // Shown only for anchors with at least one trailer; with three trailers, the first one's
        // time and title are shown and the count reads 3.
        if (!liveTrailerVoList.isNullOrEmpty() && isAnchor) {
            binding().usrLlPreLive.visible()
            val data = liveTrailerVoList[0]
            binding().usrPreTime.text = data.startTimeString
            binding().usrPreInfo.text = data.title
            binding().usrPreNum.text = liveTrailerVoList.size.toString()
            // Set again on every myInfo emission, replacing the previous listener.
            binding().usrLlPreLive.setOnClickListener {
                LiveNavi.naviNoticeList()
                UmEventOb.umEvent(UM_Key.live_pre_info)
            }
        } else {
            binding().usrLlPreLive.gone()
        }
    }

    /**
     * Only a confirm action is set; it opens the real-name page and closes the dialog.
     */
    private fun showRealNamePop(content: String) {
        ConfirmPopV2.build {
            title = "确定"
            contentStr = content
            confirmStr = "去实名认证"
            confirmClick = {
                H5Navi.normalJump(H5Url.realName())
                it.dismiss()
            }
        }.show()
    }

    private fun initUpgradedFunction() {
        // Relies on usrViewImpl already existing, which holds because this runs only from the
        // observeUsrInfo callback after it is created.
        usrViewImpl.initUpgradedFunction(binding().usrLlUpgraded)
    }
}
