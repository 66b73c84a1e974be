/*
 * Binds LiveGoodApi to the mall host with its own interceptors.
 */
package com.brarelia.live.repo

import com.brarelia.common.config.UrlConfig
import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.MallDataInterceptor
import com.brarelia.module_common.network.PageInterceptor
import okhttp3.Interceptor

/**
 * live good service repo
 */
class LiveGoodRepo: BaseRepository<LiveGoodApi>() {

    override fun getClz(): Class<LiveGoodApi> =  LiveGoodApi::class.java

    /**
     * Overrides the inherited base URL with the mall host.
     */
    override fun baseUrl(): String = UrlConfig.MALL_URL

    override fun createCustomInterceptors(): List<Interceptor> {
        // Adds MallDataInterceptor alongside the PageInterceptor that LiveRepo also uses.
        return listOf(MallDataInterceptor(), PageInterceptor())
    }
}
