package com.brarelia.network.response

import com.brarelia.network.NetworkConstant

/**
 * Envelope of the main host's replies: {code, msg, data}. Code 0 (NetworkConstant.Req_Success) is
 * a success; interceptors rewrite other hosts' replies into this shape.
 */
data class BaseResponse<T>(
    var code: Int = NetworkConstant.Req_Failed,
    var msg: String? = null,
    var data: T
) : IResponse<T> {

    override val repCode: Int
        get() = code

    override val repMsg: String
        get() = msg ?: ""

    override val repData: T
        get() = data

    override fun isSuccess(): Boolean = code == NetworkConstant.Req_Success
}
