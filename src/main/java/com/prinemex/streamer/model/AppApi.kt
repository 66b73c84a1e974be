/*
 * Retrofit service for app version checks and one mall endpoint. Each call is a suspend POST that
 * returns a BaseResponse wrapper.
 */
package com.prinemex.streamer.model

import com.brarelia.data.app.GrayVersionEntity
import com.brarelia.data.app.JbEntity
import com.brarelia.data.app.UpdateEntity
import com.brarelia.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AppApi {

    /**
     * 新版本升级
     */
    @POST("/liveSystem/getNewVersion")
    suspend fun newVersion(@Body data: Map<String, @JvmSuppressWildcards String>): BaseResponse<UpdateEntity>

    /**
     * 灰度版本查询
     */
    @POST("/liveSystem/getGrayNewVersion")
    suspend fun grayVersion(@Body data: Map<String, @JvmSuppressWildcards String>): BaseResponse<GrayVersionEntity>


    /**
     * Sends no body, unlike the version calls, which post a map of string fields.
     */
    @POST("/front/p/mallHome/getDropShippingDetail")
    suspend fun imageJb(): BaseResponse<JbEntity>

}
