/*
 * Builds a new ServiceRepo on every call.
 */
package com.brarelia.user.feature.root

import com.brarelia.user.data.model.ServiceRepo

internal object ServiceRepoInitializer : () -> ServiceRepo {
    override fun invoke(): ServiceRepo = ServiceRepo()
}
