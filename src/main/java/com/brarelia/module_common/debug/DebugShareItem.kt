/*
 * Share-type row whose label comes from its type code, with a current marker when it equals
 * DebugShareTypeOb.nowType, which is -1 until set.
 */
package com.brarelia.module_common.debug

class DebugShareItem(var type: Int) : DebugItem {
    override fun title(): String {
        var s = when (type) {
            DebugShareTypeOb.DEBUG_SHARE_PROD -> "小程序正式版"
            DebugShareTypeOb.DEBUG_SHARE_KAIFA -> "小程序开发版"
            DebugShareTypeOb.DEBUG_SHARE_PREVIEW -> "小程序体验版"
            else -> "其他版"
        }
        if (type == DebugShareTypeOb.nowType) {
            s += ":(当前环境)"
        }
        return s
    }
}
