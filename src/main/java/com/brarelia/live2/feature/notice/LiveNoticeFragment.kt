/*
 * Screen for one scheduled live. It loads the notice into LivingVm and shows its cover, title,
 * start time and goods. It also runs a countdown to the end of the start window, which is the
 * start time plus START_TIME_DELAY. From here the anchor can share a poster, view the OBS code or
 * start the live; starting checks the stream status first, then navigates to lve_startLive with
 * the same argument keys this screen reads. The share and OBS popups are created on first use and
 * kept for later taps.
 */
package com.brarelia.live2.feature.notice

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.brarelia.base.fragment.BaseFragment
import com.brarelia.common.clickSingle
import com.brarelia.common.gone
import com.brarelia.common.nav
import com.brarelia.core_live.push.Pusher
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.live2.R
import com.brarelia.live2.databinding.LveFragmentLiveNoticeBinding
import com.brarelia.live2.feature.living.LivingVm
import com.brarelia.live2.feature.living.pop.LiveSharePop
import com.brarelia.live2.feature.living.pop.ObsWarningPop
import com.brarelia.module.api.user.UserApi
import com.brarelia.network.ext.successValue
import com.brarelia.network.ext.vmObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 直播预告：一场预约直播的信息、开播倒计时，从这里开始直播。
 * Start destination of lve_navigation_notice and target of lve_prepare2notice; the arguments carry
 * "livingId" (and from the prepare screen also "livingPushUrl" and "livingIsObs").
 */
class LiveNoticeFragment : BaseFragment<LveFragmentLiveNoticeBinding>() {

    companion object {
        // 预告过了开播时间后仍可开播的时长
        const val START_TIME_DELAY = 5 * 60 * 1000L

        // 最多展示的商品图数量，最后一个为[更多]
        const val GOODS_IV_SIZE = 7
    }

    /**
     * Built through LivingVmProvider. It holds the live id, the push url and the notice, and
     * setData, startLive and share read the notice back from it.
     */
    internal val livingVm: LivingVm by lazy { LivingVmProvider(this).invoke() as LivingVm }

    /**
     * 倒计时显示格式
     */
    internal val format = "距离开播截止还剩：%02d 天 %02d 时 %02d 分"

    private val goodsAdapter by lazy { NoticeIvAdapter() }

    /**
     * Holds the running countdown, so a new setData can cancel it before starting another.
     */
    private var countDownJob: Job? = null

    private var sharePop: LiveSharePop? = null

