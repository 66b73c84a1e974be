/*
 * Holds process-wide app state. init must run before anything reads app, appContext or version,
 * since those are lateinit or read through app. version asks the package manager for the version
 * name once and caches it. The gray version is persisted in mmkv, while appChannel and jbStr live
 * only in memory.
 */
package com.brarelia.common.config

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.mmkv

object AppConfig {
    @SuppressLint("StaticFieldLeak")
    lateinit var app: Application

    lateinit var appContext: Context

    var version: String = ""
        get() {
            // A null versionName stores an empty string, so the package manager is queried again
            // on every later read.
            if (field.isEmpty()) {
                field = appInfo.versionName ?: ""
            }
            return field
        }

    var jbStr: String? = null

    private val appInfo: PackageInfo
        get() {
        val packInfo =
            app.packageManager.getPackageInfo(app.packageName, 0)
        return packInfo
    }

    fun init(a: Application) {
        AppUtils.getAppVersionName()
        app = a
        appContext = a.applicationContext
    }

    //全局的灰度测试号
    fun setGrayVersion(version: String) {
        mmkv.encode("grayVersion", version)
    }
    fun getGrayVersion(): String {
        return mmkv.decodeString("grayVersion") ?: ""
    }

    var appChannel = ""
        set(value) {
            LogUtils.i("渠道初始化:${value}")
            field = value
        }
}
