/*
 * Declares the live-room HTTP endpoints as a Retrofit interface of suspend functions, each
 * wrapping its result in BaseResponse. Most calls are POSTs whose JSON body is a flat string map
 * built by the caller. queryHistory takes Int values, createLive and updateGoodsDisplay take typed
 * request objects, the two OBS calls are GETs with a liveId query parameter, and uploadImage sends
 * a single multipart part. The interface carries no host of its own: LiveApi2Repository and
 * LiveGoodApi2Repo both build it with different base URLs and interceptors, so the repository a
 * caller picks decides where a request goes.
 */
package com.brarelia.live2.api.remote

import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.LiveGoods
import com.brarelia.data.live.CloseLiveEntity
import com.brarelia.data.live.CreateLiveEntity
import com.brarelia.data.live.CreateLiveReqEntity
import com.brarelia.data.live.DisplayResultEntity
import com.brarelia.data.live.InvitedRankEntity
import com.brarelia.data.live.LastLiveEntity
import com.brarelia.data.live.LiveHistoryDetailEntity
import com.brarelia.data.live.LiveHistoryEntity
import com.brarelia.data.live.LiveRoomEntity
import com.brarelia.data.live.LiveStreamStatusEntity
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.data.live.ObsAuthEntity
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.data.live.ProEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.data.live.UserItemEntity
import com.brarelia.data.usr.ImageUploadResult
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.network.response.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it against the root of the repository's
 * base URL and drops any path segment that URL carries. Because each method is a suspend function
 * returning the body type, a non-2xx HTTP status reaches the calling coroutine as a thrown
 * HttpException, not as a BaseResponse. Map keys become the JSON field names sent to the server,
 * so a misspelled key goes out unchanged with no compile-time check. fetchValueAddedService
 * declares its data nullable, which matches saveValueAddedServices ignoring null.
 */
interface LiveApi2 {

    // 分享排名
    @POST("/liveRoom/getShareRank")
    suspend fun obtainInvitedRank(@Body body: Map<String, String>): BaseResponse<InvitedRankEntity>

    // 禁言名单
    @POST("/myPage/getBannerList")
    suspend fun queryBanedList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    // 黑名单和禁言名单 搜索
    @POST("/myPage/searchBlackAndBannerUser")
    suspend fun searchBlacklistAndBanedList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    // 禁言
    @POST("/liveRoomUser/updateBannerTalk")
    suspend fun changeBanedList(@Body body: Map<String, String>): BaseResponse<Any>

    // 查询用户类型（是否有导播权限）
    @POST("/liveUser/getUserType")
    suspend fun hasObsAuth(): BaseResponse<ObsAuthEntity>

