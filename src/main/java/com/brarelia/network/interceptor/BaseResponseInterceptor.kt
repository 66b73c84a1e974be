/*
 * Gives OkHttp response interceptors a base type, and adds helpers that read a body as JSON
 * without consuming it and rebuild a response around a new body.
 */
package com.brarelia.network.interceptor

import okhttp3.Interceptor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Objects
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

abstract class BaseResponseInterceptor : Interceptor {
}

fun ResponseBody.getJsonRep():JsonObject {
    val source = source()
    val buffer = source.buffer
    // Buffers the whole body, then reads from a clone of the buffer so the original body stays
    // readable downstream.
    source.request(Long.MAX_VALUE)
    val contentType = contentType()
    val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
    contentLength()
    val string = buffer.clone().readString(charset)
    return JsonParser.parseString(string).asJsonObject
}
/**
 * 创建 resp 新的 body
 */
fun Response.newBody(bodyStr: String? = null, bodyJson: JsonObject? = null): Response {
    // bodyStr wins when both are given, and the new body keeps the old content type.
    return if (bodyStr != null) {
        newBuilder().body(bodyStr.toResponseBody(body?.contentType())).build()
    } else {
        Objects.requireNonNull(bodyJson, "bodyStr or bodyJson must at least noe not null")
        newBuilder()
            .body(bodyJson.toString().toResponseBody(body?.contentType()))
            .build()
    }
}
