/*
 * Logs each call's URL, method, headers, parameters, elapsed time and response body in one info
 * entry, after the downstream chain has produced the response. The request logged is the one
 * attached to the response, so changes made by later interceptors show up. The live-room user
 * count path is still executed but never logged. Reading the response body buffers it fully while
 * leaving it unconsumed for the caller.
 */
package com.brarelia.module_common.network

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import kotlin.text.Charsets.UTF_8

/**
 * Http log 拦截器
 */
class OkHttpLoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Elapsed time covers everything downstream of this interceptor, including the network
        // round trip.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(chain.request())
        val request = response.request
        val endTime = System.currentTimeMillis()
        val method = request.method
        if (request.url.toString().contains("/liveRoomUser/liveRoomRealUserNum")) {
            return response
        }
        // Headers are joined as name:value separated by tabs. With no headers, the log prints the
        // text null.
        val allRequestHeader = if (request.headers.size == 0) null
        else {
            StringBuilder().apply {
                request.headers.forEach {
                    append(it.first).append(":").append(it.second).append("\t")
                }
            }.toString()
        }
        LogUtils.i(
            StringBuilder()
                .append("...")
                .append("\n接口地址：" + request.url)
                .append("\n请求方式：" + method)
                .append("\n请求头  ：" + allRequestHeader)
                .append("\n请求参数：" + getRequestInfo(request, method))
                .append("\n请求耗时：" + (endTime - startTime) + "ms")
                .append("\n请求响应：" + getResponseInfo(response))
                .toString()
        )
        return response
    }

    private fun getRequestInfo(request: Request, method: String): String? {
        when (method) {
            "GET", "DELETE" -> {
                val url = request.url
                val queryInfo = url.queryParameterNames
                // queryParameterNames is a set, so a repeated name appears once with only its
                // first value: ?a=1&a=2 logs a=1. The trailing newline is then dropped.
                return if (queryInfo == null || queryInfo.isEmpty()) null
                else {
                    StringBuilder().apply {
                        queryInfo.forEach {
                            append("$it=${url.queryParameter(it)}\n")
                        }
                        deleteCharAt(length - 1)
                    }.toString()
                }
            }
            "PUT", "POST" -> {
                request.body ?: return null
                // Copies the body into a local buffer and decodes it as UTF-8 whatever its content
                // type. Methods other than these four log no parameters.
                return try {
                    val buffer = Buffer()
                    request.body!!.writeTo(buffer)
                    buffer.readString(UTF_8)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
        }
        return null
    }

    private fun getResponseInfo(response: Response): String? {
        var responseInfo: String? = null
        response.body?.apply {
            val contentLength = contentLength()
            val source = source()
            try {
                // Asks the source to load the whole body into its buffer. A failure is printed,
                // and whatever was already buffered is still logged.
                source.request(Long.MAX_VALUE) // Buffer the entire body.
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val buffer = source.buffer
            val charset = Charset.forName(UTF_8.name())
            // Only a declared length of zero skips logging; an unknown length of -1 is still read.
            // The clone keeps the original buffer intact for the caller.
            if (contentLength != 0L) {
                responseInfo = buffer.clone().readString(charset)
            }
        }
        return responseInfo
    }
}
