/*
 * On a start-live error, first shows the error message as a short toast, then signals false to the
 * block.
 */
package com.brarelia.live2.feature.living

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.response.error.ReqError

class StartLiveErrorCallback(
    private  val block : (Boolean) -> Unit
) : (ReqError) -> Unit{
    override fun invoke(error: ReqError) {
        ToastUtils.showShort(error.errorMsg)
        block(false)
    }
}
