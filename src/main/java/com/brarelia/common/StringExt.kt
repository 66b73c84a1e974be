/*
 * Truncates strings for display, for example "abcdef".prefix(3) is "abc...", and forwards text to
 * LogUtils at info or error level.
 */
package com.brarelia.common

import com.blankj.utilcode.util.LogUtils

fun String?.prefix(length: Int): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    if (length <= 0) {
        return ""
    }
    if (this.length > length) {
        return this.substring(0, length) + "..."
    }
    return this
}

fun String?.logi(){
    LogUtils.i(this)
}

fun String?.loge(){
    LogUtils.e(this)
}
