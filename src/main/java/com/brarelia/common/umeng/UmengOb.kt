package com.brarelia.common.umeng

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig
import com.brarelia.common.umeng.share.WxOb
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

/**
 * Umeng start-up: preInit on every launch (collects nothing), init once the user has agreed to
 * the privacy policy; init also prepares WeChat share/login and registers this device for push.
 */
object UmengOb {
    private const val UM_APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val UM_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    fun preInit() {
        UMConfigure.preInit(AppConfig.appContext, UM_APP_KEY, AppConfig.appChannel)
    }

    fun init() {
        val context = AppConfig.appContext
        UMConfigure.init(
            context,
            UM_APP_KEY,
            AppConfig.appChannel,
            UMConfigure.DEVICE_TYPE_PHONE,
            UM_MESSAGE_SECRET
        )
        WxOb.init()
        PushAgent.getInstance(context).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                LogUtils.i("umeng push register success:$deviceToken")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                LogUtils.e("umeng push register failed:$errCode,$errDesc")
            }
        })
    }
}
