/*
 * Lets a host set up either an immediate live broadcast or a scheduled notice (preview) and submit
 * it. initData asks PrepareVm for the last live entity and OBS permission, and onResume refreshes
 * the manager list. The observers registered in the prepareVm delegate pass those results to
 * viewImpl and functionImpl. Tapping start or notice sets isPrepare, runs checkPrepare, then
 * liveBlock builds a CreateLiveReqEntity and calls createLive. The createLiveResult observer
 * navigates away. Both lateinit helpers must be set before any result arrives or any button is
 * tapped, because the observers and click handlers use them directly.
 */
package com.brarelia.live2.feature.prepare

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.clickSingle
import com.brarelia.common.contentText
import com.brarelia.common.gone
import com.brarelia.common.mmkv
import com.brarelia.common.nav
import com.brarelia.core_live.push.Pusher
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.goods.GoodsSelect
import com.brarelia.data.goods.SelectGoods
import com.brarelia.data.live.CreateLiveReqEntity
import com.brarelia.data.usr.ImageUploadResult
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveFragmentPrepareLiveBinding
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navi.GoodsNavi
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.LiveNavi
import com.brarelia.module_common.obtainViewModel
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.successValue
import com.brarelia.network.ext.vmObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * <p>准备直播界面</p>
 */
class PrepareFragment : BaseFragment<LveFragmentPrepareLiveBinding>() {

    /**
     * The block registers one observer per LiveData on the view model, with this fragment as the
     * lifecycle owner. Each branch only forwards the result to viewImpl, functionImpl or the
     * binding.
     */
    val prepareVm by obtainViewModel(PrepareVm::class.java) { vm, _ ->
        vm.lastLiveData.vmObserver(this@PrepareFragment) {
            // The goods from the previous live pre-fill the selection and its count. initActive
            // then reads the same entity again through successValue.
            onSuccess { lastEntity ->
                initRepoGood(lastEntity.newGoodsSpuVos)
                initActive()
            }
        }
        vm.managerLive.vmObserver(this@PrepareFragment) {
            onSuccess { managers ->
                viewImpl.updateManager(managers)
            }
        }
        // The OBS row is only hidden here. Nothing in this class shows it again if a later result
        // grants permission.
        vm.obsAuthLive.vmObserver(this@PrepareFragment) {
            onSuccess { auth ->
                if (!auth.obsAuth) {
                    binding().lveRlObs.gone()
                }
            }
        }
        // initDebug posts a Success into this same LiveData. A restored debug cover therefore goes
        // through the same two calls as a real upload.
        vm.uploadImageUrl.vmObserver(this@PrepareFragment) {
            onSuccess { upUrl ->
                functionImpl.uploadSuccess(upUrl.coverUrl)
                viewImpl.updateCover(upUrl.coverUrl)
            }
            onError { error ->
                //直播封面上传失败
                error.printStackTrace()
                ToastUtils.showShort(error.errorMsg)
            }
        }
        // Loading shows the progress view and onComplete hides it, so the view is hidden after
        // both success and error.
        vm.createLiveResult.vmObserver(this@PrepareFragment) {
            onLoading {
                viewImpl.showLoading()
            }
            onSuccess { createLive ->
                //创建成功，跳转到直播界面
                viewLifecycleOwner.lifecycleScope.launch {   // 创建完直播间延迟0.5s跳转
                    delay(500)
                    val b = Bundle()
                    b.putString("livingId", createLive.liveId)
                    b.putString("livingPushUrl", createLive.pushUrl)
                    b.putBoolean("livingIsObs", binding().lveSwObs.isChecked)
                    // isPrepare picks the destination: a notice goes to the notice page, and a
                    // live goes to the live page.
                    if (isPrepare) {
                        nav().navigate(R.id.lve_prepare2notice, b)
                    } else {
                        // Landscape push and screen orientation are applied only for a real live
                        // with the landscape switch on, and before navigating.
                        if (binding.lveSwLand.isChecked) {
                            //横屏推流
                            Pusher.getInstance().landPush()
                            //开启横屏
                            ScreenUtils.setLandscape(requireActivity())
                        }
                        nav().navigate(R.id.lve_startLive, b)
                    }
                }
            }
            onError { error ->
                if (error.errorCode == 119) {
                    viewImpl.showErrorPop(error.errorMsg)
                } else {
                    ToastUtils.showShort(error.errorMsg)
                }
            }
            onComplete {
                viewImpl.hideLoading()
            }
        }
    }

    /**
     * Created in initView. Calls made from observers or clicks before then would throw.
     */
    lateinit var viewImpl: PrepareViewImpl
    lateinit var functionImpl: PrepareFunctionImpl

