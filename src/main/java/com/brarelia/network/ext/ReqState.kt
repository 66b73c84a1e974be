/*
 * Request state; out variance lets the Nothing-typed Loading and Error fit any ReqState.
 */
package com.brarelia.network.ext

import com.brarelia.network.response.error.ReqError

sealed class ReqState<out Data> {
    object Loading : ReqState<Nothing>()
    data class Success<Data>(val data: Data) : ReqState<Data>()
    data class Error(val error: ReqError) : ReqState<Nothing>()
}
