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
     * The customer-service host, kept apart from UrlConfig's URLs; a run points SERVICE_URL at its
     * own host.
     */
    override fun baseUrl(): String {
        return SERVICE_URL
    }

    companion object {
        var SERVICE_URL = "http://service.example"
    }
}