    private var obsWarningPop: ObsWarningPop? = null

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        binding().lveRvGoods.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding().lveRvGoods.adapter = goodsAdapter
        binding().lveTvObs.gone()
        binding().lveTvTips.gone()
        binding().lveTvObsCode.gone()
    }

    override fun initClickListener() {
        super.initClickListener()
        binding().lveIvBack.clickSingle {
            requireActivity().finish()
        }
        binding().lveIvShare.clickSingle {
            share()
        }
        binding().lveTvObsCode.clickSingle {
            livingVm.queryObsCode {
                // The popup is built once; each tap shows it and then updates it with the code
                // just fetched.
                if (obsWarningPop == null) {
                    obsWarningPop = ObsWarningPop.obtain(requireContext())
                }
                obsWarningPop?.show()
                obsWarningPop?.update(ObsWarningPopUpdater(it))
            }
        }
        binding().lveTvStartLive.clickSingle {
            startLive()
        }
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Without a live id there is nothing to show, so the whole activity is closed.
        val liveId = jumpBundle?.getString("livingId")
        if (liveId.isNullOrEmpty()) {
            requireActivity().finish()
            return
        }
        livingVm.setLiveId(liveId)
        // Set from the arguments first; setData replaces it when the loaded notice carries its own
        // non-empty push url.
        jumpBundle?.getString("livingPushUrl")?.let { livingVm.setLivePushUrl(it) }
        livingVm.getNoticeLive().vmObserver(this) {
            onSuccess(InitDataEntityAction(this@LiveNoticeFragment))
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun lazyLoad(): (BaseFragment.LazyLoadWrapper) -> Unit = {
        it.loadFirst(LazyLoadAction(this))
    }

    /**
     * Shows the notice held by livingVm and starts the countdown to the end of the start window.
     */
    internal fun setData() {
        // Nothing happens until the notice request has succeeded.
        val entity = livingVm.getNoticeLive().successValue() ?: return
        if (entity.pushUrl.isNotEmpty()) {
            livingVm.setLivePushUrl(entity.pushUrl)
        }
        Glide.with(this).load(entity.coverUrl).into(binding().lveIvCover)
        binding().lveTvTitle.text = entity.title
        binding().lveTvTime.text = entity.startTimeString
        binding().lveTvGoodsCount.text = String.format("直播商品共%d件", entity.productNum)
        goodsAdapter.setList(entity.obtainGoodsIv(GOODS_IV_SIZE, R.drawable.lve_ic_more_white))

        // Server time is used when given, so the countdown does not rely on the device clock.
        // Example: start at 10:00:00 and server time 09:58:00 leave 2 + 5 = 7 minutes, 420000 ms.
        val now = if (entity.currentTime > 0) entity.currentTime else System.currentTimeMillis()
        countDownJob?.cancel()
        // Tied to the view's lifecycle, so the countdown stops when the view is destroyed.
        countDownJob = viewLifecycleOwner.lifecycleScope.launch {
            startCountDown(entity.getStartTimeMills() + START_TIME_DELAY - now, this@LiveNoticeFragment)
        }
    }

    /**
     * 预告已过期：不能再开播，也不再展示直播码。
     */
    internal fun expired() {
        binding().lveTimeCountDown.text = "直播预告已过期"
        binding().lveTvStartLive.isEnabled = false
        binding().lveTvStartLive.text = "已过期"
        // Greys the button out with white at half opacity.
        binding().lveTvStartLive.setTextColor(Color.parseColor("#80FFFFFF"))
        binding().lveTvObsCode.gone()
        binding().lveTvTips.gone()
        // Dismisses only if the popup was ever created.
        obsWarningPop?.dismiss()
    }

    private fun startLive() {
        val entity = livingVm.getNoticeLive().successValue() ?: return
        livingVm.queryObsLiveStatusForNotice { status ->
            when {
                // FORBID stops every notice with a confirm pop, while INACTIVE stops only OBS
                // notices; any other status, or INACTIVE on a non-OBS notice, starts the live.
                status.status == "FORBID" -> ConfirmPopV2.build(StartLiveBuilderAction).show()
                entity.isObs() && status.status == "INACTIVE" -> ToastUtils.showShort("OBS未连接 请连接后重试")
                else -> {
                    // Same keys as this screen's own arguments, so the next destination gets the
                    // id, the current push url and the OBS flag.
                    val b = Bundle()
                    b.putString("livingId", entity.liveId)
                    b.putString("livingPushUrl", livingVm.getLivePushUrl())
                    b.putBoolean("livingIsObs", entity.isObs())
                    // crossFlag 1 是横屏直播
                    if (entity.crossFlag == 1) {
                        Pusher.getInstance().landPush()
                        ScreenUtils.setLandscape(requireActivity())
                    }
                    nav().navigate(R.id.lve_startLive, b)
                }
            }
        }
    }

    private fun share() {
        val entity = livingVm.getNoticeLive().successValue() ?: return
        // The poster arrives in a callback. The popup is built from the first poster and notice
        // and is reused on later taps.
        livingVm.getPoster("1") { poster ->
            if (sharePop == null) {
                sharePop = LiveSharePop.obtain(
                    requireContext(),
                    entity.coverUrl,
                    poster,
                    entity.title,
                    UserApi.userId(),
                    entity.liveId
                )
            }
            sharePop?.show()
        }
    }
}
