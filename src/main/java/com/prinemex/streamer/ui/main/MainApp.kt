/*
 * Sets up SDKs when the process starts, in a fixed order. It adds the foreground listener, sets up
 * config and utilities, reads the channel (falling back to "brightcast"), then sets up MMKV,
 * ARouter, analytics, the network interceptor, the live and face SDKs and the X5 web preload.
 * Last, it registers ActivityCallback so the current activity can be tracked. Privacy consent
 * gates both analytics init and the X5 preload.
 */
package com.prinemex.streamer.ui.main

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.brarelia.common.config.AppConfig
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.config.UrlConfig
import com.brarelia.common.h5.WebOb
import com.brarelia.common.umeng.UmengOb
import com.brarelia.core_live.fu.FaceOb
import com.brarelia.core_live.push.LivePushOb
import com.brarelia.module_common.activity.VideoActivity
import com.brarelia.network.NetworkApiManager
import com.prinemex.streamer.utils.AppErrorInterceptor
import com.tencent.mmkv.MMKV
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.utils.UMUtils
import kotlin.concurrent.thread

class MainApp : Application() {

    val activityCallback = ActivityCallback()
    override fun onCreate() {
        super.onCreate()
        initSDK(this)
    }

    private fun initSDK(application: Application) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(MainAppListener())//前后台监听
        AppConfig.init(application)
        Utils.init(this)
        AppConfig.appChannel = ChannelReaderUtil.getChannel(this) ?: "brightcast"
        MMKV.initialize(application)
        if (AppUtils.isAppDebug()) {
            // ARouter's log and debug modes have to be enabled before ARouter.init.
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
        UrlConfig.env = "prod"
        initUmeng()
        // The lambda provides the interceptor list that is added to network clients.
        NetworkApiManager.whenAddInterceptor {
            listOf(AppErrorInterceptor())
        }
        //init live sdk
        VideoActivity.initVideoConfig()
        LivePushOb.init(this)
        FaceOb.init(this)
        initX5(application)
        activityCallbacks()
        initDebug()
    }



    private fun initDebug(){
        if (!AppUtils.isAppDebug()) {
            return
        }
    }

    private fun initX5(application: Application) {
        //add X5 预加载
        if (PrivacyConfig.isAgreePrivacyCode) {
            // initH5 runs only if the preinit service start returned true.
            val b = WebOb.startX5WebProcessPreinitService(application)
            if (b) {
                WebOb.initH5()
            }
        }
    }

    private fun initUmeng() {
        // preInit always runs. Full init needs consent and the main process, and runs on a
        // background thread.
        UmengOb.preInit()
        //初始化umeng sdk
        if (PrivacyConfig.isAgreePrivacyCode && UMUtils.isMainProgress(this)) {
            thread {
                UmengOb.init()
            }
        }


    }

    /**
     * Reads through to the tracking callback, so it is null until an activity is created.
     */
    private val currentActivity: Activity?
        get() = activityCallback.currentActivity

    private fun activityCallbacks() {
        registerActivityLifecycleCallbacks(activityCallback)
    }

}
