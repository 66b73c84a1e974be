/*
 * Asks the user to enable the named permission for this app, and the positive button opens the
 * app's system settings page; the empty negative handler leaves PopupDialog to simply close.
 */
package com.brarelia.live.pop

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils

object PermissionPopup {
    fun show(context: Context, content: String) {
        PopupDialog(context).apply {
            positiveText = "去打开"
            contentText =
                "为了有更好的体验，请为${AppUtils.getAppName()}打开[$content]权限。"
            callback = object : PopupDialog.Callback {
                override fun onNegativeClick() {

                }

                override fun onPositiveClick() {
                    PermissionUtils.launchAppDetailsSettings()
                }
            }
        }.showPopupWindow()
    }
}
