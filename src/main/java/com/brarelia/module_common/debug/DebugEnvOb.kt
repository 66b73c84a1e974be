/*
 * Opens two debug popups. initDebug lists three DebugEnvItem rows in a DebugListPop; clicking a
 * row switches UrlConfig to that key unless it is already current, then offers to jump to login.
 * initH5Debug shows DebugInputType with automatic focus and the soft keyboard turned off.
 */
package com.brarelia.module_common.debug

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.brarelia.common.DisplayUtil
import com.brarelia.common.config.UrlConfig
import com.brarelia.cui.ConfirmPop
import com.brarelia.module.arouter

object DebugEnvOb {
    fun initDebug(context: Context) {
        val data = listOf(
            DebugEnvItem("daily"),
            DebugEnvItem("pre"),
            DebugEnvItem("prod")
        )

        val pop = DebugListPop(data, context) {
            // it is the clicked row index into data, so the order of this list decides which key
            // each row switches to.
            val env = data[it].env
            if (env == UrlConfig.env) {
                ToastUtils.showShort("切换环境与当前环境相同")
            } else {
                UrlConfig.debugChangeUrl(env)
                ConfirmPop.show(context, null,
                    "环境切换成功，确定跳转登陆", null, null,
                    {
                        arouter.build("/user/LoginActivity")
                            .navigation()
                        true
                    }, null, null)
            }
        }
        // The height is capped at 430dp; longer content scrolls inside the popup.
        XPopup.Builder(context)
            .maxHeight(DisplayUtil.dp2px(430f).toInt())
            .asCustom(pop)
            .show()
    }

    fun initH5Debug(context: Context) {
        XPopup.Builder(context)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(DebugInputType(context))
            .show()
    }
}
