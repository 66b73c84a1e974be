/*
 * Registers only the error toast, so a successful response gets no handling here.
 */
package com.brarelia.live2.feature.living

import com.brarelia.network.ext.VmReqCallback

object MuteMeetingRequestCallback : (VmReqCallback<Any>) -> Unit{
    override fun invoke(callback: VmReqCallback<Any>) {
        callback.onError( MuteMeetingErrorToast )
    }
}
