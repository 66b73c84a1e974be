package com.brarelia.common.umeng.push

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.brarelia.module.navi.AppLinkJump
import com.umeng.message.entity.UMessage

/**
 * Opens what a clicked push message points at: its link (extra "url", else the message url, else
 * its custom field) goes through AppLinkJump; a message without a link starts the app.
 */
object NotifyOpenActivity {

    fun open(activity: Activity, msg: UMessage) {
        val link = msg.extra["url"].takeUnless { it.isNullOrEmpty() }
            ?: msg.url.takeUnless { it.isNullOrEmpty() }
            ?: msg.custom
        LogUtils.i("notify open:${msg.msg_id} $link")
        if (link.isNullOrEmpty()) {
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                activity.startActivity(it)
            }
        } else {
            AppLinkJump.jump(activity, link)
        }
    }
}
