/*
 * Builds the LiveApi2 client on BaseRepository's default base URL, with PageInterceptor as its
 * only custom interceptor.
 */
package com.brarelia.live2.data

import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.PageInterceptor
import okhttp3.Interceptor

class LiveApi2Repository : BaseRepository<LiveApi2>() {
    override fun getClz(): Class<LiveApi2> {
        return LiveApi2::class.java
    }

    override fun createCustomInterceptors(): List<Interceptor> {
        return listOf(
            PageInterceptor()
        )
    }
}
