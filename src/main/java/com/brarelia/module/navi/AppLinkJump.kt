/*
 * Routes link strings by prefix: web URLs open the H5 page, miniProgram links open a mini app,
 * merrige links open fixed in-app screens, and anything else is used as a router path. jumpMessage
 * sends web links to H5, system and bind-customer details to the detail screen, and everything
 * else to the message list.
 */
package com.brarelia.module.navi

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.umeng.OpenMiniAppHelper
import com.brarelia.module.arouter
import com.brarelia.module.navActivity

object AppLinkJump {
    fun jump(context: Context, url: String) {
        if (url.isEmpty()) return
        // The http test already matches https, so both kinds of URL open the web page.
        if (url.startsWith("http") || url.startsWith("https")) {
            LogUtils.e("h5Jump:$url")
            H5Navi.normalJump(url)
        } else if (url.startsWith("miniProgram")) {
            val path = url.replace("miniProgram://", "")
            OpenMiniAppHelper.openMiniApp(path = path)
        } else if (url.startsWith("merrige")) {
            val localPath = url.replace("merrige://", "")
            jumpLocal(context, localPath)
        } else {
            context.navActivity(url)
        }
    }

    private fun jumpLocal(context: Context, url: String) {
        when (url) {
            "message/list" -> context.navActivity("/user/MessageActivity")
            "deliveryAddress/list", "returnAddress/list" -> context.navActivity(
                "/user/UserAddressActivity"
            )

            "apppyDealer" -> context.navActivity("/user/UpgradedIdentifyActivity")
            "inviteCustomer" -> context.navActivity("/user/InviteCustomerActivity")
            else -> {}
        }
    }

    fun jumpMessage(path: String) {
        LogUtils.i("jumpMessage")
        if (path.startsWith("http") || path.startsWith("https")) {
            H5Navi.normalJump(path)
        } else {
            if (path.contains("message/detail/system") || path.contains("message/detail/bindCustomers")) {
                val bundle = Bundle().apply { putString("path", path.replace("merrige://", "")) }
                arouter.build("/user/MessageDetailsActivity").with(bundle).navigation()
            } else arouter.build("/user/MessageActivity").navigation()
        }

    }
}
