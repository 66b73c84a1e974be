/*
 * Backs the user profile and settings screens by sending each request through launchReq or
 * launchReqWithVmData. Results either go into a ReqState LiveData field, set a Boolean result
 * LiveData, or reach a caller callback. The repos and the cast usrApi are created lazily on first
 * use. refreshMyPageInfo re-arms itself through refreshJob every refreshTime while the user is
 * logged in. fetchServiceUrl does nothing until myInfo holds a value.
 */
package com.brarelia.user.feature.root

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.InterruptLiveEntity
import com.brarelia.data.live.LastLiveEntity
import com.brarelia.data.usr.AccountSecurityEntity
import com.brarelia.data.usr.BrandItem
import com.brarelia.data.usr.CheckCancellationInfo
import com.brarelia.data.usr.ChildAccountEntity
import com.brarelia.data.usr.InviteCodeEntity
import com.brarelia.data.usr.MiniAppCodeEntity
import com.brarelia.data.usr.MyPageInfo
import com.brarelia.data.usr.RefreshPageInfo
import com.brarelia.module.api.user.UserApi
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import com.brarelia.user.api.remote.ServiceApi
import com.brarelia.user.api.remote.UserInfoApi
import com.brarelia.user.data.model.ServiceRepo
import com.brarelia.user.data.model.UserInfoRepo
import com.brarelia.user.data.model.UserMallRepo

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserInfoVm : ViewModel() {
    /***********************************repo********************************/
    private val usrRepo: UserInfoRepo by lazy { UserInfoRepo() }
    /**
     * Cached cast of usrRepo's API; obtainAccountEntity and changePhone call usrRepo.getApi()
     * again instead of using this field.
     */
    private val usrApi: UserInfoApi by lazy { usrRepo.getApi() as UserInfoApi }


    /**
     * Used only by fetchServiceUrl, which casts its API to ServiceApi.
     */
    private val serviceRepo: ServiceRepo by lazy { ServiceRepo() }
    /** 商城请求 */
    private val mallRepo: UserMallRepo by lazy { UserMallRepo() }

    /***********************************vm**********************************/
    val myInfo: MutableLiveData<MyPageInfo> by lazy { MutableLiveData<MyPageInfo>() }

    /**
     * Receives the state of every refresh request, both manual and timed, from refreshMyPageInfo.
     */
    val refreshInfo: MutableLiveData<ReqState<RefreshPageInfo>> by lazy { MutableLiveData<ReqState<RefreshPageInfo>>() }

    /** 邀请码 */
    val inviteCode: MutableLiveData<ReqState<MiniAppCodeEntity>> by lazy { MutableLiveData<ReqState<MiniAppCodeEntity>>() }

    /** 获取web服务地址 */
    val serviceUrl: MutableLiveData<ReqState<String>> by lazy { MutableLiveData<ReqState<String>>() }

    /**
     * Holds the pending delayed refresh, so a new countdown can cancel the old one and only one
     * stays armed.
     */
    var refreshJob: Job? = null

    /**
     * Null until a caller assigns it; obtainInviteChildCode writes through a safe call, so its
     * result is dropped while this is null.
     */
    var childInviteCode: MutableLiveData<InviteCodeEntity>? = null

    val accountEntity: MutableLiveData<ReqState<AccountSecurityEntity>> by lazy { MutableLiveData<ReqState<AccountSecurityEntity>>() }
    /**
     * Shared by changePhone and changeBankCard: true on success, false on error, with no way to
     * tell which call produced it.
     */
    val changeResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val cancellationInfo: MutableLiveData<ReqState<CheckCancellationInfo>> by lazy { MutableLiveData<ReqState<CheckCancellationInfo>>() }
    /**
     * Set only by cancellation(): true on success, false on error.
     */
    val cancellationResult: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val childAccount: MutableLiveData<ReqState<ChildAccountEntity>> by lazy { MutableLiveData<ReqState<ChildAccountEntity>>() }
    val brandLv: MutableLiveData<ReqState<List<BrandItem>>> by lazy { MutableLiveData<ReqState<List<BrandItem>>>() }

    val livePermission: MutableLiveData<ReqState<LastLiveEntity>> by lazy { MutableLiveData<ReqState<LastLiveEntity>>() }


    /**
     * Filled by queryHasInterruptLive.
     */
    val lastLiveEntity: MutableLiveData<ReqState<InterruptLiveEntity>> by lazy { MutableLiveData<ReqState<InterruptLiveEntity>>() }


    /**
     * 个人中心
     */
    fun myPageInfo() {
        // The success value goes to a MyPageInfoObserver built with this VM; no method in this
        // class assigns myInfo directly.
        launchReq({ usrApi.myPageInfo() }) {
            onSuccess(MyPageInfoObserver(this@UserInfoVm))
        }
    }

    /**
     * 刷新某些
     */
    fun refreshMyPageInfo() {
        // The request runs asynchronously, so the next countdown starts at once and does not wait
        // for the response.
        launchReqWithVmData({ usrApi.refreshMyPage() }, refreshInfo)
        startCountDownToRefreshPageInfo()
    }


    /**
     * Cancelling first means a manual call restarts the timer instead of stacking a second loop.
     * When logged out, the old job is cancelled and no new one starts, which ends the cycle.
     */
    private fun startCountDownToRefreshPageInfo() {
        //取消任务
        refreshJob?.cancel()
        //启动新的任务
        if (UserApi.isLogin()) {
            // Runs in viewModelScope, so the loop stops when the VM is cleared. With refreshTime
            // at 300000 ms, a refresh fires every five minutes.
            refreshJob = viewModelScope.launch {
                delay(refreshTime)
                refreshMyPageInfo()
            }
        }
    }

    /**
     * 上传用户头像、背景图
     */
    fun uploadImage(file: File, isSuccess: (String) -> Unit) {
        // Files larger than 10 MB (10485760 bytes) are rejected.
        if (file.length() > 10L * 1024 * 1024) {
            // The rejection happens before any request is sent, and isSuccess is never called.
            ToastUtils.showShort("图片最大只支持10MB")
            return
        }
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Sent as a multipart part named "file" that keeps the local file name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        launchReq({
            usrApi.uploadImage(body)
        }) {
            // Only the returned coverUrl reaches the caller; on failure the callback is not
            // invoked.
            onSuccess { isSuccess(it.coverUrl) }
        }
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo(
        name: String? = null,
        head: String? = null,
        gender: Int? = null,
        birthday: String? = null,
        region: String? = null,
        isSuccess: (Boolean) -> Unit
    ) {
        // Only non-null arguments are sent. For example, updateUserInfo(gender = 1, isSuccess =
        // cb) sends {"gender": "1"} and leaves the other fields out.
        val data = mutableMapOf<String, String>()
        name?.apply { data["nickName"] = this }
        head?.apply { data["headUrl"] = this }
        gender?.apply { data["gender"] = toString() }
        birthday?.apply { data["birthday"] = this }
        region?.apply { data["region"] = this }
        launchReq({
            usrApi.updateUserInfo(data)
        }) {
            // isSuccess is only ever called with true; errors never reach it.
            onSuccess { isSuccess(true) }
        }
    }


    /**
     * The response is ignored because the handler block is empty.
     */
    fun bindPrimary(code: String) {
        launchReq({
            usrApi.bindPrimary(mutableMapOf("code" to code))
        }) {}
    }

    /**
     * 获取邀请客户的小程序码
     */
    fun inviteCustomer() {
        launchReqWithVmData({ usrApi.inviteCustomersCode() }, inviteCode)
    }

    fun fetchServiceUrl() {
        // Returns silently if the profile has not been loaded yet.
        val info = myInfo.value ?: return
        var lv = if (info.vipLevelName.isEmpty()) "" else "_${info.vipLevelName}"
        // Example: vipLevelName "Gold" with isDealer true gives "_Gold_经销商". An empty level with
        // isDealer false gives "".
        lv = if (info.isDealer) "${lv}_经销商" else lv
        val name = info.name()
        // With liveNum "123", lv "_Gold" and name "Ann", this builds "CHB_ID123_Gold_Ann".
        val c_name = "CHB_ID${info.myPageUserVo.liveNum}${lv}_${name}"
        var phone = info.myPageUserVo.phone
        // A null phone is sent as an empty string.
        phone = phone ?: ""
        // web_token carries the user id as text and opt is always "3"; the resulting URL state
        // lands in serviceUrl.
        launchReqWithVmData(
            {
                (serviceRepo.getApi() as ServiceApi).obtainServiceUrl(
                    mutableMapOf(
                        "web_token" to info.myPageUserVo.id.toString(),
                        "opt" to "3",
                        "c_name" to c_name,
                        "c_yhxx" to name,
                        "c_yhbh" to info.myPageUserVo.liveNum,
                        "c_yhlb" to lv,
                        "c_lxdh" to phone
                    )
                )
            },
            serviceUrl
        )
    }

    /*****************************************设置***************************************/

    /**
     * 获取页面展示数据
     */
    fun obtainAccountEntity() {
        launchReqWithVmData(
            { (usrRepo.getApi() as UserInfoApi).obtainAccountEntity() },
            accountEntity
        )
    }

    /**
     * 更换手机号
     */
    fun changePhone(newPhone: String, code: String) {
        // Any error, including a wrong code, reports false through changeResult.
        launchReq(
            {
                (usrRepo.getApi() as UserInfoApi).changePhoneNumber(
                    mapOf(
                        "phone" to newPhone,
                        "code" to code
                    )
                )
            }
        ) {
            onSuccess { changeResult.value = true }
            onError { changeResult.value = false }
        }
    }

    /**
     * 更换银行卡
     */
    fun changeBankCard(cardNo: String) {
        // Goes through mallRepo's API cast to UserInfoApi, as obtainBrandLv and upgraded also do.
        launchReq(
            {
                (mallRepo.getApi() as UserInfoApi).changeBankCard(
                    mapOf(
                        "bankcardNo" to cardNo
                    )
                )
            }
        ) {
            onSuccess { changeResult.value = true }
            onError { changeResult.value = false }
        }
    }

    /**
     * 获取注销信息
     */
    fun obtainCancellationInfo() {
        launchReqWithVmData({ usrApi.checkCancellation() }, cancellationInfo)
    }

    /**
     * 注销
     */
    fun cancellation() {
        launchReq(
            { usrApi.cancellation() }
        ) {
            onSuccess { cancellationResult.value = true }
            onError { cancellationResult.value = false }
        }
    }


    /*****************************************关联子账号***************************************/

    /**
     * 获取子账号列表
     */
    fun obtainChildAccount() {
        launchReqWithVmData({ usrApi.childAccount() }, childAccount)
    }

    /**
     * 解除关联
     */
    fun unBindChild(id: String) {
        // The result is ignored, and childAccount is not reloaded here; call obtainChildAccount
        // again to see the change.
        launchReq({ usrApi.unbindChildAccount(mapOf("userId" to id)) }) {}
    }

    /**
     * 获取关联子账号的邀请码
     */
    fun obtainInviteChildCode() {
        // The code only reaches the UI if childInviteCode was assigned before the response
        // arrives.
        launchReq({
            usrApi.obtainInviteChildCode()
        }) { onSuccess { childInviteCode?.value = it } }
    }

    /**
     * 获取渠道
     */
    fun obtainBrandLv() {
        launchReqWithVmData({ (mallRepo.getApi() as UserInfoApi).obtainAllDealerLv() }, brandLv)
    }

    /**
     * 升级经销商
     */
    fun upgraded(brand: String, lv: String, name: String, phone: String) {
        // The response is ignored because the handler block is empty.
        launchReq({
            (mallRepo.getApi() as UserInfoApi).upgradedDealer(mapOf("phone" to phone, "name" to name, "brand" to brand, "level" to lv))
        }) {}
    }

    /**
     * 查询当前是否有直播权限以及最后一次直播的直播的预览
     */
    fun queryLivePermission() {
        launchReqWithVmData({ usrApi.queryLivePermission() }, livePermission)
    }

    //查询直播间是否有打断直播
    fun queryHasInterruptLive() {
        launchReqWithVmData({ usrApi.hasInterruptLive() }, lastLiveEntity)
    }


    companion object {
        /**
         * 5 × 60 × 1000 = 300000 ms, the delay between timed refreshes.
         */
        const val refreshTime = 5 * 60 * 1000L
    }
}
