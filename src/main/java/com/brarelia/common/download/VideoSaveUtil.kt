package com.brarelia.common.download

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileInputStream

/**
 * Copies a downloaded video into the shared Movies collection so it shows in the gallery.
 */
object VideoSaveUtil {

    /**
     * From Android Q the copy goes through MediaStore; before that into the public Movies
     * directory, followed by a media scan. Returns whether the copy was written.
     */
    fun videoSaveToMovies(context: Context, file: File): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false
                resolver.openOutputStream(uri)?.use { out ->
                    FileInputStream(file).use { it.copyTo(out) }
                } ?: return false
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                if (!dir.exists()) dir.mkdirs()
                val target = File(dir, file.name)
                file.copyTo(target, true)
                @Suppress("DEPRECATION")
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target))
                )
            }
            true
        } catch (e: Exception) {
            LogUtils.e("视频保存失败", e)
            false
        }
    }
}
