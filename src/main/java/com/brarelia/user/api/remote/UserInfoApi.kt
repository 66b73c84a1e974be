/*
 * Retrofit calls for the signed-in user's account, sub-account, dealer, bank-card, live-room and
 * my-page requests. Each method is a suspend call that returns a BaseResponse. Calls that change
 * server state send a map body and get an untyped Any payload back. Lookups send no body and get a
 * typed entity or list. Endpoints are POST even when they only read, except hasInterruptLive,
 * which is a GET. uploadImage is the only multipart request, and it carries one file part.
 */
package com.brarelia.user.api.remote

import com.brarelia.data.live.InterruptLiveEntity
import com.brarelia.data.live.LastLiveEntity
import com.brarelia.data.usr.AccountSecurityEntity
import com.brarelia.data.usr.BrandItem
import com.brarelia.data.usr.CheckCancellationInfo
import com.brarelia.data.usr.ChildAccountEntity
import com.brarelia.data.usr.ImageUploadResult
import com.brarelia.data.usr.InviteCodeEntity
import com.brarelia.data.usr.MiniAppCodeEntity
import com.brarelia.data.usr.MyPageInfo
import com.brarelia.data.usr.RefreshPageInfo
import com.brarelia.network.response.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The body maps accept different values. bindPrimary and updateUserInfo take mutable String maps,
 * changePhoneNumber takes a read-only one, and unbindChildAccount, upgradedDealer and
 * changeBankCard allow null values, so callers can pass optional fields without filtering them
 * first. The Any payload of the write calls has no declared shape, so callers can rely only on the
 * response wrapper itself. cancellation and checkCancellation both take no arguments and differ in
 * whether a CheckCancellationInfo comes back.
 */
interface UserInfoApi {

    /**
     * 绑定在子账号
     */
    @POST("/liveUser/bindAccountCode")
    suspend fun bindPrimary(@Body body: MutableMap<String, String>): BaseResponse<Any>

    /**
     * 更新用户信息
     */
    @POST("/liveUser/updatePersonalInfo")
    suspend fun updateUserInfo(@Body body: MutableMap<String, String>): BaseResponse<Any>

    /**
     * 更改手机号
     */
    @POST("/liveUser/updateUserPhone")
    suspend fun changePhoneNumber(@Body body: Map<String, String>): BaseResponse<Any>

    /**
     * 注销账号
     */

    @POST("/liveUser/cancelAccount")
    suspend fun cancellation(): BaseResponse<Any>

    /**
     * 注销账号 前
     */

    @POST("/liveUser/cancelAccountBeforeInfo")
    suspend fun checkCancellation(): BaseResponse<CheckCancellationInfo>

    /**
     * 生成邀请绑定子账号的邀请码
     */
    @POST("/liveUser/generateInviteCode")
    suspend fun obtainInviteChildCode(): BaseResponse<InviteCodeEntity>

    /**
     * 需要绑定的总账号列表
     */
    @POST("/liveUser/childAccountList")
    suspend fun childAccount(): BaseResponse<ChildAccountEntity>

    /**
     * 获取所有账号的安全设置信息
     */
    @POST("/liveUser/AccountSecurity")
    suspend fun obtainAccountEntity(): BaseResponse<AccountSecurityEntity>

    /**
     * 解绑子账号
     */
    @POST("/liveUser/removeBindUser")
    suspend fun unbindChildAccount(@Body body: Map<String, String?>): BaseResponse<Any>

    /**
     * 升级经销商
     */
    @POST("/front/p/dealer/applyDealer")
    suspend fun upgradedDealer(@Body body: Map<String, String?>): BaseResponse<Any>


    /**
     * 更换银行卡
     */
    @POST("/front/p/yeepay/changeBankCard")
    suspend fun changeBankCard(@Body body: Map<String, String?>): BaseResponse<Any>

    /**
     * 获取直播权限信息
     */
    @POST("/liveRoom/getOnLiveOpenInfoVo")
    suspend fun queryLivePermission(): BaseResponse<LastLiveEntity>

    /**
     * 获取所有等级
     */
    @POST("/front/p/dealer/getApplyDealerLevel")
    suspend fun obtainAllDealerLv(): BaseResponse<List<BrandItem>>

    /**
     * ----------------------------------我的页面-------------------------------
     */

    /**
     * 获取我的页面的全部数据
     */
    @POST("/myPage/getMyPageInfo")
    suspend fun myPageInfo(): BaseResponse<MyPageInfo>

    /**
     * 生成小程序二维码  或者邀请码
     */
    @POST("/myPage/getInviteCodeUrl")
    suspend fun inviteCustomersCode(): BaseResponse<MiniAppCodeEntity>

    /**
     * 刷新我的页面
     */
    @POST("/myPage/flushMyPage")
    suspend fun refreshMyPage(): BaseResponse<RefreshPageInfo>

    /**
     * 检查用户是否有未 结束的直播
     */
    @GET("/liveRoom/checkLastLiveAbnormal")
    suspend fun hasInterruptLive(): BaseResponse<InterruptLiveEntity>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/liveRoom/uploadPicture")
    suspend fun uploadImage(@Part file: MultipartBody.Part): BaseResponse<ImageUploadResult>
}
