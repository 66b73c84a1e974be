/*
 * Creates a new, empty MutableLiveData to hold the request state of a MyPageCareVo; every call
 * gives its own instance.
 */
package com.brarelia.live2.feature.living

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.network.ext.ReqState

object MyProLiveDataInitializer : () -> MutableLiveData<ReqState<MyPageCareVo>> {
    override fun invoke(): MutableLiveData<ReqState<MyPageCareVo>> {
        return MutableLiveData()
    }
}
