/*
 * Shows a scheduled live broadcast before it starts and lets the anchor share it, fetch an OBS
 * code or go live. onLazyLoadData asks the view model for room info using the id taken from the
 * arguments. The observers registered in onActivityCreated store that result in preLiveEntity and
 * fill the screen through setData. The share, confirm and OBS-code clicks only trigger view-model
 * fetches, and the matching observers act on the results. Those click handlers read the lateinit
 * preLiveEntity, so they rely on room info having arrived first.
 */
package com.brarelia.live.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.gyf.immersionbar.ImmersionBar
import com.brarelia.common.DisplayUtil
import com.brarelia.common.TimeParseUtil
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live.R
import com.brarelia.live.databinding.PreLiveInfoFragmentBinding
import com.brarelia.live.pop.PermissionPopup
import com.brarelia.live.pop.PortraitSharePopup
import com.brarelia.live.pop.PopupDialog
import com.brarelia.live.pop.SharePopupWindow
import com.brarelia.live.pop.popup.ObsCodePopup
import com.brarelia.live.ui.activity.LiveAnchorActivity
import com.brarelia.live.utils.LivePermissionChecker
import com.brarelia.live.vm.LiveViewModel
import com.brarelia.live.widget.AppToolBarCallback
import com.brarelia.live.widget.CircleImageView
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver
import kotlin.math.max

class PreLiveInfoFragment : AppLazyFragment() {

  /**
   * Assigned only in onAttach when the arguments carry "liveRoomId", and onLazyLoadData reads it
   * afterwards.
   */
  private lateinit var liveRoomId: String

  lateinit var binding: PreLiveInfoFragmentBinding

  private var timer: CountDownTimer? = null

  lateinit var preLiveEntity: PreLiveEntity

  internal val liveViewModel: LiveViewModel by initViewModel(LiveViewModel::class.java)

  private val glide: RequestManager by lazy { Glide.with(requireContext()) }

  private val popupWindow: SharePopupWindow by lazy {
    PortraitSharePopup(requireContext())
  }

  /**
   * Holds the first poster fetched successfully, so later share taps open the popup without
   * another request.
   */
  var posterUrl: String? = null

  val popupDialog: PopupDialog by lazy {
    PopupDialog(requireContext()).apply {
      contentText = "您当前处于禁播状态，暂时无法开播"
      tvNegative.visibility = View.GONE
    }
  }

  /**
   * Captured once at construction and used for both the OBS popup width and the goods thumbnail
   * size.
   */
  private val screenWidth: Int = ScreenUtils.getScreenWidth()

