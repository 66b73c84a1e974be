/*
 * Named integer codes for request success, failure, token expiry and warning.
 */
package com.brarelia.network

object NetworkConstant {
    // 成功
    const val Req_Success = 0

    // 失败
    const val Req_Failed = 1

    // token过期
    const val Token_Expired = 200

    const val STRONG_WARNING = 119
}
