/*
 * Builds a new UserMallRepo on every call.
 */
package com.brarelia.user.feature.root

import com.brarelia.user.data.model.UserMallRepo

internal object MallRepoInitializer : () -> UserMallRepo {
    override fun invoke(): UserMallRepo = UserMallRepo()
}
