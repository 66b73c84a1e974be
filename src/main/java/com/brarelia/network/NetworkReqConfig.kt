/*
 * Carries the base URL, Retrofit service class and optional extra interceptors that
 * NetworkApiManager uses to build and cache a client. The nested Builder sets each value through
 * chained calls.
 */
package com.brarelia.network

import okhttp3.Interceptor

class NetworkReqConfig<T> {
    lateinit var netBaseUrl: String
    lateinit var netService: Class<T>
    var interceptors: List<Interceptor>? = null

    class Builder<T> {
        private lateinit var netBaseUrl: String
        private lateinit var netService: Class<T>
        private var interceptors: List<Interceptor>? = null

        fun netRemoteApi(service: Class<T>): Builder<T> {
            this.netService = service
            return this
        }

        fun netBaseUrl(baseUrl: String): Builder<T> {
            this.netBaseUrl = baseUrl
            return this
        }

        /**
         * These run after the global interceptors; their classes are part of the cache key.
         */
        fun interceptors(iss: List<Interceptor>): Builder<T> {
            this.interceptors = iss
            return this
        }

        /**
         * build reads both lateinit fields, so calling it before netRemoteApi and netBaseUrl
         * throws UninitializedPropertyAccessException. Interceptors may stay null.
         */
        fun build(): NetworkReqConfig<T> {
            return NetworkReqConfig<T>().also {
                it.netBaseUrl = netBaseUrl
                it.netService = netService
                it.interceptors = interceptors
            }
        }
    }
}
