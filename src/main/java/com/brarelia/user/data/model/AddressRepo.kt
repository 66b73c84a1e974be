/*
 * Configures a BaseRepository for MallApi. It returns the MallApi class, sets the base URL to
 * UrlConfig.MALL_URL and adds one MallDataInterceptor as its only custom interceptor.
 */
package com.brarelia.user.data.model

import com.brarelia.common.config.UrlConfig
import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.MallDataInterceptor
import com.brarelia.user.api.remote.MallApi
import okhttp3.Interceptor

class AddressRepo : BaseRepository<MallApi>() {

    override fun getClz(): Class<MallApi> {
        return MallApi::class.java
    }

    override fun baseUrl(): String {
        return UrlConfig.MALL_URL
    }

    override fun createCustomInterceptors(): List<Interceptor> {
        return listOf(MallDataInterceptor())
    }
}
