/*
 * Each call returns a new, empty MutableLiveData that holds request states for
 * AccountSecurityEntity, so no two callers share an instance.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.usr.AccountSecurityEntity
import com.brarelia.network.ext.ReqState

internal object AccountEntityInitializer : () -> MutableLiveData<ReqState<AccountSecurityEntity>> {
    override fun invoke(): MutableLiveData<ReqState<AccountSecurityEntity>> = MutableLiveData()
}
