/*
 * Each call returns a new, empty MutableLiveData for CheckCancellationInfo request states, with no
 * initial value set.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.usr.CheckCancellationInfo
import com.brarelia.network.ext.ReqState

internal object CancellationInfoInitializer :
    () -> MutableLiveData<ReqState<CheckCancellationInfo>> {
    override fun invoke(): MutableLiveData<ReqState<CheckCancellationInfo>> = MutableLiveData()
}
