/*
 * Each call creates a new, empty MutableLiveData holding request states typed as
 * InterruptLiveEntity, with no initial value.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.live.InterruptLiveEntity
import com.brarelia.network.ext.ReqState

internal object LastLiveEntityInitializer : () -> MutableLiveData<ReqState<InterruptLiveEntity>> {
    override fun invoke(): MutableLiveData<ReqState<InterruptLiveEntity>> = MutableLiveData()
}
