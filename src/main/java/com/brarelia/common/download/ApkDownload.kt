package com.brarelia.common.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.FileUtils
import java.io.File

/**
 * Downloads the update APK into FileUtils.APK_DIR and hands it to the system installer.
 */
object ApkDownload {

    private const val APK_NAME = "update.apk"

    /**
     * Where the update APK is written; installApk without a file installs this one.
     */
    val apkFile: File
        get() = File(FileUtils.APK_DIR, APK_NAME)

    /**
     * Callbacks are configured on the DownloadCallback and posted to the main thread.
     */
    fun downloadApkV2(url: String, i: DownloadCallback.() -> Unit) {
        DownloadClient.downloadV2(url, FileUtils.APK_DIR, APK_NAME, i)
    }

    /**
     * Opens the system installer for the APK; a missing file is only logged. From Android N the
     * file is shared through the app's "<package>.provider" FileProvider.
     */
    fun installApk(context: Context, file: File = apkFile) {
        if (!file.exists()) {
            LogUtils.e("安装包不存在:${file.path}")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}
