/*
 * Retrofit calls for phone and WeChat accounts; each one posts a string-to-string map as the
 * request body and suspends until a BaseResponse is parsed.
 */
package com.brarelia.user.api.remote

import com.brarelia.data.usr.NetLoginInfo
import com.brarelia.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("/liveUser/appPhoneRegister")
    suspend fun register(@Body body: MutableMap<String, String>): BaseResponse<String>

    /**
     * Unlike register, this yields NetLoginInfo, the same result type as bindPhone.
     */
    @POST("/liveUser/appWeChatOrPhoneRegister")
    suspend fun login(@Body body: MutableMap<String, String>): BaseResponse<NetLoginInfo>

    @POST("/liveUser/sendSMSCode")
    suspend fun sendVerificationCode(@Body body: MutableMap<String, String>): BaseResponse<String>

    @POST("/liveUser/bindWeChatOrPhone")
    suspend fun bindPhone(@Body body: MutableMap<String, String>): BaseResponse<NetLoginInfo>

}
