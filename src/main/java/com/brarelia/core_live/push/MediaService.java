package com.brarelia.core_live.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.brarelia.core_live.R;

/**
 * 录屏直播前台服务：屏幕共享期间常驻通知栏（Pusher.openRecord 启动，closeRecord 停止）
 */
public class MediaService extends Service {

    private static final String NOTIFICATION_CHANNEL_ID = "com.brarelia.core_live.push.MediaService";
    private static final String NOTIFICATION_CHANNEL_NAME = "录屏直播通知";
    private static final String NOTIFICATION_CHANNEL_DESC = "(直播屏幕共享功能需要：请谨慎关闭)";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        startNotification();
    }

    /**
     * 通知栏：点击回到创建服务时最上层的页面
     */
    private void startNotification() {
        //Android O以上需要实现NotificationChannel，用以实例化Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Activity activity = ActivityUtils.getTopActivity();
            Intent nfIntent = activity != null
                    ? new Intent(this, activity.getClass())
                    : getPackageManager().getLaunchIntentForPackage(getPackageName());
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);

            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.logo))
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.core_media_service_content))
                    .setContentIntent(pendingIntent)
                    .build();

            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
