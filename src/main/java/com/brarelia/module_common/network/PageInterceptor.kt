/*
 * Unwraps paged JSON responses, replacing a data object that holds pageInfo with its result
 * member, unless the request opted out. The opt-out is read from the request's own parameters: the
 * body text for PUT and POST, or name=value lines from the query for GET and DELETE. Failures
 * while checking the opt-out are printed and ignored, and unwrapping then proceeds.
 */
package com.brarelia.module_common.network

import com.brarelia.common.toJsonObject
import com.brarelia.network.interceptor.BaseResponseInterceptor
import com.brarelia.network.interceptor.getJsonRep
import com.brarelia.network.interceptor.newBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import kotlin.text.Charsets.UTF_8

class PageInterceptor : BaseResponseInterceptor() {
    companion object {
        /**
         * A request whose parameters parse to a JSON object with this key set to true gets its
         * response back untouched.
         */
        const val KEY_PASS_PAGE = "passPageInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // Uses the request attached to the response, which reflects changes made by later
        // interceptors.
        val request = response.request
        try {
            getRequestInfo(request, request.method)?.let { jsonString ->
                if (jsonString.isNotEmpty()) {
                    jsonString.toJsonObject().let { jsonObject ->
                        if (jsonObject.has(KEY_PASS_PAGE)) {
                            jsonObject[KEY_PASS_PAGE].let { isPass ->
                                if (isPass.isJsonPrimitive && isPass.asBoolean) {
                                    return response
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val body = response.body
        body?.let {
            val jsonRep = it.getJsonRep()
            jsonRep?.let { json ->
                val pageResult = json["data"]?.let { resultJson ->
                    if (resultJson.isJsonObject) resultJson.asJsonObject else null
                }
                // Example: {"data":{"pageInfo":{...},"result":[1,2]}} becomes {"data":[1,2]},
                // dropping pageInfo. Without pageInfo, data is left as it is; if result is absent,
                // data becomes JSON null.
                pageResult?.let {
                    val pageInfo = it["pageInfo"]
                    val result = it["result"]
                    if (pageInfo != null) {
                        json.add("data", result)
                    }
                }
                // The body is rebuilt whenever it parsed as JSON, even when nothing was unwrapped.
                response = response.newBody(json.toString())
            }
        }
        return response
    }

    /**
     * Same extraction as the logging interceptor: query lines for GET and DELETE, the UTF-8 body
     * for PUT and POST, and null otherwise or when the body cannot be written.
     */
    private fun getRequestInfo(request: Request, method: String): String? {
        when (method) {
            "GET", "DELETE" -> {
                val url = request.url
                val queryInfo = url.queryParameterNames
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
}
