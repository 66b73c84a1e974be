/*
 * Contract for a server reply: a code, a message, a payload and a success test.
 */
package com.brarelia.network.response

interface IResponse<out Data> {

    /**
     * 结果code
     */
    val repCode: Int

    /**
     * 结果msg
     */
    val repMsg: String

    /**
     * 返回的数据
     */
    val repData: Data

    /**
     * 是否为成功的返回
     */
    fun isSuccess(): Boolean

}
