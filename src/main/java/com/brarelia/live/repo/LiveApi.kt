/*
 * Declares the Retrofit suspend endpoints for the live-room backend: room creation, start and
 * close, goods display, managers, blacklist and mute lists, followers, statistics, playback
 * records and home-page listings. Calls either POST a Map or entity body, POST with no body,
 * upload one multipart part, or GET (with a liveId query for two of the three). Every call returns
 * its payload inside BaseResponse<T>, which callers unwrap. LiveRepo hands this interface to
 * BaseRepository through getClz, so all calls share that repo's base URL and interceptors. Each
 * fixed path starts with a slash, so Retrofit resolves it against the base URL's host root;
 * addSelfGoods takes its whole target through @Url instead.
 */
package com.brarelia.live.repo

import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.SelfGoodsEntity
import com.brarelia.data.live.CloseLiveEntity
import com.brarelia.data.live.CreateLiveEntity
import com.brarelia.data.live.CreateLiveReqEntity
import com.brarelia.data.live.DisplayResultEntity
import com.brarelia.data.live.InterruptLiveEntity
import com.brarelia.data.live.InvitedRankEntity
import com.brarelia.data.live.LastLiveEntity
import com.brarelia.data.live.LiveEntity
import com.brarelia.data.live.LiveHistoryDetailEntity
import com.brarelia.data.live.LiveHistoryEntity
import com.brarelia.data.live.LiveRoomEntity
import com.brarelia.data.live.LiveStreamStatusEntity
import com.brarelia.data.live.LiveUserEntity
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.data.live.ObsAuthEntity
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.data.live.PlayBackEntity
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.data.live.ProEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.data.live.UserItemEntity
import com.brarelia.data.usr.ImageLoadResult
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.network.response.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * api service
 */
interface LiveApi {
    //查看OBS信息
    @POST("/liveUser/getUserType")
    suspend fun hasObsAuth(): BaseResponse<ObsAuthEntity>

    //查询专属obs码
    @GET("/liveRoom/getLiveCode")
    suspend fun fetchObsCode(@Query("liveId") liveRoomId: String): BaseResponse<ObsCodeEntity>

    //开播
    @POST("/liveRoom/startLive")
    suspend fun startLive(@Body map: Map<String, String>): BaseResponse<Any>

    //查询当前用户会议品牌权益版本
    @POST("/liveRoom/getLiveBrandLevel")
    suspend fun fetchMeetingBrand(): BaseResponse<List<MeetingBrandEntity>>

    //开启会议
    @POST("/liveRoom/openLive")
    suspend fun createLive(@Body body: CreateLiveReqEntity): BaseResponse<CreateLiveEntity>

    //删除会议
    @POST("/liveRoom/deleteLiveRoom")
    suspend fun deleteLive(@Body map: Map<String, String>): BaseResponse<Any>

    //关闭会议
    @POST("/liveRoom/closeLiveRoom")
    suspend fun closeLive(@Body map: Map<String, String>): BaseResponse<CloseLiveEntity>

    //上下架商品
    @POST("/liveRoom/upOrDownDisplay")
    suspend fun updateGoodsDisplay(@Body body:ProductDisplayInfo): BaseResponse<DisplayResultEntity>

    //上传图片
    @Multipart
    @POST("/liveRoom/uploadPicture")
    suspend fun uploadImage(@Part file:MultipartBody.Part): BaseResponse<ImageLoadResult>

    //更新会议
    @POST("/liveRoomUser/liveRoomRealUserNum")
    suspend fun updateLiveRoomInfo(@Body map: Map<String, String>): BaseResponse<Any>

    //获取可预告会议列表
    @POST("/liveRoom/liveTrailerList")
    suspend fun fetchPreLive(): BaseResponse<List<PreLiveEntity>>

    //获取预告会议信息
    @POST("/liveRoom/liveTrailerByLiveId")
    suspend fun fetchPreLiveRoomInfo(@Body map: Map<String, String>): BaseResponse<PreLiveEntity>

    //获取主播上一场直播信息
    @POST("/liveRoom/getOnLiveOpenInfoVo")
    suspend fun fetchLastLive(): BaseResponse<LastLiveEntity>

