/*
 * Watches the process lifecycle, which MainApp registers. On each ON_RESUME it installs the APK
 * whose path is stored under "apkPath", then clears the key so each saved path triggers one
 * install.
 */
package com.prinemex.streamer.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.download.ApkDownload
import com.brarelia.common.getMmkv
import java.io.File

class MainAppListener : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            else -> {}
        }
    }


    private fun onResume() {
        val path = getMmkv().decodeString("apkPath", "") ?: ""
        if (path.isNotEmpty()) {
            LogUtils.e("apkPath:$path")
            // Uses the top activity as the context for the install.
            ApkDownload.installApk(ActivityUtils.getTopActivity(), File(path))
            getMmkv().encode("apkPath", "")
        }
    }
}
