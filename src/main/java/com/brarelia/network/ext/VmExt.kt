/*
 * Runs a request in viewModelScope and reports its outcome through a VmReqCallback that the caller
 * configures with a block: onLoading first, then onSuccess or onError, then onComplete with the
 * success flag.
 */
package com.brarelia.network.ext

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarelia.network.response.IResponse
import com.brarelia.network.response.error.ReqError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun <Data> ViewModel.launchReq(
    request: suspend () -> IResponse<Data?>,
    reqCallback: VmReqCallback<Data>.() -> Unit
) {
    viewModelScope.launch{
        VmReqCallback<Data>().apply(reqCallback).apply {
            try {
                onLoading.invoke()
                val o = request()
                parseReqResult(o, this)
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops when its scope is cancelled and
                // no error callbacks fire.
                if (e is CancellationException) throw e
                e.printStackTrace()
                parseException(e, this)
            }
        }
    }

}

private fun <Data> parseReqResult(
    iRep: IResponse<Data?>,
    reqCallback: VmReqCallback<Data>
) {
    if (iRep.isSuccess()) {
        reqCallback.onSuccess.invoke(iRep.repData as Data)
    } else {
        val e = ReqError(iRep.repMsg, iRep.repCode)
        handleReqError(e)
        reqCallback.onError.invoke(e)
    }
    // Runs after either branch, so onComplete fires for every response.
    reqCallback.onComplete.invoke(iRep.isSuccess())
}

private fun <E> parseException(
    t: Throwable,
    reqCallback: VmReqCallback<E>
) {
    val e = ReqError(t)
    handleReqError(e)
    reqCallback.onError.invoke(e)
    reqCallback.onComplete.invoke(false)
}

/**
 * Writes two error-level log lines under the tag Retrofit: a fixed message, then logCodeAndMsg.
 */
fun handleReqError(error: ReqError) {
    Log.e("Retrofit", "请求异常")
    Log.e("Retrofit", error.logCodeAndMsg)
}
