/*
 * Prepares a live broadcast or a scheduled preview: the user picks a cover image, which is
 * uploaded through LiveViewModel, enters a title, picks goods, managers and meeting members, and
 * sets a few switches. View-model results arrive through observers registered in onActivityCreated
 * and fill shared mutable fields such as coverUrl, liveGoods and managerList. inRule checks those
 * fields, and createLive turns them into a CreateLiveReqEntity. Goods travel out through
 * SelectGoodOb and return through the "SelectConfirm" event, while cover images and meeting
 * members return through launchers registered in onCreate. Starting now calls createLive with
 * status 1; a preview first opens a time picker whose callback passes status 3.
 */
package com.brarelia.live.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.faceunity.FURenderer
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarelia.common.mmkv
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb
import com.brarelia.data.goods.SelectGoodOb
import com.brarelia.data.live.CreateLiveReqEntity
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live.databinding.PrepareLiveFragmentBinding
import com.brarelia.live.domain.BeautyBoxEntity
import com.brarelia.live.pop.BuyProPopup
import com.brarelia.live.pop.PopupDialog
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitBeautyPopup
import com.brarelia.live.pop.popup.adaptive.portrait.PortraitLightMakeupPopup
import com.brarelia.live.ui.activity.ChooseMeetingMemberActivity
import com.brarelia.live.ui.activity.LiveAnchorActivity
import com.brarelia.live.ui.activity.LiveManageUserListActivity
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.live.vm.UserStateViewModel
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navi.GoodsNavi
import com.brarelia.module.navi.H5Navi
import com.brarelia.module.navi.LiveNavi
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.util.Calendar
import java.util.Date
import java.util.EnumSet

class PrepareLiveFragment : BeautyFragment() {
    init {
        supportMediaSelect = true
    }

    private val liveViewModel by initViewModel<LiveViewModel>()
    private val usrStateVm by initViewModel<UserStateViewModel>()
    lateinit var binding: PrepareLiveFragmentBinding
    lateinit var ivCover: ImageView


    /**
     * Meeting member ids from ChooseMeetingMemberActivity; inRule reads this list, and createLive
     * sends it unchanged.
     */
    private var meetingMember: ArrayList<String> = arrayListOf()

    override fun getObsResId() = R.mipmap.bg_live

    companion object {
        const val REQUEST_ADD_GOODS = 0x6f
        const val REQUEST_CHOOSE_MEETING_BRAND = 0xde

        fun newInstance(): PrepareLiveFragment {
            return PrepareLiveFragment()
        }
    }

    /**
     * Created once on first use; each showTimer call builds a new picker from it, and confirming a
     * time creates a preview with status 3 at that date.
     */
    private val timeBuilder: TimePickerBuilder by lazy {
        TimePickerBuilder(
            requireContext()
        ) { date: Date, _ ->
            createLive(3, date)
        }.setTitleText("预约开播时间")
            .setContentTextSize(14)
            .setTitleSize(14)
            .setSubCalSize(14)
            .setOutSideCancelable(false)
            .setTitleBgColor(Color.WHITE)
            .setType(BooleanArray(6).apply {
                // Yields [false, true, true, true, true, false], so only indices 1 to 4 of the
                // picker wheels are shown.
                for (i in 0..5) {
                    this[i] = !(i == 0 || i == 5)//去掉年和秒
                }
            })
            .setTextColorCenter(Color.parseColor("#FF2E2E2E"))
            .setSubmitColor(ColorUtils.getColor(R.color.main_color))
            .setCancelColor(Color.parseColor("#FF2E2E2E"))
            .setTitleColor(Color.parseColor("#FF2E2E2E"))

    }

