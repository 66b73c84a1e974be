/*
 * Builds a second LiveApi2 client aimed at the mall host, adding MallDataInterceptor alongside
 * PageInterceptor, for calls that must reach the mall backend.
 */
package com.brarelia.live2.data

import com.brarelia.common.config.UrlConfig
import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.MallDataInterceptor
import com.brarelia.module_common.network.PageInterceptor
import com.brarelia.network.interceptor.BaseResponseInterceptor
import okhttp3.Interceptor

class LiveGoodApi2Repo : BaseRepository<LiveApi2>() {
    override fun baseUrl(): String = UrlConfig.MALL_URL

    override fun getClz(): Class<LiveApi2> = LiveApi2::class.java

    override fun createCustomInterceptors(): List<Interceptor> {
        // The explicit BaseResponseInterceptor type argument requires both interceptors to share
        // that supertype; the list still satisfies List<Interceptor> because Kotlin's List is
        // covariant.
        return listOf<BaseResponseInterceptor>(MallDataInterceptor(), PageInterceptor())
    }
}
