/*
 * Runs the live-streaming screen. It picks a navigation graph from the intent extras and attaches
 * the camera pusher to a surface view. It then reacts to app-wide event-bus keys that cover the
 * preview with a background or open the beauty, light-makeup and purchase popups. Paid features
 * are gated on flags read from LiveMMKV; when a flag is unset, product info is fetched and a
 * purchase popup is shown instead. Each resume refreshes the purchased services, and a successful
 * refresh stores them and reruns initFU so the beauty renderer binds once bought.
 */
package com.brarelia.live2.feature

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brarelia.common.gone
import com.brarelia.common.visible
import com.brarelia.core_live.fu.factory.FaceBeautyDataFactory
import com.brarelia.core_live.push.IPush
import com.brarelia.core_live.push.MrgPushObserve
import com.brarelia.core_live.push.Pusher
import com.brarelia.data.live.ProEntity
import com.brarelia.live2.R
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live2.databinding.LveActivityLiveBinding
import com.brarelia.live2.feature.beauty.FuBeautyPop
import com.brarelia.live2.feature.beauty.FuLightMakeUpPop
import com.brarelia.live2.feature.buypro.ProPop
import com.brarelia.live2.feature.living.LivingVm
import com.brarelia.live2.feature.prepare.PrepareVm
import com.brarelia.module_common.activity.CommonActivity
import com.brarelia.module_common.initViewModel
import com.brarelia.network.ext.vmObserver

/**
 * Event-bus keys; LIVING_SHOW_BG is observed as a Boolean, while the payloads of the other three
 * are ignored and act only as triggers.
 */
const val LIVING_SHOW_BEAUTY = "livingShowBeauty"
const val LIVING_SHOW_BG = "livingShowBg"
const val LIVING_SHOW_LIGHT_MAKEUP = "livingShowLightMakeup"
const val LIVING_SHOW_PRO = "livingShowPro"

@Route(path = "/live2/LiveActivity")
class LiveActivity : CommonActivity<LveActivityLiveBinding>(), SensorEventListener {
    private val livePusher: IPush by lazy { Pusher.getInstance() }
    private val faceBeautyDataFactory: FaceBeautyDataFactory by lazy { FaceBeautyDataFactory.getInstance() }
    private val prepareVm: PrepareVm by initViewModel(PrepareVm::class.java)
    private val livingVm: LivingVm by lazy { ViewModelProvider(this)[LivingVm::class.java] }
    /**
     * Created on first use and then reused, so a later call with a different ProEntity still shows
     * the first instance.
     */
    private var proPop: ProPop? = null
    /**
     * Built lazily on first show, giving one popup instance per activity that keeps its state
     * between openings.
     */
    private val faceBeautyPop: BasePopupView by lazy { XPopup.Builder(this).hasShadowBg(false).asCustom(FuBeautyPop(this)) }
    private val lightMakeupPop: BasePopupView by lazy { XPopup.Builder(this).hasShadowBg(false).asCustom(FuLightMakeUpPop(this)) }
    /**
     * Last background state applied, used to skip repeated events; because it starts false, an
     * initial false event changes nothing.
     */
    private var isBgShow = false

    override fun getResources(): Resources {
        return super.getResources()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // With no extras, no graph is set and no landscape switch happens.
        intent.extras?.let {
            if (it.getBoolean("livingIsHorizon")) {
                ScreenUtils.setLandscape(this)
            }
            // Pick the navigation graph from the requested start page
            val navInt = when (it.getString("naviLiveParam")) {
                "naviLivePrepare" -> R.navigation.lve_navigation_prepare
                "naviLiveLiving" -> R.navigation.lve_navigation_live
                else -> R.navigation.lve_navigation_notice
            }
            // The whole extras bundle becomes the start destination's arguments, so fragments see
            // the same keys read here.
            Navigation.findNavController(binding.lveLiveRoot).setGraph(navInt, it)
        }
        LogUtils.i("onPostCreate")
    }

    override fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        LogUtils.i("initView")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a purchase flow refreshes the stored services.
        livingVm.queryMyPro()
    }

    override fun initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?) {
        // Binds the renderer right away if beauty was already bought; the success handler below
        // calls it again after a refresh.
        initFU()
        initLivePush()
        // Values from prepareVm are forwarded onto the bus so the background observer below
        // handles them like any other sender.
        prepareVm.obsLiveData.observe(this) {
            LiveEventBus.get<Any>(LIVING_SHOW_BG).post(it)
        }
        livingVm.myProLiveData.vmObserver(this) {
            onSuccess {
                LiveMMKV.saveValueAddedServices(it)
                initFU()
            }
        }
        LiveEventBus
            .get(LIVING_SHOW_BG, Boolean::class.java)
            .observe(this) {
                // Duplicate guard: posting true twice pauses the camera only once, and the resume
                // calls stay balanced in the same way.
                if (it == isBgShow) {
                    return@observe
                }
                // While the background is shown the camera preview is hidden and paused
                if (it) {
                    binding.lveBg.visible()
                    binding.lveSurfaceView.gone()
                    Pusher.getInstance().pauseCamera()
                } else {
                    binding.lveBg.gone()
                    binding.lveSurfaceView.visible()
                    Pusher.getInstance().resumeCamera()
                }
                isBgShow = it
            }
        LiveEventBus.get<Any>(LIVING_SHOW_PRO).observe(this) {
            queryProInfo()
        }
        LiveEventBus.get<Any>(LIVING_SHOW_BEAUTY).observe(this) {
            // Without the beauty purchase flag, the purchase popup replaces the beauty panel.
            if (LiveMMKV.isBuyBeauty.not()) {
                queryProInfo()
            } else {
                showFaceBeautyPop()
            }
        }
        LiveEventBus.get<Any>(LIVING_SHOW_LIGHT_MAKEUP).observe(this) {
            // Same gating as beauty, but checked against the light-makeup flag.
            if (LiveMMKV.isBuyLightMakeup.not()) {
                queryProInfo()
            } else {
                showLightMakeupPop()
            }
        }
    }

    private fun initLivePush() {
        // The pusher is prepared before the render view and observer are attached.
        livePusher.preparePush(this)
        livePusher.setRenderView(binding.lveSurfaceView)
        livePusher.observeCustom(MrgPushObserve())
    }

    internal fun initFU() {
        if (LiveMMKV.isBuyBeauty) {
            // Binds only when the beauty flag is set, so calling this before a purchase has no
            // effect.
            faceBeautyDataFactory.bindCurrentRenderer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i("onCreate")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.i("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("onDestroy")
        // Beauty settings are persisted as the activity is torn down, after super.onDestroy.
        faceBeautyDataFactory.saveFaceBeauty()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Sensor callbacks here only log.
        LogUtils.i("onSensorChanged")
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        LogUtils.i("onAccuracyChanged")
    }

    private fun showFaceBeautyPop() {
        faceBeautyPop.show()
    }

    private fun showLightMakeupPop() {
        lightMakeupPop.show()
    }

    private fun showProPop(proEntity: ProEntity) {
        if (proPop == null) {
            proPop = ProPop.obtain(this, proEntity)
        }
        proPop?.show()
    }

    private fun queryProInfo() {
        // The callback receives the fetched ProEntity and opens the reused purchase popup with it.
        livingVm.queryProInfo {
            showProPop(it)
        }
    }
}
