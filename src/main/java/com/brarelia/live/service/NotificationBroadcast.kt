package com.brarelia.live.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

/**
 * Receives the tap on CallService's screen-recording notification ("点击查看详情") and brings the
 * live screen, the top activity of the app, back to the front.
 */
class NotificationBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "notification_clicked") {
            val top = ActivityUtils.getTopActivity()
            val show = if (top != null) {
                Intent(context, top.javaClass).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            } else {
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            }
            show?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
            }
        }
    }
}
