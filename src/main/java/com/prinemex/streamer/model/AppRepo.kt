/*
 * Gives BaseRepository the AppApi service class and adds MallDataInterceptor as the custom
 * interceptor for these requests.
 */
package com.prinemex.streamer.model

import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.MallDataInterceptor
import okhttp3.Interceptor

class AppRepo : BaseRepository<AppApi>() {
    override fun createCustomInterceptors(): List<Interceptor> {
        return listOf(MallDataInterceptor())
    }

    override fun getClz(): Class<AppApi> {
        return AppApi::class.java
    }
}
