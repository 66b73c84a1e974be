/*
 * Posts each entity, null included, to vm.childInviteCode, and drops it when that LiveData is
 * null.
 */
package com.brarelia.user.feature.root

import com.brarelia.data.usr.InviteCodeEntity

internal class InviteChildCodeObserver(private val vm: UserInfoVm) :
    (InviteCodeEntity?) -> Unit {
    override fun invoke(entity: InviteCodeEntity?) {
        vm.childInviteCode?.postValue(entity)
    }
}
