/*
 * Ignores the result, shows a fixed toast, then navigates through arouter to /user/LoginActivity.
 */
package com.brarelia.user.feature.root

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.module.arouter

internal object BindPrimarySuccess : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        ToastUtils.showShort("当前子账号已绑定到主账号")
        arouter.build("/user/LoginActivity").navigation()
    }
}
