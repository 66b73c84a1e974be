/*
 * Response interceptor that parses each JSON body, picks an error message, reports any non-success
 * code to a subclass through handleError, and forwards a rebuilt body. A "message" key wins over
 * "msg", and only primitive values are taken; otherwise a fixed default text is kept. If anything
 * in this work throws, including handleError, the original response is returned as it came.
 */
package com.brarelia.module_common.network

import com.blankj.utilcode.util.LogUtils
import com.brarelia.network.NetworkConstant
import com.brarelia.network.interceptor.BaseResponseInterceptor
import com.brarelia.network.interceptor.getJsonRep
import com.brarelia.network.interceptor.newBody
import okhttp3.Interceptor
import okhttp3.Response

abstract class ErrorInterceptor : BaseResponseInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        try {
            val body = response.body
            body?.let {
                val jsonRep = it.getJsonRep()
                jsonRep?.let { json ->
                    val code = (json["code"] ?: 0).toString().toInt()
                    var errorMsg: String = "该次请求无返回msg"
                    if (json.has("message")) {
                        LogUtils.e("你碰到返回数据为message的情况啦！", request.url)
                        json["message"].let { element ->
                            if (element.isJsonPrimitive) {
                                errorMsg = element.asString
                            }
                        }
                    } else if (json.has("msg")) {
                        json["msg"].let { element ->
                            if (element.isJsonPrimitive) {
                                errorMsg = element.asString
                            }
                        }
                    }
                    if (code != NetworkConstant.Req_Success) {
                        // An explicit null data is removed before the body is rebuilt, so only
                        // failed responses lose it.
                        if (json.has("data")) {
                            json["data"]?.let { element ->
                                if (element.isJsonNull) json.remove("data")
                            }
                        }
                        handleError(code, errorMsg)
                    }
                    response = response.newBody(bodyJson = json)
                }
            }
        } catch (e: Exception) {
            // an unreadable body is passed on unchanged
        }
        return response
    }

    /**
     * Runs synchronously on the thread executing the call, before intercept returns the response.
     */
    abstract fun handleError(code: Int, msg: String)
}
