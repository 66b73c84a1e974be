/*
 * Sets up the add-good request: a success passes the good to the result function, and an error
 * shows a toast with its message.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.goods.GoodEntity
import com.brarelia.network.ext.VmReqCallback

class GoodInLiveAddRequestCallback(
    private val result: (GoodEntity?) -> Unit
) : (VmReqCallback<GoodEntity>) -> Unit {
    override fun invoke(callback: VmReqCallback<GoodEntity>) {
        callback.onSuccess( GoodInLiveAddSuccessCallback(result))
        callback.onError(GoodInLiveAddErrorToast)
    }
}
