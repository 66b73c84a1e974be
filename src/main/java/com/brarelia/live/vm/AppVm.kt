package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.VmReqCallback
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import com.brarelia.network.response.IResponse
import kotlinx.coroutines.cancelChildren

/**
 * Base of the live view models. Its requests take the view model that runs them as the first
 * argument and run in that view model's scope.
 */
open class AppVm : ViewModel() {

    protected fun <Data> launchReqWithVmData(
        vm: ViewModel,
        request: suspend () -> IResponse<Data?>,
        state: MutableLiveData<ReqState<Data>>
    ) = vm.launchReqWithVmData(request, state)

    protected fun <Data> launchReq(
        vm: ViewModel,
        request: suspend () -> IResponse<Data?>,
        reqCallback: VmReqCallback<Data>.() -> Unit
    ) = vm.launchReq(request, reqCallback)

    /**
     * Called when the screen that uses this view model detaches: requests still running are
     * cancelled, so their results no longer arrive.
     */
    fun onDetach() {
        viewModelScope.coroutineContext.cancelChildren()
    }
}
