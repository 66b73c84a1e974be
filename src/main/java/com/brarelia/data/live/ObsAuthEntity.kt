package com.brarelia.data.live

/**
 * obs认证 返回实体
 *
 */
data class ObsAuthEntity(
        val obsAuth: Boolean
)
