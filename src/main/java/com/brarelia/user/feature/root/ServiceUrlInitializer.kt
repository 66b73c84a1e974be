/*
 * Returns a new, empty MutableLiveData whose request states carry a String.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.network.ext.ReqState

internal object ServiceUrlInitializer : () -> MutableLiveData<ReqState<String>> {
    override fun invoke(): MutableLiveData<ReqState<String>> = MutableLiveData()
}
