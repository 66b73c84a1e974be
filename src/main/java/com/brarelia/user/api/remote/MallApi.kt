/*
 * Retrofit calls for the mall's area data and two separate address books: shipping addresses under
 * /front/p/address and return addresses under /front/p/returnAddr. Each call suspends and returns
 * a BaseResponse. The write calls yield only a string payload, and the list calls yield
 * UsrAddressInfo items.
 */
package com.brarelia.user.api.remote

import com.brarelia.data.usr.RemoteAddressInfo
import com.brarelia.data.usr.UsrAddressInfo
import com.brarelia.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MallApi {

    /**
     * 所有地址
     */
    @GET("/front/p/area/getAllArea")
    suspend fun fetchAllArea(): BaseResponse<List<RemoteAddressInfo>>

    /**
     * Add and modify take Any? values, so non-string fields can go into the same body map.
     */
    @POST("/front/p/address/addAddr")
    suspend fun addAddress(@Body body: MutableMap<String, Any?>): BaseResponse<String>

    @POST("/front/p/address/deleteAddr")
    suspend fun deleteAddress(@Body body: MutableMap<String, String?>): BaseResponse<String>

    @POST("/front/p/address/defaultAddr")
    suspend fun defaultAddress(@Body body: MutableMap<String, String?>): BaseResponse<String>


    @POST("/front/p/address/updateAddr")
    suspend fun modifyAddress(@Body body: MutableMap<String, Any?>): BaseResponse<String>

    /**
     * Sends no body, unlike the return-address list, which posts a map with its request.
     */
    @POST("/front/p/address/list")
    suspend fun fetchAddressList(): BaseResponse<List<UsrAddressInfo>>

    @POST("/front/p/returnAddr/getReturnAddrByUserId")
    suspend fun fetchReturnAddressList(@Body body: MutableMap<String, String?>): BaseResponse<List<UsrAddressInfo>>

    @POST("/front/p/returnAddr/addOrUpdateReturnAddr")
    suspend fun modifyReturnAddress(@Body body: MutableMap<String, Any?>): BaseResponse<String>

    @POST("/front/p/returnAddr/setDefaultReturnAddr")
    suspend fun defaultReturnAddr(@Body body: MutableMap<String, String?>): BaseResponse<String>

    @POST("/front/p/returnAddr/deleteReturnAddr")
    suspend fun deleteReturnAddr(@Body body: MutableMap<String, String?>): BaseResponse<String>

}
