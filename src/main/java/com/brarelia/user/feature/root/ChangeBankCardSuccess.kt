/*
 * Posts true to vm.changeResult and shows a fixed toast; the result itself is ignored.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.ToastUtils

internal class ChangeBankCardSuccess(private val vm: UserInfoVm) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        vm.changeResult.postValue(true)
        ToastUtils.showShort("修改成功")
    }
}