    //会议商品
    @POST("/liveRoom/getLiveRoomProductList")
    suspend fun fetchLiveGoods(@Body map: Map<String, String>): BaseResponse<List<GoodEntity>>

    //查看会议直播流状态
    @GET("/liveRoom/getLiveStreamStatus")
    suspend fun fetchLiveStreamStatus(@Query("liveId")liveRoomId: String): BaseResponse<LiveStreamStatusEntity>

    //获取分享会议海报
    @POST("/liveRoom/generateLivePoster")
    suspend fun fetchLivePoster(@Body map: Map<String, String>): BaseResponse<String>

    //获取分享会议信息
    @POST("/liveRoom/getLiveRoomInfo")
    suspend fun fetchLiveRoomInfo(@Body map: Map<String, String>): BaseResponse<LiveRoomEntity>

    //获取会议管理员列表
    @POST("/liveRoomUser/getLiveRoomManagerList")
    suspend fun queryLiveManagerList(@Body map: Map<String, String>): BaseResponse<List<ManagerEntity>>

    //获取受邀排行榜
    @POST("/liveRoom/getShareRank")
    suspend fun obtainInvitedRank(@Body body: Map<String, String>): BaseResponse<InvitedRankEntity>

    //显示/隐藏排行榜
    @POST("/liveRoom/updateShareRankDisplay")
    suspend fun changeInviteRankVisible(@Body body: Map<String, String>): BaseResponse<Int>

    //更新管理员
    @POST("/liveRoomUser/updateLiveRoomManager")
    suspend fun updateManage(@Body map: Map<String, String>): BaseResponse<Any>

    //获取关注我的列表
    @POST("/liveFollow/getFansListByUserId")
    suspend fun fetchFansList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    //获取我关注的列表
    @POST("/liveFollow/getFocusListByUserId")
    suspend fun fetchSubscribedList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    //获取主播直播数据统计列表
    @POST("/liveRoom/getLiveDataStatistical")
    suspend fun fetchLiveHistory(@Body body: Map<String, Int>): BaseResponse<LiveHistoryEntity>

    //获取单场直播数据详情
    @POST("/liveRoom/getLiveDataDetail")
    suspend fun fetchLiveHistoryDetail(@Body body: Map<String, String>): BaseResponse<LiveHistoryDetailEntity>

    //查询关注的主播列表
    @POST("/homePage/focusLiveRoom")
    suspend fun fetchSubscribedAnchor(@Body map: Map<String, String>): BaseResponse<List<LiveEntity>>

    //添加/修改商品
    @POST
    suspend fun addSelfGoods(@Url url:String, @Body entity: SelfGoodsEntity): BaseResponse<String>

    @POST("/myPage/getBlackList")

