/*
 * Runs the live-room network calls for the screens that use this view model. Each method builds a
 * small parameter map, usually keyed "liveId", and calls LiveApi inside launchReqWithVmData, which
 * also receives one of the MutableLiveData fields below. Calls whose result nobody watches use
 * launchReq with an empty handler. uploadImage and updateManager report back through lambdas
 * instead. Some holders are shared by two methods, so an observer sees whichever of those requests
 * ran last.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.CloseLiveEntity
import com.brarelia.data.live.CreateLiveEntity
import com.brarelia.data.live.CreateLiveReqEntity
import com.brarelia.data.live.DisplayResultEntity
import com.brarelia.data.live.InterruptLiveEntity
import com.brarelia.data.live.LastLiveEntity
import com.brarelia.data.live.LiveEntity
import com.brarelia.data.live.LiveHistoryDetailEntity
import com.brarelia.data.live.LiveHistoryEntity
import com.brarelia.data.live.LiveRoomEntity
import com.brarelia.data.live.LiveStreamStatusEntity
import com.brarelia.data.live.LiveUserEntity
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.ObsAuthEntity
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.live.repo.LiveApi
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LiveViewModel : AppVm() {

    private val liveP by lazy { LiveRepo() }

    /**
     * The repo's api is cast to LiveApi, so the first request creates LiveRepo through the lazy
     * above it. If that api is not a LiveApi, the cast throws at that first use.
     */
    private val liveApi by lazy { liveP.api as LiveApi }

    val tabState = MutableLiveData<ReqState<List<LiveEntity>>>()

    val lastLiveState = MutableLiveData<ReqState<LastLiveEntity>>()

    val hasInterruptLiveState = MutableLiveData<ReqState<InterruptLiveEntity>>()

    val hasObsAuthState = MutableLiveData<ReqState<ObsAuthEntity>>()

    val obsCodeState = MutableLiveData<ReqState<ObsCodeEntity>>()

    val liveStreamStatusState = MutableLiveData<ReqState<LiveStreamStatusEntity>>()

    val createLiveState = MutableLiveData<ReqState<CreateLiveEntity>>()

    /**
     * Start and feedback replies carry no payload the UI reads, so these holders are typed Any?.
     */
    val startLiveState = MutableLiveData<ReqState<Any?>>()

    val liveRoomState = MutableLiveData<ReqState<LiveRoomEntity>>()

    var updateGoodsDisplayState = MutableLiveData<ReqState<DisplayResultEntity>>()

    val closeLiveState = MutableLiveData<ReqState<CloseLiveEntity>>()

    val preLiveRoomState = MutableLiveData<ReqState<PreLiveEntity>>()

    /**
     * fetchPreLivePoster and fetchLivePoster both write here. Only the "liveType" value sent tells
     * them apart, and that value is not kept in the state.
     */
    val fetchLivePosterState = MutableLiveData<ReqState<String>>()

    val liveFeedbackState = MutableLiveData<ReqState<Any?>>()

    /**
     * Paging key used by the list requests below. getLiveManager writes the same literal inline
     * rather than using this constant.
     */
    private val PAGE_NO = "pageNum"

    fun fetchLiveInGoods(goodsId: String, pageNo: Int) {
        launchReqWithVmData(this, {
            // The page number is sent as a string. For example, page 2 of goods "g1" sends
            // {"pageNum":"2","productId":"g1"}.
            val map = mapOf(PAGE_NO to pageNo.toString(), "productId" to goodsId)
            liveApi.fetchLiveInGoods(map)
        }, tabState)
    }

    fun fetchLastLive() {
        launchReqWithVmData(this, {
            liveApi.fetchLastLive()
        }, lastLiveState)
    }

    fun hasInterruptLive() {
        launchReqWithVmData(this, {
            liveApi.hasInterruptLive()
        }, hasInterruptLiveState)
    }

    fun hasObsAuth() {
        launchReqWithVmData(this, {
            liveApi.hasObsAuth()
        }, hasObsAuthState)
    }

    fun createLive(createLiveReqEntity: CreateLiveReqEntity) {
        launchReqWithVmData(this, {
            liveApi.createLive(createLiveReqEntity)
        }, createLiveState)
    }

    fun startLive(liveRoomId: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveRoomId)
            liveApi.startLive(map)
        }, startLiveState)
    }

    fun fetchObsCode(liveRoomId: String) {
        launchReqWithVmData(this, {
            liveApi.fetchObsCode(liveRoomId)
        }, obsCodeState)
    }

    fun fetchLiveStreamStatus(liveRoomId: String) {
        launchReqWithVmData(this, {
            liveApi.fetchLiveStreamStatus(liveRoomId)
        }, liveStreamStatusState)
    }

    /**
     * Result is ignored; with an empty handler, neither success nor error reaches the UI from
     * here.
     */
    fun startMonitorLive(liveId: String, playUrl: String) {
        launchReq(this, {
            val map = mapOf("liveId" to liveId, "playUrl" to playUrl)
            liveApi.startMonitorLive(map)
        }, {})
    }

    fun fetchLiveRoomInfo(liveRoomId: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveRoomId)
            liveApi.fetchLiveRoomInfo(map)
        }, liveRoomState)
    }

    fun updateLiveGoods(info: ProductDisplayInfo) {
        launchReqWithVmData(this, {
            liveApi.updateGoodsDisplay(info)
        }, updateGoodsDisplayState)
    }

    /**
     * Same fire-and-forget shape as startMonitorLive: no state field is updated and errors are not
     * shown.
     */
    fun updateLiveRoom(liveRoomId: String) {
        launchReq(this, {
            val map = mapOf("liveId" to liveRoomId)
            liveApi.updateLiveRoomInfo(map)
        }, {})
    }

    fun closeLiveRoom(liveRoomId: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveRoomId)
            liveApi.closeLive(map)
        }, closeLiveState)
    }

    fun fetchPreLiveRoomInfo(liveRoomId: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveRoomId)
            liveApi.fetchPreLiveRoomInfo(map)
        }, preLiveRoomState)
    }

    fun fetchPreLivePoster(liveRoomId: String) {
        launchReqWithVmData(this, {
            // "liveType" is "1" here and "2" in fetchLivePoster. That value is the only difference
            // between the two requests.
            val map = mapOf("liveId" to liveRoomId, "liveType" to "1")
            liveApi.fetchLivePoster(map)
        }, fetchLivePosterState)
    }

    fun fetchLivePoster(liveRoomId: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveRoomId, "liveType" to "2")
            liveApi.fetchLivePoster(map)
        }, fetchLivePosterState)
    }

    fun liveFeedback(liveRoomId: String, feedback: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveRoomId, "introduction" to feedback)
            liveApi.liveFeedback(map)
        }, liveFeedbackState)
    }

    /**
     * Posts into closeLiveState, the same holder closeLiveRoom uses. A screen observing it
     * receives results from either call.
     */
    fun fetchLiveInfo(liveRoomId: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveRoomId)
            liveApi.fetchLiveInfo(map)
        }, closeLiveState)
    }

    fun uploadImage(
        file: File,
        isSuccess: (String) -> Unit,
    ) {
        // Sizes are compared in bytes against a 10 MiB limit. A rejected file returns before
        // any request is launched, so isSuccess is never called for it.
        if (file.length() > 10L * 1024 * 1024) {
            ToastUtils.showShort("图片最大只支持10MB")
            return
        }
        // The whole file becomes the body of a single multipart part named "file", sent under its
        // own file name.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        launchReq(
            this,
            {
                liveApi.uploadImage(part)
            },
            {
                onSuccess {
                    // A null body or null coverUrl yields an empty string. That means the callback
                    // runs on every success, even without a URL.
                    isSuccess.invoke(it?.coverUrl ?: "")
                }
                onError {
                    // Errors are logged and toasted, but isSuccess is not called, so the caller
                    // hears nothing on failure.
                    it.printStackTrace()
                    ToastUtils.showShort(it.errorMsg)
                }
            })
    }
    
    // 直播历史列表
    val liveHistoryState = MutableLiveData<ReqState<LiveHistoryEntity>>()

    // 直播历史详情
    val liveHistoryDetailState = MutableLiveData<ReqState<LiveHistoryDetailEntity>>()

    // 用户名直播间信息
    val userInfoState = MutableLiveData<ReqState<LiveUserEntity>>()

    fun fetchLiveHistory(pageNo: Int) {
        launchReqWithVmData(this, {
            // Unlike the other paged calls, the page number goes into the map as an Int, not a
            // String.
            val map = mapOf(PAGE_NO to pageNo)
            liveApi.fetchLiveHistory(map)
        }, liveHistoryState)
    }

    fun fetchLiveDetailHistory(pageNo: Int, liveRoomId: String) {
        launchReqWithVmData(this, {
            val map = mapOf(PAGE_NO to pageNo.toString(), "liveId" to liveRoomId)
            liveApi.fetchLiveHistoryDetail(map)
        }, liveHistoryDetailState)
    }

    fun fetchRemoteUserInfo(userId: String? = null) {
        launchReqWithVmData(this, {
            // userId defaults to null, which still goes into the map as a null value under
            // "userId".
            val map = mapOf("userId" to userId)
            liveApi.fetchUserInfo(map)
        }, userInfoState)
    }

    // 获取直播间管理员列表
    val liveManager by lazy { MutableLiveData<ReqState<List<ManagerEntity?>>>() }
    fun getLiveManager(pageNo: Int, liveId: String) {
        launchReqWithVmData(this, {
            // Page size is fixed at 10 per request.
            val map = mapOf("liveId" to liveId, "pageNum" to pageNo.toString(), "pageSize" to "10")
            liveApi.queryLiveManagerList(map)
        }, liveManager)
    }

    //管理员操作
    fun updateManager(
        liveId: String,
        managerId: String,
        isSelect: Boolean,
        result: (String) -> Unit,
    ) {
        // The outcome goes only to the callbacks below, so no LiveData records manager changes.
        launchReq(this, {
            val map = mapOf(
                "liveId" to liveId,
                "managerId" to managerId,
                "delFlag" to if (isSelect) "0" else "1"
            )
            liveApi.updateManage(map)
        }, {
            onSuccess {
                // The callback gets an empty string and acts purely as a success signal.
                result.invoke("")
            }
            onError {
                // On error only a toast is shown; result is not invoked.
                ToastUtils.showShort(it.errorMsg)
            }
        })
    }

    //搜索管理员
    val searchLiveManager by lazy { MutableLiveData<ReqState<List<ManagerEntity?>?>>() }
    /**
     * Matches managers by live number within the given room. The list and its items may be null,
     * as the holder's type allows.
     */
    fun searchManager(liveId: String, liveNumber: String) {
        launchReqWithVmData(this, {
            val map = mapOf("liveId" to liveId, "liveNum" to liveNumber)
            liveApi.searchManagerInLive(map)
        }, searchLiveManager)
    }

}