    // 黑名单
    @POST("/myPage/getBlackList")
    suspend fun queryBlacklist(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    // 拉黑
    @POST("/liveRoomUser/updateLiveBlackList")
    suspend fun changeBlacklist(@Body body: Map<String, String>): BaseResponse<Any>

    // 创建直播
    @POST("/liveRoom/openLive")
    suspend fun createLive(@Body body: CreateLiveReqEntity): BaseResponse<CreateLiveEntity>

    // 查询最新一场直播
    @POST("/liveRoom/getOnLiveOpenInfoVo")
    suspend fun queryLastLive(): BaseResponse<LastLiveEntity>

    // 更新分享排名列表的显示
    @POST("/liveRoom/updateShareRankDisplay")
    suspend fun changeInviteRankVisible(@Body body: Map<String, String>): BaseResponse<Int>

    // 查询直播房间信息
    @POST("/liveRoom/getLiveRoomInfo")
    suspend fun queryRoomInfo(@Body map: Map<String, String>): BaseResponse<LiveRoomEntity>

    // 开播
    @POST("/liveRoom/startLive")
    suspend fun startLive(@Body map: Map<String, String>): BaseResponse<Any>

    // 关播
    @POST("/liveRoom/closeLiveRoom")
    suspend fun closeLive(@Body map: Map<String, String>): BaseResponse<CloseLiveEntity>

    // 设置直播间管理员
    @POST("/myPage/updateLiveRoomManager")
    suspend fun changeManager(@Body body: Map<String, String>): BaseResponse<Any>

    // 查询管理员列表
    @POST("/myPage/getLiveRoomManagerList")
    suspend fun queryManagerList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    // 搜索管理员列表
    @POST("/myPage/searchLiveRoomManager")
    suspend fun searchManager(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    // 创建者查询直播间管理员
    @POST("/liveRoomUser/getLiveRoomManagerList")
    suspend fun queryLiveManagerList(@Body map: Map<String, String>): BaseResponse<List<ManagerEntity>>

    // 创建者查询管理员，根据昵称、id搜索
    @POST("/liveRoomUser/searchLiveRoomManager")
    suspend fun searchManagerInLive(@Body body: Map<String, String>): BaseResponse<List<ManagerEntity>>

    // 删除直播
    @POST("/liveRoom/deleteLiveRoom")
    suspend fun deleteLive(@Body map: Map<String, String>): BaseResponse<Any>

    // 预告列表
    @POST("/liveRoom/liveTrailerList")
    suspend fun fetchPreLive(): BaseResponse<List<PreLiveEntity>>

    // 根据直播id查询预告内容
    @POST("/liveRoom/liveTrailerByLiveId")
    suspend fun fetchPreLiveRoomInfo(@Body map: Map<String, String>): BaseResponse<PreLiveEntity>

    // 回放置顶或取消置顶
    @POST("/liveRecord/stickOrCancelLiveRecord")
    suspend fun updatePlayBack(@Body map: Map<String, String>): BaseResponse<Any>

    // 回放删除
    @POST("/liveRecord/deleteRecordById")
    suspend fun deletePlayback(@Body map: Map<String, String>): BaseResponse<Any>

    // 回放列表
    @POST("/liveRecord/getLiveRecordManager")
    suspend fun queryPlayBackList(@Body map: Map<String, String>): BaseResponse<List<PlayBackEntity>>

    // 历史直播间统计
    @POST("/liveRoom/getLiveDataStatistical")
    suspend fun queryHistory(@Body body: Map<String, Int>): BaseResponse<LiveHistoryEntity>

    // 历史直播间详情
    @POST("/liveRoom/getLiveDataDetail")
    suspend fun queryHistoryDetail(@Body body: Map<String, String>): BaseResponse<LiveHistoryDetailEntity>

    // 更新直播间真实人数
    @POST("/liveRoomUser/liveRoomRealUserNum")
    suspend fun updateLiveRoomInfo(@Body map: Map<String, String>): BaseResponse<Any>

    // 更新直播间管理员
    @POST("/liveRoomUser/updateLiveRoomManager")
    suspend fun updateManage(@Body map: Map<String, String>): BaseResponse<Any>

    //生成直播海报
    @POST("/liveRoom/generateLivePoster")
    suspend fun fetchLivePoster(@Body map: Map<String, String>): BaseResponse<String>

    //上传图片
    @Multipart
    @POST("/liveRoom/uploadPicture")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResponse<ImageUploadResult>

    //获取直播预告备选品牌
    @POST("/liveRoom/getLiveBrandLevel")
    suspend fun fetchMeetingBrand(): BaseResponse<List<MeetingBrandEntity>>

    //开启或关闭直播间禁言
    @POST("/liveRoom/openOrCloseLiveRoomTalk")
    suspend fun muteMeetingLiveRoom(@Body body: Map<String, String>): BaseResponse<Any>

    //获取OBS直播流信息
    @GET("/liveRoom/getLiveCode")
    suspend fun fetchObsCode(@Query("liveId") liveRoomId: String): BaseResponse<ObsCodeEntity>

    //查询OBS直播流状态
    @GET("/liveRoom/getLiveStreamStatus")
    suspend fun queryObsLiveStatus(@Query("liveId") liveRoomId: String): BaseResponse<LiveStreamStatusEntity>

    //查询直播间商品选品类别
    @POST("/front/p/newGoodsSpu/selectLiveLabels")
    suspend fun fetchSelectGoodsCategory(): BaseResponse<List<GoodCategoryInfo>>

    //查询直播间商品列表
    @POST("/front/p/newGoodsSpu/selectLiveSpuListApp")
    suspend fun queryGoodInLive(@Body map: Map<String, String>): BaseResponse<List<GoodEntity>>

    //增加或移除直播间商品
    @POST("/front/p/newGoodsSpu/updateLiveRoomSpu")
    suspend fun addOrRemoveGoodInLive(@Body map: Map<String, String>): BaseResponse<GoodEntity>

    //获取直播橱窗里的商品（中控）
    @POST("/front/p/newGoodsSpu/liveSpuList")
    suspend fun queryLivingGoods(@Body map: Map<String, String>): BaseResponse<LiveGoods>

    //直播间内商品的上下架接口
    @POST("/liveRoom/upOrDownDisplay")
    suspend fun updateGoodsDisplay(@Body body: ProductDisplayInfo): BaseResponse<DisplayResultEntity>

    //发送语音扫描任务
    @POST("/qCloud/sendScanVoiceTask")
    suspend fun startMonitorLive(@Body body: Map<String, String>): BaseResponse<Any>

    //查询用户购买套餐信息的接口
    @POST("/myPage/buyPackageInfo")
    suspend fun fetchProInfo(): BaseResponse<ProEntity>

    //查询当前用户是否购买了增值服务
    @POST("/myPage/getMyLiveCare")
    suspend fun fetchValueAddedService(): BaseResponse<MyPageCareVo?>
}
