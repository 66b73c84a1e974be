/*
 * Asks at runtime for the camera, storage, phone and microphone permission groups through
 * PermissionUtils and reports the outcome to the caller's callback. When all are granted the
 * callback gets true and null. On denial it gets false and the label of the first permission in
 * the object's own table that is still not granted.
 */
package com.brarelia.live.utils

import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils

object LivePermissionChecker {

    fun check(callback: (Boolean, String?) -> Unit) {
        PermissionUtils.permission(
            PermissionConstants.CAMERA,
            PermissionConstants.STORAGE,
            PermissionConstants.PHONE,
            PermissionConstants.MICROPHONE
        ).callback(object: PermissionUtils.SimpleCallback {
            override fun onGranted() {
                callback(true, null)
            }

            override fun onDenied() {
                val deniedPermission = checkDeniedPermission()
                callback(false, deniedPermission)
            }
        }).request()
    }

    /**
     * Walks permissionMap in insertion order (camera, storage, phone state, audio) and returns the
     * label of the first entry that is not granted, or an empty string when every listed
     * permission is granted.
     */
    private fun checkDeniedPermission(): String {
        permissionMap.forEach {
            if (!PermissionUtils.isGranted(it.key)) {
                return it.value
            }
        }
        return ""
    }

    private const val appPermissionCamera = "android.permission.CAMERA"
    private const val appPermissionStorage = "android.permission.WRITE_EXTERNAL_STORAGE"
    private const val appPermissionPhone = "android.permission.READ_PHONE_STATE"
    private const val appPermissionAudio = "android.permission.RECORD_AUDIO"
    private val permissionMap = mapOf(
        appPermissionCamera to "相机",
        appPermissionStorage to "存储",
        appPermissionPhone to "读取手机状态",
        appPermissionAudio to "麦克风"
    )
}
