/*
 * Supplies a new, empty MutableLiveData for RefreshPageInfo request states each time it is
 * invoked.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.usr.RefreshPageInfo
import com.brarelia.network.ext.ReqState

internal object RefreshInfoInitializer : () -> MutableLiveData<ReqState<RefreshPageInfo>> {
    override fun invoke(): MutableLiveData<ReqState<RefreshPageInfo>> = MutableLiveData()
}
