/*
 * Supplies a new, empty MutableLiveData for ChildAccountEntity request states each time it is
 * invoked.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.usr.ChildAccountEntity
import com.brarelia.network.ext.ReqState

internal object ChildAccountInitializer : () -> MutableLiveData<ReqState<ChildAccountEntity>> {
    override fun invoke(): MutableLiveData<ReqState<ChildAccountEntity>> = MutableLiveData()
}
