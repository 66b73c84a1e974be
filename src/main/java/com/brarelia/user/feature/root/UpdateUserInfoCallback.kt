/*
 * Adapts a request callback to a Boolean listener: on success the listener receives true, and on
 * error the message is toasted before the listener receives false.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.ext.VmReqCallback

internal class UpdateUserInfoCallback(private val isSuccess: (b: Boolean) -> Unit) :
    (VmReqCallback<Any>) -> Unit {
    override fun invoke(launchReq: VmReqCallback<Any>) {
        launchReq.onSuccess {
            isSuccess.invoke(true)
        }
        launchReq.onError {
            ToastUtils.showShort(it.errorMsg)
            isSuccess.invoke(false)
        }
    }
}
