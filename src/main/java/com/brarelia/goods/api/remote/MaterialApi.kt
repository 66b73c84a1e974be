/*
 * Retrofit endpoints for material subjects, material items and activity notices, covering listing,
 * toggling the collect state and reporting a share. Listing and collect calls POST a string map
 * body, while the two share calls are GETs that send the id as a query parameter. Every response
 * comes wrapped in BaseResponse.
 */
package com.brarelia.goods.api.remote

import com.brarelia.data.goods.MaterialItem
import com.brarelia.data.goods.MaterialTab
import com.brarelia.network.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * obtainMaterial and obtainActive both return MaterialItem lists, but each kind has its own
 * collect and share endpoints: changeCollect with materialShare, and changeCollectV2 with
 * activeShare.
 */
interface MaterialApi {
    /**
     * 素材分类列表
     */
    @POST("/front/p/getSubjectList")
    suspend fun obtainMaterialTab(): BaseResponse<List<MaterialTab>>

    /**
     * 素材列表
     * @param map  mapOf("subjectId" to it.subjectId.toString())
     */
    @POST("/front/p/getSourceBySubjectId")
    suspend fun obtainMaterial(@Body map: Map<String, String>): BaseResponse<List<MaterialItem>>

    /**
     * 素材收藏后的列表
     */
    @POST("/front/p/getCollectSource")
    suspend fun obtainCollectMaterial(@Body map: Map<String, String>): BaseResponse<MutableList<MaterialItem>>

    /**
     * 收藏/取消收藏
     */
    @POST("/front/p/collectAdminSource")
    suspend fun changeCollect(@Body map: Map<String, String>): BaseResponse<Any>

    /**
     * 素材分享
     */
    @GET("/front/p/source/share")
    suspend fun materialShare(@Query("sourceId") sourceId: Long): BaseResponse<Any>

    /**
     * 活动列表
     */
    @POST("/front/p/activityInform/list")
    suspend fun obtainActive(@Body map: Map<String, String>): BaseResponse<List<MaterialItem>>

    /**
     * 活动收藏
     */
    @POST("/front/p/activityInform/collect")
    suspend fun changeCollectV2(@Body map: Map<String, String>): BaseResponse<Any>

    /**
     * 活动分享
     */
    @GET("/front/p/activityInform/share")
    suspend fun activeShare(@Query("informId") sourceId: Long): BaseResponse<Any>
}
