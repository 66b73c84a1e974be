/*
 * Repository for MallApi that sends requests to the mall URL and adds two response interceptors on
 * top of the base class setup.
 */
package com.brarelia.goods.data.model

import com.brarelia.common.config.UrlConfig
import com.brarelia.goods.api.remote.MallApi
import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.MallDataInterceptor
import com.brarelia.module_common.network.PageInterceptor
import com.brarelia.network.interceptor.BaseResponseInterceptor
import okhttp3.Interceptor

class MallRepo : BaseRepository<MallApi>() {
    override fun baseUrl(): String {
        return UrlConfig.MALL_URL
    }

    override fun getClz(): Class<MallApi> {
        return MallApi::class.java
    }

    /**
     * The list is typed as BaseResponseInterceptor, so both entries are response interceptors,
     * returned with MallDataInterceptor ahead of PageInterceptor.
     */
    override fun createCustomInterceptors(): List<Interceptor>? {
        return listOf<BaseResponseInterceptor>(
            MallDataInterceptor(),
            PageInterceptor()
        )
    }
}
