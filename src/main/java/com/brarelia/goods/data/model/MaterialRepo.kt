/*
 * Repository for MaterialApi with the same setup as the mall repository: it uses the mall URL and
 * the same two response interceptors.
 */
package com.brarelia.goods.data.model

import com.brarelia.common.config.UrlConfig
import com.brarelia.goods.api.remote.MaterialApi
import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.MallDataInterceptor
import com.brarelia.module_common.network.PageInterceptor
import com.brarelia.network.interceptor.BaseResponseInterceptor
import okhttp3.Interceptor

class MaterialRepo : BaseRepository<MaterialApi>() {
    override fun baseUrl(): String {
        return UrlConfig.MALL_URL
    }

    override fun getClz(): Class<MaterialApi> {
        return MaterialApi::class.java
    }

    /**
     * The interceptors are built fresh on each call, in the same order MallRepo uses, so material
     * and mall responses pass through matching handling.
     */
    override fun createCustomInterceptors(): List<Interceptor>? {
        return listOf<BaseResponseInterceptor>(
            MallDataInterceptor(),
            PageInterceptor()
        )
    }
}
