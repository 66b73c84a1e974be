/*
 * Retrofit endpoints for the home page: the category tab list and the page content, both bodiless
 * POSTs returning BaseResponse wrappers.
 */
package com.brarelia.goods.api.remote

import com.brarelia.data.goods.HomeCateTabItem
import com.brarelia.data.goods.HomePageInfo
import com.brarelia.network.response.BaseResponse

import retrofit2.http.POST

interface GoodApi {

    /**
     * 首页分类导航
     */
    @POST("/myPage/getSpuLabels")
    suspend fun homeCateTab(): BaseResponse<List<HomeCateTabItem>>


    /**
     * 首页
     */
    @POST("/myPage/homePageInfo")
    suspend fun homePage(): BaseResponse<HomePageInfo>

}
