/*
 * Handles a failed bank card change: it logs errorCode with errorMsg, posts false to
 * vm.changeResult, then shows errorMsg as a toast.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.network.response.error.ReqError

internal class ChangeBankCardError(private val vm: UserInfoVm) : (ReqError) -> Unit {
    override fun invoke(error: ReqError) {
        LogUtils.e(error.errorCode, error.errorMsg)
        vm.changeResult.postValue(false)
        ToastUtils.showShort(error.errorMsg)
    }
}
