/*
 * Resolves app storage directories under the external files directory, falling back to internal
 * storage. FILE_DIR and IMAGE_DIR re-resolve and create their folders on every read. APK_DIR and
 * VIDEO_DIR are fixed at object initialisation and not created, so AppConfig.appContext must
 * already be set.
 */
package com.brarelia.common

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.config.AppConfig
import java.io.File

object FileUtils {
    private val FILE_DIR:String get() {
        val context = AppConfig.appContext
        var path = context.getExternalFilesDir(null)?.path
        if(path.isNullOrEmpty()){
            path = AppConfig.appContext.filesDir.path
            LogUtils.e("path is null $path")
        } else {
            LogUtils.e("path not null $path")
        }
        val file = File(path!!)
        if(!file.exists()){
            file.mkdirs()
        }
        return path
    }

    private val CACHE_DIR:String get() {
        return ""
    }
    val IMAGE_DIR:String get( ) {
        val file =  File(FILE_DIR+"/image")
        if(!file.exists()){
            file.mkdirs()
        }
        return file.path

    }
    @JvmField
    val APK_DIR = FILE_DIR+"/apk"

    @JvmField
    val VIDEO_DIR = FILE_DIR+"/mrjVideo"

}
