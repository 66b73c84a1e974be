/*
 * Declares the mall-side Retrofit endpoints for goods in live rooms: listing live goods, browsing
 * the goods repository and its categories, and adding or removing a good from a live. LiveGoodRepo
 * serves these calls from the mall base URL, not from LiveRepo's base URL.
 */
package com.brarelia.live.repo

import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.LiveGoods
import com.brarelia.network.response.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Its fetchLiveGoods returns a single LiveGoods object. The same-named LiveApi method returns a
 * GoodEntity list instead.
 */
interface LiveGoodApi {
    //首页直播商品
    @POST("/front/p/newGoodsSpu/selectLiveSpuListApp")
    suspend fun queryGoodInLive(@Body map: Map<String, String>): BaseResponse<List<GoodEntity>>

    //直播商品库
    @POST("/front/p/newGoodsSpu/selectGoodsSpuList")
    suspend fun fetchGoodsInRepository(@Body map: Map<String, String>): BaseResponse<List<GoodEntity>>

    //选择商品分类
    @POST("/front/p/newGoodsSpu/selectLiveLabels")
    suspend fun fetchSelectGoodsCategory(): BaseResponse<List<GoodCategoryInfo>>

    //库商品分类
    @POST("/front/p/newGoodsSpu/selectMySpuLabels")
    suspend fun fetchRepoGoodsCategory(): BaseResponse<List<GoodCategoryInfo>>

    //添加/移除直播商品
    @POST("/front/p/newGoodsSpu/updateLiveRoomSpu")
    suspend fun addOrRemoveGoodInLive(@Body map: Map<String, String>): BaseResponse<GoodEntity>

    //会议商品
    @POST("/front/p/newGoodsSpu/liveSpuList")
    suspend fun fetchLiveGoods(@Body map: Map<String, String>): BaseResponse<LiveGoods>
}
