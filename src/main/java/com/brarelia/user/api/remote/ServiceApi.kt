/*
 * A single call that sends its map as form-encoded fields rather than as a request body, and
 * returns a string payload.
 */
package com.brarelia.user.api.remote

import com.brarelia.network.response.BaseResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ServiceApi {


    @FormUrlEncoded
    @POST("/a/electronic/ajax/KFSYSsign.ashx")
    suspend fun obtainServiceUrl(@FieldMap body: MutableMap<String, String>): BaseResponse<String>


}
