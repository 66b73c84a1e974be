/*
 * Request callback whose invoke registers no success or error handlers.
 */
package com.brarelia.user.feature.root

import com.brarelia.network.ext.VmReqCallback

internal object UpgradedCallback : (VmReqCallback<Any>) -> Unit {
    override fun invoke(launchReq: VmReqCallback<Any>) {
    }
}
