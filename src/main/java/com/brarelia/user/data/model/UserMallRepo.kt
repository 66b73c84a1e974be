/*
 * Serves UserInfoApi from the mall host. It uses the same interface as UserInfoRepo, but with
 * UrlConfig.MALL_URL as the base URL and a MallDataInterceptor, the same setup as AddressRepo.
 */
package com.brarelia.user.data.model

import com.brarelia.common.config.UrlConfig
import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.MallDataInterceptor
import com.brarelia.user.api.remote.UserInfoApi
import okhttp3.Interceptor

class UserMallRepo : BaseRepository<UserInfoApi>() {
    override fun getClz(): Class<UserInfoApi> {
        return UserInfoApi::class.java
    }

    override fun baseUrl(): String {
        return UrlConfig.MALL_URL
    }

    override fun createCustomInterceptors(): List<Interceptor> {
        return listOf(MallDataInterceptor())
    }
}
