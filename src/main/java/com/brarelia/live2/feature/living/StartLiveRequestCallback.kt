/*
 * Wires both outcomes to the same block: success reports true, while an error shows a toast and
 * reports false.
 */
package com.brarelia.live2.feature.living

import com.brarelia.network.ext.VmReqCallback

class StartLiveRequestCallback(private val block : (Boolean) -> Unit
) : (VmReqCallback<Any>) -> Unit{
    override fun invoke(callback: VmReqCallback<Any>) {
        callback.onSuccess(StartLiveSuccessCallback(block))
        callback.onError(StartLiveErrorCallback(block))
    }
}
