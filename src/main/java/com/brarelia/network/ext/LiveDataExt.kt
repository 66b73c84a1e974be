/*
 * Runs a request in a ViewModel and publishes its progress as ReqState values in a
 * MutableLiveData, logging failures through handleReqError before publishing Error. vmObserver
 * turns those states back into callbacks on the observing side.
 */
package com.brarelia.network.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarelia.network.response.IResponse
import com.brarelia.network.response.error.ReqError
import kotlinx.coroutines.launch

/**
 * Returns the data only while the current value is Success; Loading, Error or no value at all
 * yield null.
 */
fun <T> MutableLiveData<ReqState<T>>.successValue(): T? {
    return (value as? ReqState.Success<T>)?.data
}

fun <Data> ViewModel.launchReqWithVmData(
    request: suspend () -> IResponse<Data?>,
    vmData: MutableLiveData<ReqState<Data>>
) {
    viewModelScope.launch {
        runCatching {
            // Loading is set inside runCatching, before request() runs, so observers see it before
            // any result.
            vmData.value = ReqState.Loading
            request()
        }.onSuccess { iResp ->
            parseReqResult(iResp, vmData)
        }.onFailure { e ->
            parseException(e, vmData)
        }
    }
}

private fun <Data> parseReqResult(iRep: IResponse<Data?>, vmData: MutableLiveData<ReqState<Data>>) {
    if (iRep.isSuccess()) {
        // repData is cast without a check, so a successful response carrying null data is
        // published as Success(null).
        vmData.value = ReqState.Success(iRep.repData as Data)
    } else {
        val e = ReqError(iRep.repMsg, iRep.repCode)
        handleReqError(e)
        vmData.value = ReqState.Error(e)
    }
}

private fun <E> parseException(
    t: Throwable,
    vmData: MutableLiveData<ReqState<E>>
) {
    val e = ReqError(t)
    handleReqError(e)
    vmData.value = ReqState.Error(e)
}

fun <Data> MutableLiveData<ReqState<Data>>.vmObserver(
    owner: LifecycleOwner,
    result: VmResult<Data>.() -> Unit
) {
    // The caller's block is applied once here, and the same VmResult serves every later state
    // change.
    with(VmResult<Data>().apply(result)) {
        observe(owner) { reqState ->
            when (reqState) {
                is ReqState.Loading -> onLoading.invoke()
                is ReqState.Success -> {
                    onSuccess.invoke(reqState.data)
                    // onComplete runs after the specific handler: true here, and false after
                    // onError below.
                    onComplete.invoke(true)
                }
                is ReqState.Error -> {
                    onError.invoke(reqState.error)
                    onComplete.invoke(false)
                }
                // a delivered result reset to null so a later observer does not get it again
                null -> {}
            }
        }
    }
}

fun <Data> LifecycleOwner.vmObserver(
    vmLiveData: MutableLiveData<ReqState<Data>>,
    result: VmResult<Data>.() -> Unit
) = vmLiveData.vmObserver(this, result)

/**
 * Wraps the lambda in an Observer so callers can pass a plain function.
 */
fun <T> LiveData<T>.observe(
    owner: LifecycleOwner,
    onChanged: (T) -> Unit
) = observe(owner, Observer { onChanged.invoke(it) })

fun <T> LifecycleOwner.observe(
    liveData: LiveData<T>,
    observer: (T) -> Unit
) = liveData.observe(this, Observer { observer.invoke(it) })
