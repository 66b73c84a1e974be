/*
 * Returns a new, empty MutableLiveData for MiniAppCodeEntity request states on each call.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.usr.MiniAppCodeEntity
import com.brarelia.network.ext.ReqState

internal object InviteCodeInitializer : () -> MutableLiveData<ReqState<MiniAppCodeEntity>> {
    override fun invoke(): MutableLiveData<ReqState<MiniAppCodeEntity>> = MutableLiveData()
}
