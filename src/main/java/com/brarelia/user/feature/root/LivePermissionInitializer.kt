/*
 * Creates a new, empty MutableLiveData for LastLiveEntity request states each time it is invoked.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.live.LastLiveEntity
import com.brarelia.network.ext.ReqState

internal object LivePermissionInitializer : () -> MutableLiveData<ReqState<LastLiveEntity>> {
    override fun invoke(): MutableLiveData<ReqState<LastLiveEntity>> = MutableLiveData()
}
