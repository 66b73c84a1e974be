/*
 * Maps responses shaped as {success, code} onto the BaseResponse format. When success is true, the
 * result has code 0 and the old code as data; when false, code 1 and the old code as msg. Bodies
 * lacking either key pass through unchanged.
 */
package com.brarelia.module_common.network

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.toJsonString
import com.brarelia.network.interceptor.BaseResponseInterceptor
import com.brarelia.network.interceptor.getJsonRep
import com.brarelia.network.interceptor.newBody
import com.brarelia.network.response.BaseResponse
import okhttp3.Interceptor
import okhttp3.Response

class ServiceInterceptor : BaseResponseInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val body = response.body
        body?.let {
            val jsonRep = response.body?.getJsonRep()
            jsonRep?.let { json ->
                val code = json["code"]
                val success = json["success"]
                // return@let only leaves the lambda, so the original response is returned
                // unmodified.
                if (code == null || success == null) return@let
                val baseResponse = BaseResponse<String>(data = "")
                if (success.asBoolean) {
                    baseResponse.code = 0
                    // Example: {"success":true,"code":"abc"} is rewritten with code 0 and data
                    // abc.
                    baseResponse.data = code.asString
                } else {
                    baseResponse.code = 1
                    baseResponse.msg = code.asString
                }
                LogUtils.e(response.request.url, "success:$success", "code:$code")
                response = response.newBody(baseResponse.toJsonString())
            }
        }
        return response
    }
}
