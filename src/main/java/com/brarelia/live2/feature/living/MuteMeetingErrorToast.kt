/*
 * Shows a failed request's error message as a short toast and does nothing else.
 */
package com.brarelia.live2.feature.living

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.response.error.ReqError

object MuteMeetingErrorToast : (ReqError) -> Unit {
    override fun invoke(error: ReqError) {
        ToastUtils.showShort(error.errorMsg)
    }
}
