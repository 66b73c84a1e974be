/*
 * Normalises every JSON response so it carries an integer "code" and a string "msg", swapping the
 * meaning of 0 and 1 for mall endpoints. Nothing here catches exceptions, so the call fails when
 * the message is an object or array or the code is not an integer string.
 */
package com.brarelia.module_common.network

import com.google.gson.JsonPrimitive
import com.brarelia.common.config.UrlConfig
import com.brarelia.network.interceptor.BaseResponseInterceptor
import com.brarelia.network.interceptor.getJsonRep
import com.brarelia.network.interceptor.newBody
import okhttp3.Interceptor
import okhttp3.Response

class MallDataInterceptor : BaseResponseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val body = response.body
        body?.let {
            val jsonRep = it.getJsonRep()
            jsonRep?.let { json ->
                val errorMsgJson =
                    when {
                        json.has("message") -> {
                            json["message"]
                        }
                        json.has("msg") -> {
                            json["msg"]
                        }
                        else -> {
                            null
                        }
                    }
                // A missing or JSON-null message becomes the literal NullMsg. "message" is
                // preferred when both keys exist, and it is not removed afterwards.
                val errorMsg: String =
                    if (errorMsgJson == null || errorMsgJson.isJsonNull) {
                        "NullMsg"
                    } else {
                        errorMsgJson.asJsonPrimitive.asString
                    }
                val code: Int =
                    if (response.request.url.toString().contains(UrlConfig.MALL_URL)) {
                        val codeInt: Int = (json["code"]?.takeIf { !it.isJsonNull }?.asString ?: "0").toInt()
                        if (codeInt == 0) {
                            1
                        } else if (codeInt == 1) {
                            0
                        } else {
                            codeInt
                        }
                    } else {
                        (json["code"]?.takeIf { !it.isJsonNull }?.asString ?: "0").toInt()
                    }
                // add replaces existing values, so code and msg are always overwritten, even when
                // they are already well formed.
                json.add("code", JsonPrimitive(code))
                json.add("msg", JsonPrimitive(errorMsg))
                response = response.newBody(bodyJson = json)
            }
        }
        return response
    }
}
