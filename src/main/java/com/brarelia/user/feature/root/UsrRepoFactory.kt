/*
 * Function object that builds a new UserInfoRepo on every call.
 */
package com.brarelia.user.feature.root

import com.brarelia.user.data.model.UserInfoRepo

object UsrRepoFactory : () -> UserInfoRepo {
    override fun invoke(): UserInfoRepo {
        return UserInfoRepo()
    }
}
