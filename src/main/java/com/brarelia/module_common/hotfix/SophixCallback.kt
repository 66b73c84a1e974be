/*
 * Adapts Sophix's PatchLoadStatusListener: onLoad logs each report and maps three result codes to
 * the hooks downloadSuccess, installPatchersSuccess and noUpdate, which subclasses override. A
 * status shared in the companion moves to STATUS_UPDATING on code 9 and to STATUS_SUCCESS on code
 * 12. While updating, exitApp only sets needExitIntBackground. installPatchersSuccess later checks
 * that flag to kill a backgrounded app, or asks a foreground user to restart.
 */
package com.brarelia.module_common.hotfix

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.mmkv
import com.brarelia.cui.ConfirmPopV2
import com.taobao.sophix.SophixManager
import com.taobao.sophix.listener.PatchLoadStatusListener

abstract class SophixCallback:PatchLoadStatusListener {
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    companion object{
        /**
         * Set only by exitApp during an update. installPatchersSuccess reads it to decide whether
         * to kill the process in the background.
         */
        var needExitIntBackground=false
        @JvmField
        var status= STATUS_UNKNOWN
        fun startHotFix(){
            status= STATUS_UPDATING
        }
        fun finishHotFix(){
            status= STATUS_SUCCESS
        }
        /**
         * The exit is deferred while status is STATUS_UPDATING. Otherwise, including
         * STATUS_UNKNOWN, the process is killed at once.
         */
        fun exitApp(){
            if (status==STATUS_UPDATING){
                needExitIntBackground=true
            }else{
                SophixManager.getInstance().killProcessSafely()
            }
        }
        fun isFixing():Boolean{
            return status==STATUS_UPDATING
        }
         fun relaunchApp(){
             // Outside touch and back cannot dismiss the dialog, so confirm is the only exit.
             // Confirm calls exitApp, which kills the process once status is STATUS_SUCCESS.
             ActivityUtils.getTopActivity().runOnUiThread {
                 ConfirmPopV2.build {
                     title = null
                     contentStr = "app更新已完成，请重启后体验!"
                     confirmStr = "立即重启"
                     confirmClick = {
                         exitApp()
                     }
                     popBlock = {
                         it.isDismissOnTouchOutside=false
                         it.isDismissOnBackPressed=false
                     }
                 }.show()
             }
        }
    }
    override fun onLoad(mode: Int, code: Int, info: String, handlePatchVersion: Int) {
        val modeT="mode:${mode}"
        val codeT="code:${code}"
        val infoT="info:${info}"
        val handlePatchVersionT="handlePatchVersion:${handlePatchVersion}"
        LogUtils.i("Sophix","\n...\n3.2.0-test load result:\n${modeT}\n${codeT}\n${infoT}\n${handlePatchVersionT}")
        // Any code other than 12, 9 and 6 is only logged.
        when(code){
            12 -> {
                // The JSON is built by interpolation. For example, version name v and patch 5 give
                // {"appVersion":"v","hotfixVersion":"5"}. It is stored before status becomes
                // STATUS_SUCCESS.
                val map="{\"appVersion\":\"${AppUtils.getAppVersionName()}\",\"hotfixVersion\":\"${handlePatchVersion}\"}"
                mmkv.encode("hotfix",map)
                finishHotFix()
                installPatchersSuccess()
            }
            9->{
                startHotFix()
                downloadSuccess()
            }
            6->{
                noUpdate()
            }
        }
    }

    open fun downloadSuccess() {

    }

    /**
     * 补丁安装成功
     */
    open fun installPatchersSuccess(){
        // In the foreground, the restart dialog wins even when needExitIntBackground is set. In
        // the background, the process dies only if exit was requested during the update.
        if (AppUtils.isAppForeground())
            relaunchApp()
        else if (needExitIntBackground){
            exitApp()
        }
    }

    open fun noUpdate() {

    }
}

/**
 * These top-level values are the states held in the companion's status field.
 */
@JvmField
val STATUS_UNKNOWN = -1;
/**
 * 补丁下载成功
 */
@JvmField
val STATUS_UPDATING = 1;
@JvmField
val STATUS_SUCCESS = 2;
