/*
 * Marks a cancellation request as failed by posting false to vm.cancellationResult, then toasts
 * the error message.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.response.error.ReqError

internal class CancellationError(private val vm: UserInfoVm) : (ReqError) -> Unit {
    override fun invoke(error: ReqError) {
        vm.cancellationResult.postValue(false)
        ToastUtils.showShort(error.errorMsg)
    }
}
