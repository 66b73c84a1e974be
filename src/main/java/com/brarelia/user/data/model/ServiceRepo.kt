package com.brarelia.user.data.model

import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.ServiceInterceptor
import com.brarelia.user.api.remote.ServiceApi
import okhttp3.Interceptor

class ServiceRepo : BaseRepository<ServiceApi>() {
    override fun getClz(): Class<ServiceApi> {
        return ServiceApi::class.java
    }

    override fun createCustomInterceptors(): List<Interceptor> {
        return listOf(ServiceInterceptor())
    }

    /**
     * Fixed host literal instead of a UrlConfig entry, so UrlConfig changes do not affect it.
     */
    override fun baseUrl(): String {
        return "http://service.example"
    }
}
