/*
 * Keeps a debug share-type setting in MMKV under debug-shareType and pushes it by reflection into
 * a static field of the Umeng Config class. showShareType lets the user pick a type, stores it and
 * reapplies it through initShareType.
 */
package com.brarelia.module_common.debug

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.brarelia.common.DisplayUtil
import com.brarelia.common.getMmkv
import java.lang.reflect.Modifier

object DebugShareTypeOb {


    const val DEBUG_SHARE_KAIFA = 1
    const val DEBUG_SHARE_PREVIEW = 2
    const val DEBUG_SHARE_PROD = 0
    var nowType = -1


    fun showShareType(context: Context) {
        val list = listOf(DebugShareItem(DEBUG_SHARE_KAIFA), DebugShareItem(DEBUG_SHARE_PREVIEW), DebugShareItem(DEBUG_SHARE_PROD))
        var pop: DebugListPop<DebugShareItem>? = null
        // pop is assigned before any click can run this lambda; a tap on index 0 stores
        // DEBUG_SHARE_KAIFA (1), following the list order.
        pop = DebugListPop(list, context) {
            val d = list[it]
            getMmkv().encode("debug-shareType", d.type)
            initShareType()
            ToastUtils.showShort("小程序分享设置为" + d.title())
            pop?.dismiss()
        }

        XPopup.Builder(context).maxHeight(DisplayUtil.dp2px(430f).toInt()).asCustom(pop).show()
    }

    fun initShareType() {
        try {
            // Defaults to DEBUG_SHARE_PREVIEW when nothing is stored; nowType changes only if the
            // field is static, and any reflection failure leaves it as before.
            val code = getMmkv().decodeInt("debug-shareType", DEBUG_SHARE_PREVIEW)
            val forName = Class.forName("com.umeng.socialize.Config")
            val declaredField = forName.getDeclaredField("a")
            declaredField.isAccessible = true
            if (Modifier.isStatic(declaredField.modifiers)) {
                nowType = code
                declaredField[null] = code
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
