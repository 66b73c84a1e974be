/*
 * Shows a failed request's errorMsg as a short toast and changes no other state.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.response.error.ReqError

internal object BindPrimaryError : (ReqError) -> Unit {
    override fun invoke(error: ReqError) {
        ToastUtils.showShort(error.errorMsg)
    }
}
