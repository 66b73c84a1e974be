/*
 * Shows download progress as a system notification built from a custom layout with a text label
 * and a progress bar out of 100. updateDownloadNotification is the entry point: it drops updates
 * that do not raise progress, then has getDownloadNotification build a fresh Notification. That
 * build goes through getNotificationBuilder, which registers the channel on Android O and later
 * and stores a new builder in the shared builder field. Every post uses id 1, so each update
 * replaces the last, and the notification is cancelled at 100.
 */
package com.brarelia.common.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.brarelia.common.R

class UpdateNotificationHelper(val context: Context) {
    /**
     * Replaced on every getNotificationBuilder call, so getDownloadNotification must call that
     * first before reading it.
     */
    private lateinit var builder: NotificationCompat.Builder
    private val notificationManager: NotificationManager

    private val channelId: String = "downloadNotification"
    /**
     * Highest progress posted so far; because it starts at 0, a progress of 0 is never posted.
     */
    private var lastPro = 0

    init {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private val remoteViews : RemoteViews by lazy{
        RemoteViews(context.packageName, R.layout.service_download)
    }

    private fun getNotificationBuilder(): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    "channel_name",
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationManager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.mipmap.logo_circle)
        }.also {
            builder = it
        }
    }

    fun getDownloadNotification(progress: Int): Notification {
        remoteViews.setTextViewText(R.id.tv_download_progress, "下载${progress}%")
        remoteViews.setProgressBar(R.id.pb_down_progress, 100, progress.toInt(), false)
        getNotificationBuilder().setCustomContentView(remoteViews)
        builder.apply {
            setAutoCancel(true)
        }
        return builder.build()
    }

    fun updateDownloadNotification(progress: Int) {
        // Example: calls with 10, 10, 5, 20 post only 10 and 20.
        if (lastPro >= progress) return
        lastPro = progress
        val notification = getDownloadNotification(progress)
        notificationManager.notify(1, notification)
        if (progress == 100) {
            notificationManager.cancel(1)
        }
    }
}