  val obsCodePopup: ObsCodePopup by lazy {
    ObsCodePopup(
      requireActivity(),
      screenWidth - DisplayUtil.dp(80).toInt()
    )
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    arguments?.let {
      val liveRoomId = it.getString("liveRoomId")
      // A missing room id finishes the host activity instead of loading anything.
      if (liveRoomId == null) {
        LogUtils.e("PreLiveEntity must not be null")
        requireActivity().finish()
      } else {
        this.liveRoomId = liveRoomId
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.pre_live_info_fragment, container, false)
    binding = PreLiveInfoFragmentBinding.bind(view)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ImmersionBar.with(this).titleBar(binding.appToolBar).init()
    binding.appToolBar.callback = object : AppToolBarCallback {
      override fun onBackClick(v: View) {
        binding.appToolBar.onBackClick(v)
      }

      override fun onMenuClick(v: View) {
        // Copied to a local because the mutable property cannot be smart-cast. A null value starts
        // a fetch, and the poster observer then shares and caches the result.
        val poster = posterUrl
        if (poster != null) {
          share(poster)
        } else {
          liveViewModel.fetchPreLivePoster(preLiveEntity.liveId)
        }
      }
    }
    // Permissions are checked before stream status is requested. The liveStreamStatusState
    // observer decides whether going live is allowed.
    ClickUtils.applySingleDebouncing(binding.tvConfirm) {
      LivePermissionChecker.check { granted, permissions ->
        if (granted) {
          liveViewModel.fetchLiveStreamStatus(preLiveEntity.liveId)
        } else {
          PermissionPopup.show(requireContext(), permissions.orEmpty())
        }
      }
    }
    ClickUtils.applySingleDebouncing(binding.tvObsCode) {
      liveViewModel.fetchObsCode(preLiveEntity.liveId)
    }
  }

  fun share(poster: String) {
    popupWindow.sharePreLive(
      preLiveEntity.liveId,
      UserApi.infoApi().obtainDbUsr()?.id.toString(),
      preLiveEntity.coverUrl,
      "${preLiveEntity.title}@${UserApi.infoApi().obtainDbUsr()?.userName}",
      poster
    )
    popupWindow.showPopupWindow()
  }

  override fun onLazyLoadData() {
    liveViewModel.fetchPreLiveRoomInfo(liveRoomId)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // All four observers use the activity rather than the fragment as their lifecycle owner.
    liveViewModel.preLiveRoomState.vmObserver(requireActivity()) {
      onSuccess {
        preLiveEntity = it
        if (preLiveEntity.isObs()) {
          binding.ivObs.visibility = View.VISIBLE
          binding.tvObsCode.visibility = View.VISIBLE
          binding.tvObsTips.visibility = View.VISIBLE
        } else {
          binding.ivObs.visibility = View.GONE
          binding.tvObsCode.visibility = View.GONE
          binding.tvObsTips.visibility = View.GONE
        }
        setData(it)
      }
      onError {
        ToastUtils.showShort(it.errorMsg)
      }
    }
    liveViewModel.fetchLivePosterState.vmObserver(requireActivity()) {
      onLoading {
        showLoading()
      }
      onSuccess {
        dismissLoading()
        posterUrl = it
        share(it)
      }
      onError {
        dismissLoading()
        ToastUtils.showShort(it.errorMsg)
      }
    }
    liveViewModel.liveStreamStatusState.vmObserver(requireActivity()) {
      onLoading {
        showLoading()
      }
      onSuccess {
        dismissLoading()
        // FORBID always shows the ban dialog. INACTIVE blocks only OBS rooms. Any other status
        // opens the anchor screen, passing crossFlag == 0 as a flag, and closes this one.
        if (it.status == "FORBID") {
          popupDialog.showPopupWindow()
        } else if (preLiveEntity.isObs() && it.status == "INACTIVE") {
          ToastUtils.showShort("OBS未连接 请连接后重试")
        } else {
          startActivity(
            LiveAnchorActivity.newIntent(
              requireActivity(),
              preLiveEntity.pushUrl,
              preLiveEntity.liveId,
              preLiveEntity.crossFlag == 0,
              preLiveEntity.isObs()
            )
          )
          requireActivity().finish()
        }
      }
      onError {
        dismissLoading()
        ToastUtils.showShort(it.errorMsg)
      }
    }
    liveViewModel.obsCodeState.vmObserver(requireActivity()) {
      onSuccess {
        obsCodePopup.setData("直播码", it)
        obsCodePopup.showPopupWindow()
      }
      onError {
        ToastUtils.showShort(it.errorMsg)
      }
    }
  }

  internal fun setData(preLiveEntity: PreLiveEntity) {
    binding.llContent.visibility = View.VISIBLE
    glide.load(preLiveEntity.coverUrl)
      .into(binding.ivLiveCover)
    binding.tvLiveTime.text = preLiveEntity.startTimeString
    binding.tvLiveTitle.text = preLiveEntity.title
    binding.tvLiveGoodsCount.text = "直播商品共${preLiveEntity.newGoodsSpuVos.size}件"
    // Thumbnail side = screen width minus 30dp padding on each side and six 5dp gaps, split over 7
    // columns. For example, at density 3 on a 1080px screen: (1080 - 180 - 90) / 7 = 115px after
    // integer division.
    val size =
      (screenWidth - DisplayUtil.dp(30).toInt() * 2 - DisplayUtil.dp(5).toInt() * 6) / GOODS_COLUMN_SIZE
    // Adds one circular thumbnail per goods item to the flex box.
    preLiveEntity.newGoodsSpuVos.forEach { goodSpu: GoodEntity ->
      CircleImageView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(size, size)
        glide.load(goodSpu.firstImageUrl).into(this)
        binding.flexBoxGoods.addView(this)
      }
    }
    binding.appToolBar.menuIcon = R.drawable.live_ic_share_live
    // Duration = start time + 5 minutes - server's current time. For example, a 10:00 start with
    // current time 09:50 gives 900000 ms. setCountDown(0) then shows a zero label until the first
    // tick.
    startCountDown(preLiveEntity.getStartTimeMills() + START_TIME_DELAY - preLiveEntity.currentTime)
    setCountDown(0)
  }

  private fun startCountDown(countDownTime: Long) {
    // A negative duration means the start plus the five-minute grace period has already passed, so
    // the screen expires at once and no timer is created.
    if (countDownTime < 0) {
      expired()
    } else {
      // Ticks once per second. onFinish expires the screen and resets the label to zero.
      timer = object : CountDownTimer(countDownTime, 1000L) {

        override fun onFinish() {
          expired()
          setCountDown(0)
        }

        override fun onTick(time: Long) {
          setCountDown(time)
        }

      }
      timer?.start()
    }
  }

  private fun expired() {
    // -1 removes the share menu icon, so an expired broadcast can no longer be shared from the
    // toolbar.
    binding.appToolBar.menuIcon = -1
    binding.tvConfirm.isEnabled = false
    binding.tvConfirm.setText("已过期")
    binding.tvConfirm.setTextColor(Color.parseColor("#80FFFFFF"))
    binding.tvObsCode.visibility = View.GONE
    binding.tvObsTips.visibility = View.GONE
    obsCodePopup.dismiss()
    timer?.cancel()
  }

  /**
   * 倒计时显示格式
   */
  private val format = "距离开播还剩：%02d 天 %02d 时 %02d 分"

  fun setCountDown(timeMills: Long) {
    // Subtracts the grace period so the label reaches zero at the real start time while the timer
    // runs five minutes longer. For example, 7 minutes remaining shows 2 minutes, and the last 5
    // minutes show zero.
    val result = max(timeMills - START_TIME_DELAY, 0L)
    binding.tvTimeCountDown.text = TimeParseUtil.setCountDown(result, format)
  }

  companion object {

    /**
     * 300000 ms. Added into Long arithmetic in setData and setCountDown.
     */
    const val START_TIME_DELAY = 5 * 60 * 1000 // 延迟5分钟

    /**
     * Number of thumbnails per row used to size each goods image.
     */
    const val GOODS_COLUMN_SIZE = 7

    /**
     * The extras must contain "liveRoomId", or onAttach finishes the activity.
     */
    fun newInstance(extras: Bundle?): PreLiveInfoFragment {
      return PreLiveInfoFragment().apply {
        arguments = extras
      }
    }

  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the timer so it no longer ticks into this fragment's binding after destruction.
    timer?.cancel()
  }

}
