/*
 * Creates a new, empty MutableLiveData holding request states for a list of BrandItem on each
 * call.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData

import com.brarelia.data.usr.BrandItem
import com.brarelia.network.ext.ReqState

internal object BrandLvInitializer : () -> MutableLiveData<ReqState<List<BrandItem>>> {
    override fun invoke(): MutableLiveData<ReqState<List<BrandItem>>> = MutableLiveData()
}
