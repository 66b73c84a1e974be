package com.brarelia.network

import com.brarelia.common.config.UrlConfig
import com.brarelia.module.api.user.UserApi
import okhttp3.Interceptor

/**
 * Shared entry for services that need no repository of their own. The default base URL is the
 * setting UrlConfig.MAIN_URL (read at each call, so a refreshed or test URL is picked up); clients
 * are cached by NetworkApiManager and carry its global interceptors, then the signed-in user's
 * token headers.
 */
object GlobalHttpClient {

    val api: Api = Api()

    class Api {
        fun <T> create(service: Class<T>): T {
            return create(service, UrlConfig.MAIN_URL)
        }

        fun <T> create(service: Class<T>, baseUrl: String): T {
            val config = NetworkReqConfig.Builder<T>()
                .netRemoteApi(service)
                .netBaseUrl(baseUrl)
                .interceptors(listOf(headerInterceptor))
                .build()
            return NetworkApiManager.getApi(config)
        }
    }

    /**
     * The token is read at each request, so a later sign-in is picked up by cached clients; with
     * no token only the device header is sent.
     */
    private val headerInterceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        val token = UserApi.token()
        if (token.isNotEmpty()) {
            builder.addHeader("token", token)
                .addHeader("Authorization", token)
        }
        builder.addHeader("device", "android")
        chain.proceed(builder.build())
    }
}
