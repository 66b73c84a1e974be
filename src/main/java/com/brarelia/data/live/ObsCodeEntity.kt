package com.brarelia.data.live

/**
 * obs服务地址等 返回实体
 *
 */
data class ObsCodeEntity(
        val token: String,
        val url: String
)
