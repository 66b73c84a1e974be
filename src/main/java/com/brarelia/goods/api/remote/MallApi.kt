/*
 * Retrofit endpoints for goods categories and goods lists, both in the repo and in live sessions,
 * plus binding and removing an invite code; every call is a suspend POST returning a BaseResponse.
 */
package com.brarelia.goods.api.remote

import com.brarelia.data.goods.BindInviteCode
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.network.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface MallApi {

    @POST("/front/p/newGoodsSpu/selectMySpuLabels")
    suspend fun getCategoryInRepo(): BaseResponse<List<GoodCategoryInfo>>

    /**
     * Map values are Any, so one body can mix numbers and strings. JvmSuppressWildcards keeps the
     * Java parameter type as Map<String, Object> with no wildcard, because Retrofit rejects
     * wildcard parameter types.
     */
    @POST("/front/p/newGoodsSpu/selectMyGoodsSpuList")
    suspend fun queryGoodsInRepo(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<RepoGoodEntity>>

    /**
     * 获取商品分类
     */
    @POST("/front/p/newGoodsSpu/selectLiveLabels")
    suspend fun getCategoryInLive(): BaseResponse<List<GoodCategoryInfo>>

    /**
     * 获取商品列表
     */
    @POST("/front/p/newGoodsSpu/selectGoodsSpuList")
    suspend fun obtainGood(@Body map: Map<String, String>): BaseResponse<MutableList<GoodEntity>>

    /**
     * 获取直播商品列表
     */
    @POST("/front/p/newGoodsSpu/selectLiveSpuListApp")
    suspend fun queryGoodsInLive(@Body map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<List<RepoGoodEntity>>

    /**
     * 绑定邀请码
     */
    @POST("/front/p/user/bindInviteCodeDetail")
    suspend fun bindInviteCode(@Body map: Map<String, String>): BaseResponse<BindInviteCode>

    /**
     * 删除邀请码绑定
     */
    @POST("/front/p/user/deleteInviteCodeDetail")
    suspend fun deleteInviteCode(): BaseResponse<Any>


}
