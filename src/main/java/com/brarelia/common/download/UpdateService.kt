/*
 * Downloads an APK inside a foreground service that can be started or bound. startDownloadApk puts
 * the URL into the intent extras. onStartCommand or onBind then reads that URL into downloadUrl
 * and posts the foreground notification. A started service begins the download at once, while a
 * bound client must call UpdateBinder.startDownload itself. Progress goes to every registered
 * DownloadListener and to the notification. Success sends 101, failure sends -1, and both then
 * call stopSelf.
 */
package com.brarelia.common.download

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig
import com.brarelia.common.mmkv
import java.io.File

class UpdateService : Service() {

    private var notificationHelper: UpdateNotificationHelper? = null

    private var downloadUrl: String? = null

    private lateinit var mBinder: UpdateBinder


    fun interface DownloadListener {
        fun progress(p: Int)
    }

    /**
     * Listeners are added but never removed, so each startDownload call that passes a listener
     * adds one more receiver for the rest of this service instance's life.
     */
    private val downloadListener: MutableList<DownloadListener> by lazy { mutableListOf() }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before onStartCommand and onBind, so both can use mBinder without checking
        // it.
        if (!::mBinder.isInitialized) mBinder = UpdateBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without extras nothing happens: no URL is read, no foreground notification is posted and
        // no download starts.
        intent?.extras?.let {
            initUrl(it)
            setNotification()
            mBinder.startDownload()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding only prepares the URL and notification, and the caller starts the download
        // through the returned binder.
        intent?.extras?.let {
            initUrl(it)
            setNotification()
        }
        LogUtils.i("onBind")
        return mBinder
    }

    private fun initUrl(bundle: Bundle) {
        downloadUrl = bundle.getString(KEY_DOWNLOAD_APK_URL)
    }

    private fun setNotification() {
        // Each call replaces the previous helper, and notification id 1 is reused, so the shown
        // notification is updated rather than duplicated.
        val helper = UpdateNotificationHelper(this)
        notificationHelper = helper
        startForeground(
            1,
            helper.getDownloadNotification(0)
        )
    }

    private fun updateNotification(pro: Int) {
        notificationHelper?.updateDownloadNotification(pro)
    }


    inner class UpdateBinder : Binder() {

        fun startDownload(listener: DownloadListener? = null) {
            // The listener is registered before the URL check, so it stays registered even when
            // the method returns early with no URL.
            listener?.let { downloadListener.add(it) }
            if (downloadUrl.isNullOrEmpty()) {
                LogUtils.e("下载地址出错")
                return
            }

            ApkDownload.downloadApkV2(downloadUrl!!) {

                onProgress { i, _ ->
                    downloadListener.forEach {
                        it.progress(i)
                    }
                    if (notificationHelper != null) updateNotification(i)
                }

                onSuccess { file ->
                    notificationHelper?.updateDownloadNotification(100)
                    if (AppUtils.isAppForeground()) {
                        val activityManager =
                            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        activityManager.appTasks.forEach {
                            LogUtils.e("task:${it}.ba")
                        }
                    }
                    // Install right away in the foreground, otherwise remember the apk for later
                    if (AppUtils.isAppForeground()) {
                        installApk(file)
                    } else {
                        mmkv.encode("apkPath", file.path)
                    }
                    downloadListener.forEach {
                        // 101 lies outside the 0..100 progress range and tells listeners the
                        // download finished; -1 in onFailed tells them it failed.
                        it.progress(101)
                    }
                    stopSelf()
                }

                onFailed {
                    it.printStackTrace()
                    downloadListener.forEach {
                        it.progress(-1)
                    }
                    stopSelf()
                }

            }
        }

        private fun installApk(path: File) {
            ApkDownload.installApk(
                this@UpdateService,
                path
            )
        }
    }


    companion object {

        const val KEY_DOWNLOAD_APK_URL = "downloadLink"

        fun startDownloadApk(url: String, conn: ServiceConnection? = null) {
            val context = AppConfig.appContext
            Intent(context, UpdateService::class.java).let {
                it.putExtra(
                    KEY_DOWNLOAD_APK_URL,
                    url
                )
                // With a connection the service is bound with BIND_AUTO_CREATE and waits for the
                // client's startDownload call; without one, startService makes onStartCommand
                // begin the download right away.
                if (conn != null) context.bindService(it, conn, Context.BIND_AUTO_CREATE)
                else context.startService(it)
            }
        }
    }

}
