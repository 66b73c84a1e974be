/*
 * Binds LiveApi to BaseRepository's inherited base URL.
 */
package com.brarelia.live.repo

import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.PageInterceptor
import okhttp3.Interceptor

/**
 * live service
 */
class LiveRepo: BaseRepository<LiveApi>() {

    override fun getClz(): Class<LiveApi> = LiveApi::class.java

    override fun createCustomInterceptors(): List<Interceptor> {
        // Paging interceptor only, without the mall data interceptor.
        return listOf(PageInterceptor())
    }
}
