/*
 * Creates a new, empty MutableLiveData for the request state of a manager list; each call returns
 * a separate instance.
 */
package com.brarelia.live2.feature.living

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.live.ManagerEntity
import com.brarelia.network.ext.ReqState

object LiveManagerInitializer : () -> MutableLiveData<ReqState<List<ManagerEntity>>>{
    override fun invoke(): MutableLiveData<ReqState<List<ManagerEntity>>> {
        return  MutableLiveData()
    }
}
