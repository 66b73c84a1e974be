/*
 * Holds permission helpers for activities: a callback contract for results, a check that returns
 * ContextCompat's granted or denied code, and a jump to this app's system settings page.
 */
package com.brarelia.common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

object PermissionExt {
    interface RequestPermissionCallback {
        // 权限请求成功.
        fun permissionReqSuccess()

        // 一个或多个权限请求失败
        fun permissionReqFailed(needCheckPermissionList: List<String>)
    }

    private const val REQUEST_CODE = 0x00000011

    fun AppCompatActivity.checkPermission(p: String): Int {
        return ContextCompat.checkSelfPermission(this, p)
    }

    //跳转到应用详情设置页
    fun AppCompatActivity.jumpToPermission() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI selects this app's details screen.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}
