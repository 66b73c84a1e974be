/*
 * Runs the same three calls through launchReq and launchReqWithVmData and records, in order, every
 * callback or posted state as a string. The calls are a reply with code 0, a refused reply with
 * code 1, and a call to a port where nothing listens. Each loop waits until one call's entries are
 * all in before starting the next, so the recorded list has a fixed order.
 */
package com.brarelia.network.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarelia.network.response.IResponse
import com.brarelia.user.data.model.LoginRepo
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.model.AppRepo
import org.junit.Assert.assertEquals
import org.junit.Test

/** launchReq / launchReqWithVmData: a reply with code 0, a refused reply and a failed call, through the app's repos. */
class ReqStateRulesTest : AppTest() {
    private val vm = object : ViewModel() {}
    private val version = mapOf("versionNum" to "1.0", "device" to "android")
    /**
     * The expected lists below follow this order, so it must not change.
     */
    private val requests: List<suspend () -> IResponse<Any?>> = listOf(
        { AppRepo().api.newVersion(version) },
        { LoginRepo().api.sendVerificationCode(mutableMapOf()) },
        { AppRepo().getApi("http://127.0.0.1:1").newVersion(version) }, // nothing listens there
    )

    @Test
    fun launchReqCallsBackSuccessErrorOrException() {
        val seen = mutableListOf<String>()
        for ((i, request) in requests.withIndex()) {
            vm.launchReq(request) {
                onLoading { seen += "loading" }
                onSuccess { seen += "success" }
                onError { seen += "error ${it.errorCode} ${it.errorMsg}" }
                onComplete { seen += "complete $it" }
            }
            // Each call adds three entries (loading, then success or error, then complete), so
            // call i is finished once 3*(i+1) entries are in.
            waitUntil { seen.size == 3 * (i + 1) }
        }
        assertEquals(listOf("loading", "success", "complete true",
            "loading", "error 1 缺少参数 phone", "complete false",
            "loading", "error -1 网络错误", "complete false"), seen)
    }

    @Test
    fun launchReqWithVmDataPostsLoadingThenOutcome() {
        val data = MutableLiveData<ReqState<Any>>()
        val seen = mutableListOf<String>()
        data.observeForever { state ->
            seen += when (state) {
                is ReqState.Loading -> "loading"
                is ReqState.Success -> "success"
                is ReqState.Error -> "error ${state.error.errorCode} ${state.error.errorMsg}"
            }
        }
        for ((i, request) in requests.withIndex()) {
            vm.launchReqWithVmData(request, data)
            // launchReqWithVmData posts only two states per call, loading and then the outcome, so
            // call i is finished at 2*(i+1).
            waitUntil { seen.size == 2 * (i + 1) }
        }
        assertEquals(listOf("loading", "success", "loading", "error 1 缺少参数 phone", "loading", "error -1 网络错误"), seen)
    }
}
