/*
 * Binds BaseRepository to UserInfoApi and overrides only getClz, so the inherited base URL and
 * interceptors apply.
 */
package com.brarelia.user.data.model

import com.brarelia.module_common.BaseRepository
import com.brarelia.user.api.remote.UserInfoApi

class UserInfoRepo : BaseRepository<UserInfoApi>() {
    override fun getClz(): Class<UserInfoApi> {
        return UserInfoApi::class.java
    }
}
