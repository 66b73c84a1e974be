package com.brarelia.common.h5

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.brarelia.common.config.AppConfig
import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk

/**
 * Start-up of the X5 (TBS) web core used by MrgWebView. Both steps run only after the privacy
 * consent (their callers check it).
 */
object WebOb {

    /**
     * Applies the X5 core settings (speedy class loader, dex loading in its own service) before
     * any X5 WebView is made. Only the main process preloads; returns whether it did.
     */
    fun startX5WebProcessPreinitService(app: Application): Boolean {
        if (!ProcessUtils.isMainProcess()) {
            return false
        }
        val settings = HashMap<String, Any>()
        settings[TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER] = true
        settings[TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE] = true
        QbSdk.initTbsSettings(settings)
        LogUtils.i("X5 preinit:${app.packageName}")
        return true
    }

    /**
     * Loads the X5 core; when it can't be loaded the web views fall back to the system core.
     */
    fun initH5() {
        QbSdk.initX5Environment(AppConfig.appContext, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                LogUtils.i("X5 core init finished")
            }

            override fun onViewInitFinished(isX5: Boolean) {
                LogUtils.i("X5 view init finished, x5 core:$isX5")
            }
        })
    }
}