    private lateinit var requestLauncher: ActivityResultLauncher<Intent>
    private lateinit var meetingLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must exist before the fragment is
        // started; the cover-image click sends Matisse here.
        requestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                LogUtils.e("返回结果:${it.resultCode}")
                if (it.resultCode == Activity.RESULT_OK) {
                    val list = Matisse.obtainResult(it.data) ?: emptyList()
                    // Only the first picked Uri is used, which matches maxSelectable(1); a
                    // cancelled pick (non-OK result) does nothing.
                    if (list.isNotEmpty() && list[0] != null) {
                        val file = UriUtils.uri2File(list[0])
                        LogUtils.i(file.toString(), file.path, file.parent)
                        // coverUrl is set only inside the upload callback, so inRule keeps
                        // rejecting the form until the upload has finished.
                        liveViewModel.uploadImage(file) {
                            coverUrl = it
                            Glide.with(requireContext())
                                .load(it)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivCover)
                        }
                    } else
                        LogUtils.e("nothing picked")
                }
            }
        meetingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A result without data keeps the previous member list; otherwise the "id" extra
                // replaces it, and a missing extra gives an empty list.
                val data = it.data
                if (data != null) {
                    val arrayListExtra = data.getStringArrayListExtra("id")
                    meetingMember = arrayListExtra ?: arrayListOf()
                }
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Debug builds only: the cover and title saved after the last successful creation are
        // restored so the form is prefilled.
        if (AppUtils.isAppDebug()) {
            val cover = mmkv.decodeString("lastLiveCover", "")
            val title = mmkv.decodeString("lastLiveTitle", "")
            if (!cover.isNullOrEmpty()) {
                coverUrl = cover
                Glide.with(requireContext())
                    .load(coverUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivCover)
            }
            if (!title.isNullOrEmpty()) binding.preLayout.etLiveTitle.setText(title)
        }

        usrStateVm.liveToolsState.vmObserver(requireActivity()) {
            onSuccess {
                buyProPopup.show(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        liveViewModel.lastLiveState.vmObserver(requireActivity()) {
            onSuccess {
                LiveMMKV.saveValueAddedServices(it.myPageCareVo)
                // Goods of the last live are grouped by category into liveGoods, e.g. ids 4 and 9
                // in category "a" give {"a": ["4", "9"]}.
                it.newGoodsSpuVos.forEach { newGoods ->
                    liveGoods.getOrPut(newGoods.category) { mutableListOf() }.add(newGoods.id.toString())
                }
                setLiveGoods(it.newGoodsSpuVos.size)
                LogUtils.i("lastLive")
                setManager(it.liveRoomManagerVoList)
                couponRulesUrl = it.activityUrl
                // The coupon row is shown for any couponsType other than 0.
                binding.preLayout.clCoupon.visibility =
                    if (it.couponsType == 0) View.GONE else View.VISIBLE
            }
        }

        liveViewModel.hasObsAuthState.vmObserver(requireActivity()) {
            onSuccess {
                binding.preLayout.clObs.visibility = if (it.obsAuth) View.VISIBLE else View.GONE
            }
        }

        // Loading and completion wrap the request in the progress dialog; only onSuccess leaves
        // the screen.
        liveViewModel.createLiveState.vmObserver(requireActivity()) {
            onLoading {
                showLoading()
            }
            onSuccess {
                // These keys are written in every build, but they are read back only in debug
                // builds at the top of this method.
                mmkv.encode("lastLiveCover", coverUrl)
                mmkv.encode("lastLiveTitle", binding.preLayout.etLiveTitle.text.toString().trim())
                if (isPreLive) {
                    ToastUtils.showShort("创建直播预告成功")
                    LiveNavi.toPreInfo(it.liveId)
                } else {
                    ToastUtils.showShort("创建直播间成功")
                    // Tells onStop not to release the beauty library data, because the anchor
                    // screen keeps using it.
                    isToLive = true
                    startActivity(
                        LiveAnchorActivity.newIntent(
                            requireActivity(),
                            it.pushUrl,
                            it.liveId,
                            !binding.preLayout.switchLandscapeMode.isChecked
                        )
                    )
                }
                // Runs on both branches, so the preparation screen never stays behind a created
                // room or preview.
                requireActivity().finish()
            }
            onComplete {
                dismissLoading()
            }
            onError {
                // Code 119 shows the server message in the single-button popupDialog; any other
                // error only shows a toast.
                if (it.errorCode == 119) {
                    popupDialog.apply {
                        contentText = it.message.orEmpty()
                        showPopupWindow()
                    }
                } else ToastUtils.showShort(it.errorMsg)
            }
        }
        usrStateVm.userListState.vmObserver(requireActivity()) {
            onSuccess {
                LogUtils.i("userManageList")
                setManager(it.filterNotNull())
            }
        }
        usrStateVm.userVASState.vmObserver(requireActivity()) {
            onSuccess {
                LiveMMKV.saveValueAddedServices(it)
                // toBuy is set by the purchase popup callback; returning from the purchase
                // triggers onResume, which calls fetchVAS, and this branch then closes the buy
                // popup and refreshes any open beauty popup with the new entitlements.
                if (toBuy) {
                    toBuy = false
                    if (buyProPopup.isShowing) buyProPopup.dismiss()
                    if (beautyPopup.isShowing) beautyPopup.updateData()
                    if (lightMakeupPopup.isShowing) lightMakeupPopup.updateData()
                }
            }
        }
    }

    /**
     * Set by the two create buttons before inRule runs; it picks the dialog text, the
     * meeting-dialog action and the success navigation.
     */
    var isPreLive: Boolean = false
    var couponRulesUrl: String? = null
    var coverUrl: String? = null
    /**
     * Goods ids keyed by category; it is the single source for the count label, the goods selector
     * seed and the request's goods string.
     */
    val liveGoods = mutableMapOf<String, MutableList<String>>()
    private val managerList = mutableListOf<UserItemEntity>()
    /**
     * Set just before the anchor activity starts; onStop reads it.
     */
    var isToLive: Boolean = false
    /**
     * Set after the buy popup opens an order, then cleared by the next userVASState success.
     */
    var toBuy = false
    /**
     * size is passed by the caller rather than computed from liveGoods.
     */
    fun setLiveGoods(size: Int) {
        if (size == 0) {
            binding.preLayout.tvLiveGoodsCount.text = "至少添加一件商品"
        } else {
            binding.preLayout.tvLiveGoodsCount.text = "已添加%1\$d件商品".format(size)
        }
    }

    /**
     * Replaces managerList completely, so the newest result from either lastLiveState or
     * userListState wins.
     */
    fun setManager(list: List<UserItemEntity>) {
        for (l in list) {
            LogUtils.i(l)
        }
        managerList.clear()
        managerList.addAll(list)
        if (list.isEmpty()) {
            binding.preLayout.tvManagerCount.text = "添加管理员"
        } else {
            val sb = StringBuilder()
            // At most two names are joined with "、", and more than two adds a count: managers A,
            // B, C give "A、B等3人", while a single manager A gives just "A".
            for (i in 0 until Math.min(2, list.size)) {
                if (i == 0) {
                    sb.append(list[i].userName)
                } else {
                    sb.append("、").append(list[i].userName)
                }
            }
            if (list.size > 2) {
                sb.append("等").append(list.size).append("人")
            }
            binding.preLayout.tvManagerCount.text = sb.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PrepareLiveFragmentBinding.bind(
            LayoutInflater.from(requireContext()).inflate(
                R.layout.prepare_live_fragment,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // The beauty library data is freed only when the activity is finishing for good without
        // going to the live screen; pausing or rotating leaves it loaded.
        if (!isToLive && requireActivity().isFinishing) {
            FURenderer.destroyLibData()
        }
    }

    /**
     * Both popups report back to this fragment as observer, which is how onLockClick receives
     * locked beauty items.
     */
    override fun createBeautyPopup() = PortraitBeautyPopup(requireContext(), fuRenderer).apply {
        observer = this@PrepareLiveFragment
    }

    override fun createLightMakeupPopup() = PortraitLightMakeupPopup(requireContext(), fuRenderer).apply {
        observer = this@PrepareLiveFragment
    }

    override fun initView(view: View) {
        glSurfaceView = view.findViewById(R.id.surface_view)
        ivCover = view.findViewById(R.id.iv_live_cover)
        view.findViewById<View>(R.id.bt_flip).setOnClickListener {
            if (binding.preLayout.switchObs.isChecked) ToastUtils.showShort("OBS直播不支持该功能")
            else cameraRenderer?.switchCamera()
        }

        view.findViewById<View>(R.id.ic_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        ImmersionBar.with(this)
            .titleBar(R.id.cl_prepare_top)
            .init()
        // Opens Matisse for a single JPEG, PNG, BMP or WEBP image, and the result goes to
        // requestLauncher.
        view.findViewById<View>(R.id.iv_live_cover).setOnClickListener {
            val creator = Matisse.from(this)
                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())

            creator.forResult(requestLauncher)
        }

        view.findViewById<View>(R.id.bt_beauty).setOnClickListener {
            // When the beauty purchase is not recorded locally, entitlements are refetched; the
            // popup still opens, with the observer updating it later.
            if (!LiveMMKV.isBuyBeauty) usrStateVm.fetchVAS()
            if (binding.preLayout.switchObs.isChecked) ToastUtils.showShort("OBS直播不支持该功能")
            else beautyPopup.show()
        }

        view.findViewById<View>(R.id.bt_light_makeup).setOnClickListener {
            if (!LiveMMKV.isBuyLightMakeup) {
                usrStateVm.fetchVAS()
            }
            if (binding.preLayout.switchObs.isChecked) ToastUtils.showShort("OBS直播不支持该功能")
            else lightMakeupPopup.show()
        }
        // Only turning the switch on opens the member picker; turning it off leaves meetingMember
        // as it is.
        binding.preLayout.switchMeeting.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                meetingLauncher.launch(ChooseMeetingMemberActivity.newIntent(requireActivity()))
            }
        }
        binding.preLayout.switchObs.setOnCheckedChangeListener { _, isChecked ->
            binding.preLayout.tvStartLive.isEnabled = !isChecked
            if (isChecked) {
                showImage()
                binding.preLayout.tvObsTips.visibility = View.VISIBLE
                binding.preLayout.tvStartLive.alpha = 0.2f
                binding.preLayout.clLandscapeMode.visibility = View.GONE
            } else {
                hideImage()
                binding.preLayout.tvObsTips.visibility = View.GONE
                binding.preLayout.tvStartLive.alpha = 1f
                binding.preLayout.clLandscapeMode.visibility = View.VISIBLE
            }
        }
        binding.preLayout.clLiveManager.setOnClickListener {
            startActivity(
                LiveManageUserListActivity.newIntent(
                    requireActivity(),
                    2
                )
            )
        }
        binding.preLayout.clAddGoods.setOnClickListener {
            // SelectGoodOb is reset and seeded with the current goods so that the selector opens
            // with them preselected.
            SelectGoodOb.clear()
            for ((k, l) in liveGoods) {
                if (l.isNotEmpty()) SelectGoodOb.addAll(k, l)
            }
            GoodsNavi.naviRepo("select")
        }

        // Debounced so that a double tap cannot send two create requests.
        ClickUtils.applySingleDebouncing(binding.preLayout.tvStartLive) {
            isPreLive = false
            if (inRule()) {
                createLive(1, TimeUtils.getNowDate())
            }
        }

        ClickUtils.applySingleDebouncing(binding.preLayout.tvCreateLive) {
            isPreLive = true
            if (inRule()) {
                showTimer()
            }
        }
        ClickUtils.applySingleDebouncing(binding.preLayout.tvCoupon) {
            couponRulesUrl?.let { H5Navi.normalJump(it) }
        }
    }

    fun showTimer() {
        // Selectable times range from now to seven days ahead.
        timeBuilder.setRangDate(
            Calendar.getInstance(),
            Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }).build().show()
    }


    /**
     * The checks run in order, and the first failing one shows its message and returns false, so a
     * missing cover is reported before a missing title.
     */
    private fun inRule(): Boolean {
        when {
            coverUrl.isNullOrEmpty() -> {
                ToastUtils.showShort("请添加直播封面")
                return false
            }
            binding.preLayout.etLiveTitle.text.toString().trim().isEmpty() -> {
                ToastUtils.showShort("请添加直播标题")
                return false
            }
            // When meetings are on with no members, a confirm dialog is shown instead; its
            // positive button continues creation without running this check again.
            binding.preLayout.switchMeeting.isChecked && meetingMember.isEmpty() -> {
                meetingDialog.apply {
                    contentText =
                        if (isPreLive)
                            "您还没有选择参会人员，确定创建预告?"
                        else
                            "您还没有选择参会人员，确定开始直播?"
                    showPopupWindow()
                }
                return false
            }
            // Having no goods blocks creation only when both landscape mode and meeting mode are
            // off; otherwise this branch falls through to return true.
            liveGoods.values.map { it.size }.sum() == 0 -> {
                if (!binding.preLayout.switchLandscapeMode.isChecked && !binding.preLayout.switchMeeting.isChecked) {
                    ToastUtils.showShort("至少添加一件商品")
                    return false
                }
            }
        }
        return true
    }


    //创建直播或直播预告
    fun createLive(status: Int, liveTime: Date) {
        // Every call in this class comes after inRule has passed the cover check, which is why
        // coverUrl!! is used below.
        val sb = StringBuilder()
        SelectGoodOb.clear()
        for ((k, l) in liveGoods) {
            if (l.isNotEmpty()) {
                SelectGoodOb.addAll(k, l)
                for (id in l) {
                    // Ids are joined with a trailing comma, which dropLast(1) removes: ids 3 and 8
                    // give "3,8,", sent as "3,8", and no goods gives "".
                    sb.append(id).append(",")
                }
            }
        }
        val sb2 = StringBuilder()
        // Manager ids are comma-joined without a trailing comma, e.g. 11 and 12 give "11,12".
        for ((i, m) in managerList.withIndex()) {
            if (i == 0)
                sb2.append(m.managerId)
            else
                sb2.append(",").append(m.managerId)
        }
        val title = binding.preLayout.etLiveTitle.text.toString().trim()
        // Landscape is 1 only when OBS is off and the landscape switch is on; the OBS switch maps
        // to 2 and camera streaming maps to 1.
        liveViewModel.createLive(
            CreateLiveReqEntity(
                UserApi.infoApi().obtainDbUsr()?.id.toString(),
                title,
                coverUrl!!,
                sb.dropLast(1).toString(),
                sb2.toString(),
                status,
                TimeUtils.date2String(liveTime),
                if (!binding.preLayout.switchObs.isChecked && binding.preLayout.switchLandscapeMode.isChecked) 1 else 0,
                if (binding.preLayout.switchCoupons.isChecked) 1 else 0,
                if (binding.preLayout.switchMeeting.isChecked) 1 else 0,
                meetingMember,
                if (binding.preLayout.switchObs.isChecked) 2 else 1,
                if (binding.preLayout.switchRankController.isChecked) 1 else 0
            )
        )
        UmEventOb.umEvent(UM_Key.live_create_live)
        UmEventOb.umEvent(UM_Key.live_cover, mapOf("live_cover" to coverUrl!!))
        UmEventOb.umEvent(UM_Key.live_title, mapOf("live_title" to title))
    }

    /**
     * The negative button is hidden, so this popup works as a one-button notice for the 119 error.
     */
    private val popupDialog by lazy {
        PopupDialog(requireContext()).apply {
            tvNegative.visibility = View.GONE
        }
    }


    /**
     * On confirm it opens an order through OpenMiniAppHelper with the stored user's liveNum and
     * marks toBuy so that entitlements are refreshed on return.
     */
    private val buyProPopup: BuyProPopup by lazy {
        BuyProPopup(requireContext()) { url ->
            val usrInfo = UserApi.infoApi().obtainDbUsr()!!
            OpenMiniAppHelper.toSubmitOrder(url, usrInfo.liveNum.toString())
            toBuy = true
        }
    }

    private val meetingDialog by lazy {
        PopupDialog(requireContext()).apply {
            callback = object : PopupDialog.Callback {
                override fun onNegativeClick() {
                }

                // Continues the flow that inRule stopped: a preview opens the time picker, and a
                // live start creates the room with the current time.
                override fun onPositiveClick() {
                    if (isPreLive) {
                        showTimer()
                    } else {
                        createLive(1, TimeUtils.getNowDate())
                    }
                }
            }
        }
    }

    /**
     * Runs on every return to the screen, so managers edited in LiveManageUserListActivity,
     * purchases and OBS permission are reloaded.
     */
    override fun onResume() {
        super.onResume()
        usrStateVm.fetchManagerList(1)
        usrStateVm.fetchVAS()
        liveViewModel.hasObsAuth()
    }

    override fun onLockClick(position: Int, entity: BeautyBoxEntity) {
        usrStateVm.fetchProInfo()
    }

    /**
     * The last live is loaded once; the event observer is tied to this fragment's lifecycle.
     */
    override fun onLazyLoadData() {
        liveViewModel.fetchLastLive()
        LiveEventBus.get<String>("SelectConfirm")
            .observe(this) {
                // liveGoods is rebuilt from SelectGoodOb, so goods removed in the selector
                // disappear here as well; categories with null or empty lists stay as empty
                // entries, which createLive skips.
                liveGoods.clear()
                for ((k, v) in SelectGoodOb.selectGoodMap) {
                    liveGoods.getOrPut(k) { mutableListOf<String>() }.apply {
                        if (!v.isNullOrEmpty()) addAll(v)
                    }
                }
                setLiveGoods(SelectGoodOb.selectSize)
                LogUtils.i(liveGoods)
            }
    }
}
