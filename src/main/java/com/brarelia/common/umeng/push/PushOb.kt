package com.brarelia.common.umeng.push

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent

/**
 * Binds this device's push registration to the account: the live number is the alias, so
 * messages for an account reach the device it is signed in on.
 */
object PushOb {
    private const val ALIAS_TYPE = "liveNum"

    fun setPushAlias(alias: String) {
        PushAgent.getInstance(AppConfig.appContext).setAlias(alias, ALIAS_TYPE) { isSuccess, message ->
            LogUtils.i("setPushAlias:$alias $isSuccess $message")
        }
    }

    /**
     * The result tells whether the alias was removed; it is delivered by the push client.
     */
    fun removePushAlias(alias: String?, result: (Boolean) -> Unit) {
        PushAgent.getInstance(AppConfig.appContext).deleteAlias(alias, ALIAS_TYPE) { isSuccess, message ->
            LogUtils.i("removePushAlias:$alias $isSuccess $message")
            result.invoke(isSuccess)
        }
    }

    /** Turns receiving push on this device on or off (the settings' push switch). */
    fun switchPush(on: Boolean) {
        val callback = object : IUmengCallback {
            override fun onSuccess() {
                LogUtils.i("switchPush:$on")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                LogUtils.e("switchPush:$on failed:$errCode,$errDesc")
            }
        }
        val agent = PushAgent.getInstance(AppConfig.appContext)
        if (on) agent.enable(callback) else agent.disable(callback)
    }
}
