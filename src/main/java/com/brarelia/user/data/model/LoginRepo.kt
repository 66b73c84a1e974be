/*
 * Binds BaseRepository to LoginApi and overrides only getClz, so the inherited base URL and
 * interceptors apply.
 */
package com.brarelia.user.data.model

import com.brarelia.module_common.BaseRepository
import com.brarelia.user.api.remote.LoginApi

class LoginRepo : BaseRepository<LoginApi>() {
    override fun getClz(): Class<LoginApi> {
        return LoginApi::class.java
    }
}
