/*
 * Foreground-style service that shows one ongoing notification while screen-recording live
 * streaming runs and removes it when the service is destroyed. Each start command reposts the
 * notification under a new id, and the click on it is sent as a broadcast to
 * NotificationBroadcast. Binding is not supported.
 */
package com.brarelia.live.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.brarelia.live.R

/**
 * 录屏直播通知服务类
 */
class CallService : Service() {

    /**
     * 通知的ID
     */
    private var id : Int = 0

    /**
     * Built on first use in showNotification, once the service has a context, and then reused for
     * every later notification.
     */
    private val intentClick by lazy {
        Intent(this, NotificationBroadcast::class.java).apply {
            action = "notification_clicked"
            putExtra("ACTION", 12)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onStartCommand(intent: Intent?, flags: Int, startId : Int) : Int {
        showNotification(this)
        // If the system kills the service, it restarts it and calls this again, which reposts the
        // notification.
        return START_STICKY
    }

    private fun showNotification(context : Context) {
        // The id is the current time in seconds, e.g. 12345678 ms gives 12345. Each start
        // cancels the previous notification before overwriting it, so onDestroy cancels the latest one.
        if (id != 0) NotificationUtils.cancel(id)
        id = (System.currentTimeMillis() / 1000).toInt()

        // The id is also the request code, so each notification gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes its extras.
        val pendingIntent = PendingIntent.getBroadcast(this, id, intentClick, PendingIntent.FLAG_UPDATE_CURRENT)

        NotificationUtils.notify(id) { builder ->
            builder.setSmallIcon(R.mipmap.logo_circle)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.logo))
                .setContentTitle("Acme商家版正在录屏直播")
                .setContentText("点击查看详情")
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(pendingIntent)
        }
    }

    override fun onDestroy() {
        LogUtils.d()
        super.onDestroy()
        NotificationUtils.cancel(id)
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent) : IBinder? {
        return null
    }

}
