/*
 * Builds a typed network API for each repository subclass by assembling a NetworkReqConfig and
 * passing it to NetworkApiManager. The api property is built in the base constructor through
 * getApi(""). So getClz, baseUrl and createCustomInterceptors run before the subclass's own fields
 * are initialized, and overrides must not rely on those fields. Requests pass through the debug
 * logger (when present), the header interceptor and then any subclass interceptors, in list order.
 */
package com.brarelia.module_common

import com.blankj.utilcode.util.AppUtils
import com.brarelia.common.config.UrlConfig
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.network.OkHttpLoggingInterceptor
import com.brarelia.network.NetworkApiManager
import com.brarelia.network.NetworkRepo
import com.brarelia.network.NetworkReqConfig
import okhttp3.Interceptor
import okhttp3.Request

abstract class BaseRepository<T> : NetworkRepo<T> {

    val api: T = getApi("")
    
    protected open fun baseUrl(): String {
        return UrlConfig.MAIN_URL
    }

    override fun getApi(baseUrl: String): T {
        val reqConfig = createNetworkReqConfig()
        // An empty string keeps the address from baseUrl(). Any other value overrides it only for
        // the config built in this call.
        if (baseUrl.isNotEmpty()) {
            reqConfig.netBaseUrl = baseUrl
        }
        return NetworkApiManager.getApi(reqConfig)
    }

    override fun createNetworkReqConfig(): NetworkReqConfig<T> {
        val builder = NetworkReqConfig.Builder<T>()
            .netBaseUrl(baseUrl())
            .netRemoteApi(getClz())
        val interceptors = ArrayList<Interceptor>()
        logNetworkInterceptor()?.let { interceptors.add(it) }
        networkHeaderInterceptor()?.let { interceptors.add(it) }
        createCustomInterceptors()?.let { interceptors.addAll(it) }
        return builder.interceptors(interceptors).build()
    }
    
    abstract fun getClz(): Class<T>

    private fun logNetworkInterceptor(): Interceptor? {
        // The logger is added only when AppUtils reports a debuggable app. Otherwise it is left
        // out of the list.
        return if (AppUtils.isAppDebug()) OkHttpLoggingInterceptor() else null
    }

    private fun networkHeaderInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            val newBuilder = request.newBuilder()
            // Both token headers are added only when the token is non-empty. The device header
            // goes on every request.
            UserApi.token().let { token ->
                if (!token.isNullOrEmpty()) {
                    newBuilder.addHeader("token", token)
                        .addHeader("Authorization", token)
                }
                newBuilder.addHeader("device", "android")
                val newRequest: Request = newBuilder.build()
                chain.proceed(newRequest)
            }
        }
    }

    protected open fun createCustomInterceptors(): List<Interceptor>? {
        return null;
    }
}
