/*
 * Hands out Retrofit service proxies and reuses one client per combination of service class, base
 * URL and per-request interceptor classes. Retrofit instances live in a five-entry LRU cache,
 * while the created proxies stay in an unbounded map under the same key. Global interceptors come
 * from the block set by whenAddInterceptor. A client only gets the interceptors present when it is
 * built.
 */
package com.brarelia.network

import android.util.LruCache
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkApiManager {
    /**
     * A sixth key evicts the least recently used Retrofit. The next call for that key builds a new
     * one but still returns the proxy already held in apiMap.
     */
    private val retrofitCache = LruCache<String, Retrofit>(5)
    private val apiMap = ConcurrentHashMap<String, Any>()
    private var addInterceptor: (() -> List<Interceptor>)? = null

    /**
     * 每一个service的类名字-baseurl 就能确定你的一个对象，
     * 将列表按照这个key保存，每次都匹配，如果存在就不创建了
     */
    fun <T> getApi(req: NetworkReqConfig<T>): T {
        // The config's own interceptors are part of the key, so a service reached with other
        // interceptors (e.g. PageInterceptor) gets its own client.
        val key = req.netService.name + "-" + req.netBaseUrl + req.interceptors.orEmpty().joinToString("") { "-" + it.javaClass.name }
        var retrofit = retrofitCache[key]
        if (retrofit == null) { //如果没有创建了，那么创建
            retrofit = Retrofit.Builder()
                .baseUrl(req.netBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient(req))
                .build()
            retrofitCache.put(key, retrofit)
        }

        var api = apiMap[key]
        if (api == null) { // 如果没有创建过，那么创建
            api = retrofit.create(req.netService)
            apiMap[key] = api!!
        }
        // The cast holds because the key begins with the service class name, so the stored proxy
        // was created for req.netService.
        return (api as T)
    }

    private fun getOkHttpClient(req: NetworkReqConfig<*>): OkHttpClient {
        val client = OkHttpClient.Builder()
        client.readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(20, TimeUnit.SECONDS)//设置写的超时时间
            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
            .retryOnConnectionFailure(true) //是否获取连接失败后重新连接

        // Global interceptors are added before the per-request ones, so OkHttp runs them first.
        // The supplier is invoked once for each new client.
        addInterceptor?.invoke()?.forEach {
            client.addInterceptor(it)
        }
        req.interceptors?.forEach {
            client.addInterceptor(it)
        }
        return client.build()
    }

    /**
     * Replaces any earlier block and affects only clients built after this call.
     */
    fun whenAddInterceptor(block: (() -> List<Interceptor>)) {
        this.addInterceptor = block
    }
}
