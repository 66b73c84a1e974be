/*
 * Attaches BindPrimarySuccess to a VmReqCallback's onSuccess and BindPrimaryError to its onError.
 */
package com.brarelia.user.feature.root

import com.brarelia.network.ext.VmReqCallback

internal object BindPrimaryCallback : (VmReqCallback<Any>) -> Unit {
    override fun invoke(callback: VmReqCallback<Any>) {
        callback.onSuccess(BindPrimarySuccess)
        callback.onError(BindPrimaryError)
    }
}
