package com.brarelia.common.umeng.push

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig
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
}
