/*
 * Registers handlers on a request callback. Success passes an empty string to the given result
 * lambda, and errors only show a short toast with the message.
 */
package com.brarelia.live2.feature.living

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.ext.VmReqCallback

class UpdateManagerCallback(private val result: (String) -> Unit) :
    (VmReqCallback<Any>) -> Unit {
    override fun invoke(callback: VmReqCallback<Any>) {
        callback.onSuccess {
            result("")
        }
        callback.onError { error ->
            ToastUtils.showShort(error.errorMsg)
        }
    }
}
