/*
 * Shows the error's message as a short toast when adding a good to the live fails.
 */
package com.brarelia.live2.feature.living

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.response.error.ReqError

object GoodInLiveAddErrorToast  : (ReqError) -> Unit{

    override fun invoke(error: ReqError) {
        ToastUtils.showShort(error.errorMsg)
    }


}
