/*
 * Keeps a started service in the foreground with an ongoing notification posted from onCreate. On
 * Android O and above, startNotification builds a notification that opens the activity on top at
 * start time, registers its channel, then calls startForeground. Below O it does nothing, so the
 * service is never promoted.
 */
package com.brarelia.live.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.brarelia.live.R;

public class MediaService extends Service {

    /**
     * The builder and the channel both use this id, so the two must stay equal for the
     * notification to land in this channel.
     */
    private final String NOTIFICATION_CHANNEL_ID = "com.brarelia.live.service.MediaService";
    private final String NOTIFICATION_CHANNEL_NAME = "录屏直播通知";
    private final String NOTIFICATION_CHANNEL_DESC = "(直播屏幕共享功能需要：请谨慎关闭)";

    @Override
    public void onCreate() {
        super.onCreate();
        startNotification();
    }

    /**
     * 自定义通知
     */
    public void startNotification() {
        //Android O以上需要实现NotificationChannel，用以实例化Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Activity activity = ActivityUtils.getTopActivity();
            // The content intent targets the class of whichever activity is on top right now, not
            // a fixed screen.
            Intent nfIntent = new Intent(this, activity.getClass());
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);

            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo))  //顶部折叠栏图标
                    .setSmallIcon(R.mipmap.logo)  //状态栏透明的小图标
                    .setContentTitle("MRG商家版")
                    .setContentText("MRG商家版正在录屏直播")
                    .setContentIntent(pendingIntent)
                    .build();

            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created before startForeground because on O and above a notification
            // whose channel does not exist cannot be shown. Creating an existing id again only
            // updates its name and description.
            manager.createNotificationChannel(notificationChannel);

            startForeground(1, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
