/*
 * Wraps request failures as an exception carrying a display message and a numeric code, and maps
 * caught throwables to fixed messages by type.
 */
package com.brarelia.network.response.error

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

open class ReqError : Exception {
    val errorMsg: String
    val errorCode: Int

    val logCodeAndMsg: String
        get() {
            // With the string constructor the message is empty, so code 5 and msg x give "code= 5,
            // msg = x"; a wrapped throwable's message is appended with no separator.
            return "code= $errorCode, msg = $errorMsg" + (message ?: "")
        }


    constructor(error: String?, code: Int) : super("") {
        errorMsg = error ?: parseError(null)
        errorCode = code
    }

    constructor(throwable: Throwable) : super(throwable) {
        errorMsg = parseError(throwable)
        // Every wrapped throwable gets code -1.
        errorCode = -1
    }

    private fun parseError(throwable: Throwable?): String {
        return com.brarelia.network.response.error.parseError(throwable)
    }

}

fun parseError(throwable: Throwable?): String {
    return when (throwable) {
        null -> {
            "空提示"
        }
        is ConnectException -> {
            "网络错误"
        }
        is TimeoutException, is SocketTimeoutException -> {
            "连接超时"
        }
        is UnknownHostException -> {
            "无网络"
        }
        else -> {
            "未知错误"
        }
    }
}
