package com.brarelia.network.response.error

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Maps failure types to display text; null and unlisted types each get their own fixed fallback
 * string.
 */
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
