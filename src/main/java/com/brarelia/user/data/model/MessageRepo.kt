/*
 * Binds BaseRepository to MessageApi and adds one PageInterceptor as its only custom interceptor.
 * It keeps the base URL inherited from BaseRepository.
 */
package com.brarelia.user.data.model

import com.brarelia.module_common.BaseRepository
import com.brarelia.module_common.network.PageInterceptor
import com.brarelia.user.api.remote.MessageApi
import okhttp3.Interceptor

class MessageRepo : BaseRepository<MessageApi>() {
    override fun getClz(): Class<MessageApi> {
        return MessageApi::class.java
    }

    override fun createCustomInterceptors(): List<Interceptor> {
        return listOf(PageInterceptor())
    }
}