    /** 是否创建预告 */
    var isPrepare = false

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        viewImpl = PrepareViewImpl(this, binding)
        viewImpl.initBg()
    }


    /**
     * functionImpl is created before the requests are fired, because their observers call into it.
     */
    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        functionImpl = PrepareFunctionImpl(this)
        prepareVm.getLastLiveEntity()
        prepareVm.hasObsAuth()
        initDebug()
    }

    /**
     * 调试模式下恢复上一场直播的封面和标题
     */
    private fun initDebug() {
        if (!AppUtils.isAppDebug()) {
            return
        }

        // Only debug builds reach this point. The values were saved by liveBlock on an earlier
        // submission.
        val cover = mmkv.decodeString("lastLiveCover", "")
        val title = mmkv.decodeString("lastLiveTitle", "")
        if (cover != null) {
            prepareVm.uploadImageUrl.postValue(ReqState.Success(ImageUploadResult(cover)))
        }
        if (title != null) {
            binding.lveEdTitle.setText(title)
        }
    }

    /**
     * Re-querying on every resume picks up changes made on the manager screen that the manager row
     * opens.
     */
    override fun onResume() {
        super.onResume()
        prepareVm.queryManagerList()
    }

    /**
     * The flip, beauty and makeup handlers use this check. When OBS is on, each shows a toast
     * instead of touching the local camera pipeline.
     */
    private fun isObsCheck(): Boolean = binding.lveSwObs.isChecked

    override fun initClickListener() {

        /** 直播封面点击 */
        binding.lveCardCover.clickSingle {
            functionImpl.openPic()
        }

        /** 商品选择 */
        binding.lveRlAddGoods.clickSingle {
            // The current selection is handed to the shared SelectGoods repository before opening
            // the picker. The confirmed result comes back through the "SelectConfirm" event
            // observed in initRepoGood.
            SelectGoods.initRepo(functionImpl.selectGoods)
            GoodsNavi.naviRepo("select")
        }

        /** 管理员点击 */
        binding.lveRlManager.clickSingle {
            LiveNavi.naviManage(requireActivity(), 1)
        }

        /** OBS开关 */
        binding.lveSwObs.setOnCheckedChangeListener { _, checked ->
            viewImpl.setEnableStart(!checked)
        }

        /** 返回点击 */
        binding.lveIvBack.clickSingle {
            requireActivity().finish()
        }

        /** 发起会议 */
        binding.lveSwMeeting.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // The member picker opens only when the switch turns on. Turning it off leaves
                // meetingList as it was, and the request still carries that list alongside
                // isOpenMeeting = 0.
                functionImpl.chooseMeetingMembers()
            }
        }

        /** 开启直播点击 */
        binding.lveTvStartLive.clickSingle {
            startLive()
        }

        /** 预告点击 */
        binding.lveTvAddAdvance.clickSingle {
            createNotice()
        }

        /** 切换摄像头 */
        binding.lveBtFlip.clickSingle {
            if (isObsCheck()) {
                ToastUtils.showShort("OBS直播不支持该功能")
            } else {
                Pusher.getInstance().switchCamera()
            }
        }

        /** 美颜 */
        binding.lveBtBeauty.clickSingle {
            if (isObsCheck()) {
                ToastUtils.showShort("OBS直播不支持该功能")
            } else {
                viewImpl.showFaceBeautyPop()
            }
        }

        /** 美妆 */
        binding.lveBtLightMakeup.clickSingle {
            if (isObsCheck()) {
                ToastUtils.showShort("OBS直播不支持该功能")
            } else {
                viewImpl.showLightMakeupPop()
            }
        }
    }

    /** 选择商品 **/
    fun initRepoGood(selectList: List<GoodsSelect>) {
        // The count and selection start from the given list. On each "SelectConfirm" event,
        // selectGoods is rebuilt from every goods entry in every SelectGoods category, replacing
        // the earlier contents.
        viewImpl.setRepoGoodCount(selectList.size)
        functionImpl.initSelectGoods(selectList)
        //直播间已经选中的商品列表
        LiveEventBus.get<Any>("SelectConfirm").observe(this) {
            viewImpl.setRepoGoodCount(SelectGoods.getSelectSize())
            functionImpl.selectGoods.clear()
            for (value in SelectGoods.categories.values) {
                for (v in value.goodsMap.values) {
                    functionImpl.selectGoods.add(v)
                }
            }
        }
    }

    /** 活动广告位的信息获取 */
    fun initActive() {
        // If no successful value is cached, nothing changes and the activity row stays in its
        // default state.
        val lastLiveEntity = prepareVm.lastLiveData.successValue()

        if (lastLiveEntity != null) {
            if (lastLiveEntity.isShowActive) {
                val url = lastLiveEntity.activityUrl
                binding.lveTvActive.setOnClickListener {
                    H5Navi.normalJump(url)
                }
            } else {
                binding.lveRlActive.gone()
            }
        }
    }

    /**
     * 检查封面，标题，商品，会议
     *
     * @return
     */
    private fun checkPrepare(): Boolean {
        /** 上传背景图 */
        if (functionImpl.imageUrl.isNullOrEmpty()) {
            // The checks run in this order: cover, title, goods, meeting. The first failure shows
            // a toast and stops the later checks.
            ToastUtils.showShort("请添加直播封面")
            return false
        }
        /** 标题 */
        if (binding.lveEdTitle.contentText().trim().isEmpty()) {
            // The trim means a title made only of spaces counts as missing.
            ToastUtils.showShort("请添加直播标题")
            return false
        }
        /** 商品 */
        if (functionImpl.selectGoods.isEmpty()) {
            ToastUtils.showShort("至少添加一件商品")
            return false
        }

        /** 会议 */
        if (binding.lveSwMeeting.isChecked) {
            // With the meeting switch on but no members chosen, this returns false. The confirm
            // popup can still submit through liveBlock without members.
            if (functionImpl.meetingList.isNotEmpty()) {
                return true
            } else {
                checkNullMeeting()
                return false
            }
        }

        return true
    }

    private fun checkNullMeeting() {
        // The popup text follows isPrepare, which is why createNotice and startLive set it before
        // calling checkPrepare.
        ConfirmPopV2.build {
            setTitle(null)
            setContentStr(
                if (isPrepare)
                    "您还没有选择参会人员，确定创建预告?"
                else
                    "您还没有选择参会人员，确定开始直播?"
            )
            setCancelClick {
                it.dismiss()
            }
            setConfirmClick {
                liveBlock()
                it.dismiss()
            }
        }.show()
    }


    /**
     * Stored as a function value so both direct clicks and the popup's confirm button run the same
     * submit path. For a notice, the start time is replaced by the date picked in
     * selectPrepareTime before createLive runs. For a live, it keeps the current time.
     */
    val liveBlock = fun() {
        val entity = prepareLiveOrNotice()
        if (AppUtils.isAppDebug()) {
            mmkv.encode("lastLiveCover", entity.coverUrl)
            mmkv.encode("lastLiveTitle", entity.title)
        }
        if (isPrepare) {
            viewImpl.selectPrepareTime {
                val startTime = TimeUtils.date2String(it)
                entity.startTime = startTime
                prepareVm.createLive(entity)
            }
        } else {
            prepareVm.createLive(entity)
        }
    }

    /**
     * 组装创建直播或预告的请求参数
     */
    private fun prepareLiveOrNotice(): CreateLiveReqEntity {
        val userId = UserApi.userId()
        val tt = binding.lveEdTitle.contentText()
        val imageUrl = functionImpl.imageUrl

        // Goods ids are joined with commas and the trailing comma is removed. For example, ids 12
        // and 34 give "12,34", and an empty selection gives "".
        val sb = StringBuilder()
        for (goodsSelect in functionImpl.selectGoods) {
            sb.append(goodsSelect.goodsId())
            sb.append(",")
        }
        if (functionImpl.selectGoods.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }

        val sbManager = StringBuilder()
        // The last successful manager query is used. If it never succeeded, managerGoods stays "".
        val managerList = prepareVm.managerLive.successValue()

        if (managerList != null) {
            for (managerEntity in managerList) {
                sbManager.append(managerEntity.managerId).append(",")
            }
            if (managerList.isNotEmpty()) {
                sbManager.deleteCharAt(sbManager.length - 1)
            }
        }

        val showEditType = if (binding.lveSwLand.isChecked) 1 else 0
        val isShowActiveImg = if (binding.lveSwActive.isChecked) 1 else 0
        val isOpenMeeting = if (binding.lveSwMeeting.isChecked) 1 else 0
        // OBS is encoded as 2/1, unlike the other switches, which use 1/0. The same state is also
        // posted to obsLiveData for its observers.
        val isOpenObs = if (binding.lveSwObs.isChecked) 2 else 1
        prepareVm.obsLiveData.postValue(isOpenObs == 2)
        val isOpenMult = if (binding.lveSwInviteRank.isChecked) 1 else 0

        val date = TimeUtils.getNowDate()
        // 3 marks a notice and 1 marks a live.
        val liveStatus = if (isPrepare) 3 else 1
        val selectGoods = sb.toString()
        val managerGoods = sbManager.toString()
        val startTime = TimeUtils.date2String(date)
        val meetingList = functionImpl.meetingList
        // The imageUrl!! below relies on checkPrepare: every path into liveBlock passes the
        // empty-cover check first.
        return CreateLiveReqEntity(
            userId,
            tt,
            imageUrl!!,
            selectGoods,
            managerGoods,
            liveStatus,
            startTime,
            showEditType,
            isShowActiveImg,
            isOpenMeeting,
            meetingList,
            isOpenObs,
            isOpenMult
        )
    }


    /**
     * 点击创建预告
     */
    private fun createNotice() {
        // isPrepare must be set first, because checkNullMeeting, liveBlock and the navigation
        // after creation all read it.
        isPrepare = true
        if (checkPrepare()) {
            liveBlock()
        }
    }

    private fun startLive() {
        isPrepare = false
        if (checkPrepare()) {
            liveBlock()
        }
    }

}
