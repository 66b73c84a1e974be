package com.brarelia.live2.feature.living

import com.brarelia.network.ext.VmReqCallback

/**
 * Stateless singleton, so one instance serves every request.
 */
object StartMonitorLiveRequestCallback : (VmReqCallback<Any>) -> Unit{
    override fun invoke(callback: VmReqCallback<Any>) {
        // No success or error handling is registered for this request.
    }
}
