/*
 * Holds callbacks for a request's loading, success, error and completion stages.
 */
package com.brarelia.network.ext

import com.brarelia.network.response.error.ReqError

class VmResult<Data> {
    /**
     * Slots default to no-ops, and each setter replaces rather than adds, so the last registered
     * callback wins.
     */
    internal var onLoading: () -> Unit = {}
    internal var onSuccess: (Data) -> Unit = {}
    internal var onError: (ReqError) -> Unit = {}
    internal var onComplete: (Boolean) -> Unit = {}

    fun onLoading(loading: () -> Unit) {
        this.onLoading = loading
    }

    fun onSuccess(success: (Data) -> Unit) {
        this.onSuccess = success
    }

    fun onError(error: (ReqError) -> Unit) {
        this.onError = error
    }

    fun onComplete(complete: (Boolean) -> Unit) {
        this.onComplete = complete
    }
}
