/*
 * Reacts only to the token-expired error code by showing the server message and opening the login
 * screen. All other codes are ignored.
 */
package com.prinemex.streamer.utils

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.module.arouter
import com.brarelia.module_common.network.ErrorInterceptor
import com.brarelia.network.NetworkConstant

class AppErrorInterceptor : ErrorInterceptor() {

    override fun handleError(code: Int, msg: String) {
        if (code == NetworkConstant.Token_Expired) {
            ToastUtils.showShort(msg)
            arouter.build("/user/LoginActivity").navigation()
        }
    }

}
