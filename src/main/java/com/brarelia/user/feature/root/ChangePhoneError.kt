/*
 * Posts false to vm.changeResult, which the bank card handlers also write, then toasts errorMsg.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.response.error.ReqError

internal class ChangePhoneError(private val vm: UserInfoVm) : (ReqError) -> Unit {
    override fun invoke(error: ReqError) {
        vm.changeResult.postValue(false)
        ToastUtils.showShort(error.errorMsg)
    }
}