    suspend fun fetchBlacklist(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    /**
     * Manager list under /myPage. It yields UserItemEntity, while queryLiveManagerList under
     * /liveRoomUser yields ManagerEntity, so the two results are not interchangeable at call
     * sites.
     */
    @POST("/myPage/getLiveRoomManagerList")
    suspend fun fetchManagerList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    /**
     * Updates managers through /myPage. updateManage posts to a /liveRoomUser path instead, and
     * both type their payload as Any.
     */
    @POST("/myPage/updateLiveRoomManager")
    suspend fun changeManager(@Body body: Map<String, String>): BaseResponse<Any>

    /**
     * Manager search under /myPage, returning UserItemEntity. searchManagerInLive below is the
     * /liveRoomUser counterpart.
     */
    @POST("/myPage/searchLiveRoomManager")
    suspend fun searchManager(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    /**
     * In-room manager search, typed as ManagerEntity to match queryLiveManagerList rather than the
     * /myPage search.
     */
    @POST("/liveRoomUser/searchLiveRoomManager")
    suspend fun searchManagerInLive(@Body body: Map<String, String>): BaseResponse<List<ManagerEntity>>

    /**
     * One search over both blacklisted and muted users, returned as a single UserItemEntity list
     * rather than two.
     */
    @POST("/myPage/searchBlackAndBannerUser")
    suspend fun searchBlacklistAndBanedList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    /**
     * The value type is String?, unlike most body maps here, so entries may be null.
     */
    @POST("/liveRoomUser/updateLiveBlackList")
    suspend fun changeBlacklist(@Body body: Map<String, String?>): BaseResponse<Any>

    //禁言/解除禁言
    @POST("/liveRoomUser/updateBannerTalk")
    suspend fun changeBanedList(@Body body: Map<String, String?>): BaseResponse<Any>

    /**
     * Muted-user list under /myPage. The write side, changeBanedList, posts to a /liveRoomUser
     * path.
     */
    @POST("/myPage/getBannerList")
    suspend fun fetchBanedList(@Body body: Map<String, String>): BaseResponse<List<UserItemEntity>>

    /**
     * Reads a finished live's summary under /liveRecord. It returns the same CloseLiveEntity type
     * that closeLive yields, so one model describes both results.
     */
    @POST("/liveRecord/getCloseLiveInfoByLiveId")
    suspend fun fetchLiveInfo(@Body body: Map<String, String>):BaseResponse<CloseLiveEntity>

    /**
     * Problem feedback for a live. The payload is typed Any, so nothing in it is read through a
     * concrete type.
     */
    @POST("/liveRoom/liveProblemFeedback")
    suspend fun liveFeedback(@Body map: Map<String, String>):BaseResponse<Any>

    /**
     * Profile lookup whose body map allows null values, as changeBlacklist and changeBanedList
     * also do.
     */
    @POST("/liveUser/getPersonalInfoByUserId")
    suspend fun fetchUserInfo(@Body map: Map<String, String?>):BaseResponse<LiveUserEntity>

    //热门直播间
    @POST("/homePage/hotLiveRoom")
    suspend fun fetchHotLive(@Body map: Map<String, Int>): BaseResponse<List<LiveEntity>>

    //按商品查询直播间
    @POST("/homePage/searchLiveRoomListByProductId")
    suspend fun fetchLiveInGoods(@Body map: Map<String, String>): BaseResponse<List<LiveEntity>>

    /**
     * Annotation and declaration share one line. It is a GET with no query or body, so it carries
     * no parameters of its own.
     */
    @GET("/liveRoom/checkLastLiveAbnormal") suspend fun hasInterruptLive(): BaseResponse<InterruptLiveEntity>

    /**
     * 是否禁言
     */
    @POST("/liveRoom/openOrCloseLiveRoomTalk")
    suspend fun muteMeetingLiveRoom(@Body body: Map<String, String>): BaseResponse<Any>

    //回放
    @POST("/liveRecord/getLiveRecordManager")
    suspend fun fetchPlayBackList(@Body map: Map<String, String>):BaseResponse<List<PlayBackEntity>>

    //置顶回放
    @POST("/liveRecord/stickOrCancelLiveRecord")
    suspend fun updatePlayBackStick(@Body map: Map<String, String>):BaseResponse<Any>
    //删除回放
    @POST("/liveRecord/deleteRecordById")
    suspend fun deletePlayback(@Body map: Map<String, String>):BaseResponse<Any>

    /**
     * Posts to a /qCloud path rather than /liveRoom, but it still goes out with the same base URL
     * and interceptors as every other call in this interface.
     */
    @POST("/qCloud/sendScanVoiceTask")
    suspend fun startMonitorLive(@Body body: Map<String, String>):BaseResponse<Any>

    //其他用户的回放列表
    @POST("/liveRecord/getAnchorLiveList")
    suspend fun fetchUserLiveList(@Body map: Map<String, String>):BaseResponse<List<PlayBackEntity>>

    /**
     * No-argument POST. The space inside the type argument has no effect.
     */
    @POST("/myPage/getMyLiveCare")
    suspend fun fetchValueAddedService():BaseResponse<MyPageCareVo >
    /**
     * Another bodyless POST, returning the package info as ProEntity.
     */
    @POST("/myPage/buyPackageInfo")
    suspend fun fetchProInfo():BaseResponse<ProEntity >
}
