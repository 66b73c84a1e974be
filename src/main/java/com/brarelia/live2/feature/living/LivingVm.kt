/*
 * Drives the live host screen. It keeps the current liveId and sends it under the "liveId" key in
 * most requests to LiveApi2. Results reach the UI in two ways: launchReqWithVmData writes request
 * states into MutableLiveData fields for observers to watch, while launchReq hands success values
 * to callbacks supplied by the caller. The poster URL, OBS code and pro info are kept in fields
 * after their first non-null success and returned from there on later calls. setLiveId should run
 * before the liveId-based requests, because each request reads liveId at the moment it runs.
 */
package com.brarelia.live2.feature.living

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.LiveGoods
import com.brarelia.data.live.CloseLiveEntity
import com.brarelia.data.live.LiveRoomEntity
import com.brarelia.data.live.LiveStreamStatusEntity
import com.brarelia.data.live.ManagerEntity
import com.brarelia.data.live.ObsCodeEntity
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.data.live.ProEntity
import com.brarelia.data.live.ProductDisplayInfo
import com.brarelia.data.usr.MyPageCareVo
import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.live2.data.LiveGoodApi2Repo
import com.brarelia.network.GlobalHttpClient
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import com.brarelia.network.ext.successValue
import kotlinx.coroutines.delay

/**
 * 直播-直播主持
 */
class LivingVm : ViewModel() {

    /**
     * Both api and goodsApi have the LiveApi2 type, but they come from different sources; goods
     * and category queries go through goodsApi.
     */
    internal val api: LiveApi2 by lazy { GlobalHttpClient.api.create(LiveApi2::class.java) }
    private val goodsApi: LiveApi2 by lazy {
        LiveGoodApi2Repo().api
    }

    internal var liveId: String = ""
    internal var livePushUrl: String = ""

    /**
     * This shared key string is used by every request that sends liveId in a map.
     */
    internal val key_liveId = "liveId"
    fun setLiveId(liveId: String) {
        this.liveId = liveId
    }

    fun getLiveId(): String {
        return liveId
    }

    fun setLivePushUrl(livePushUrl: String) {
        this.livePushUrl = livePushUrl
    }

    fun getLivePushUrl(): String {
        return livePushUrl
    }

    var liveGoods: MutableList<String> = ArrayList()

    /**
     * The caller learns the outcome only through block: true from onSuccess and false from
     * onError.
     */
    fun startLive(block: (Boolean) -> Unit) {
        launchReq({
            api.startLive(mapOf(key_liveId to liveId))
        }) {
            onSuccess {
                block(true)
            }
            onError {
                block(false)
            }
        }
    }

    /**
     * 房间信息
     */
    val roomInfoLiveData: MutableLiveData<ReqState<LiveRoomEntity>> =
        MutableLiveData<ReqState<LiveRoomEntity>>()

    /**
     * 查询房间信息
     */
    fun queryRoomInfo() {
        // Each state of the request is stored in roomInfoLiveData, which getRoomEntity reads back.
        launchReqWithVmData(
            {
                api.queryRoomInfo(mapOf(key_liveId to liveId))
            }, roomInfoLiveData
        )
    }

    /**
     * updateLiveRoom uses this to take the roomId from the latest room info held in
     * roomInfoLiveData.
     */
    fun getRoomEntity(): LiveRoomEntity? = roomInfoLiveData.successValue()


    /**
     * The handler block is empty, so neither the result nor any error reaches the caller.
     */
    fun startMonitorLive(url: String) {
        launchReq({
            api.startMonitorLive(mapOf(key_liveId to liveId, "playUrl" to url))
        }) {
        }
    }


    /**
     * 会议调用更新直播间状态
     */
    fun updateLiveRoom(period: Long = 0L) {
        launchReq({
            // The delay runs inside the launched request coroutine, so the caller is not blocked.
            // For example, updateLiveRoom(3000) sends the request about 3 seconds later, and a
            // period of 0 or less sends it at once.
            if (period > 0) {
                delay(period)
            }
            // roomId is the bizId of the cached room entity, so queryRoomInfo has to succeed
            // before this call to supply it.
            api.updateLiveRoomInfo(
                mapOf(
                    key_liveId to liveId,
                    "roomId" to getRoomEntity()?.bizId
                ) as Map<String, String>
            )
        }) {
            onSuccess { }
        }
    }

    /**
     * 会议直播间静音
     */
    fun muteMeetingLiveRoom(isMute: Boolean) {
        LogUtils.i("mute:${isMute}")
        launchReq({
            // talkStatus is "1" when muting and "0" when unmuting.
            api.muteMeetingLiveRoom(mapOf(key_liveId to liveId, "talkStatus" to if (isMute) "1" else "0"))
        }) {
        }
    }

    internal var postUrl: String? = null
    /**
     * The first successful fetch is stored in postUrl, and later calls reuse it without a request.
     * The type goes out as liveType and defaults to "2". A null result is passed on as an empty
     * string.
     */
    fun getPoster(type: String = "2", block: (String) -> Unit) {
        if (postUrl.isNullOrEmpty()) {
            launchReq({
                api.fetchLivePoster(mapOf(key_liveId to liveId, "liveType" to type))
            }) {
                onSuccess { info ->
                    postUrl = info
                    block(postUrl ?: "")
                }
            }
        } else {
            block(postUrl ?: "")
        }
    }


    /**
     * 直播中商品
     */
    val goodsLiveData: MutableLiveData<ReqState<LiveGoods>> by lazy { MutableLiveData<ReqState<LiveGoods>>() }

    /**
     * The page size is fixed at 10 and only pageNum changes, so the caller moves through the list
     * page by page.
     */
    fun queryLivingGoods(pageNum: Int) {
        launchReqWithVmData(
            {
                goodsApi.queryLivingGoods(
                    mapOf(
                        key_liveId to liveId,
                        "pageNum" to pageNum.toString(),
                        "pageSize" to "10",
                        "passPageInterceptor" to "true"
                    )
                )
            }, goodsLiveData
        )
    }


    val updateDisplayGoods: MutableLiveData<List<ProductDisplayInfo>> by lazy { MutableLiveData<List<ProductDisplayInfo>>() }

    //商品id
    val updateDisplayGoodsIds: MutableList<String> by lazy { ArrayList<String>() }
    /**
     * On success the LiveData is given its own current value again. This notifies observers
     * without changing the list.
     */
    fun updateDisplayGoods(info: ProductDisplayInfo) {
        launchReq({
            api.updateGoodsDisplay(info)
        }) {
            onSuccess {
                updateDisplayGoods.value = updateDisplayGoods.value
            }
        }
    }


    /**
     * 直播中的商品分类
     */
    internal val categoryLiveData = MutableLiveData<ReqState<List<GoodCategoryInfo>>>()
    /**
     * This getter returns the same instance as categoryLiveData, so callers observe the LiveData
     * that queryCategory fills.
     */
    fun getCategoryLiveData() = categoryLiveData
    fun queryCategory() {
        launchReqWithVmData(
            {
                goodsApi.fetchSelectGoodsCategory()
            }, categoryLiveData
        )
    }

    /**
     * 直播中商品
     */
    internal val goodsInLiving = MutableLiveData<ReqState<List<GoodEntity>>>()
    fun getGoodsInLiving() = goodsInLiving
    /**
     * The category is sent as spuLabel, and key defaults to no search text.
     */
    fun queryGoodsInLive(key: String = "", category: String, spuStatus: String) {
        LogUtils.i("key:${key},cate:${category},spu:${spuStatus}")
        launchReqWithVmData(
            {
                goodsApi.queryGoodInLive(mapOf("key" to key, "spuLabel" to category, "spuStatus" to spuStatus))
            }, goodsInLiving
        )
    }

    /**
     * 直播间添加或移除商品
     */
    fun addOrRemoveGoodInLive(goodId: String, isSelect: Boolean, result: (GoodEntity) -> Unit) {
        launchReq({
            // isJoin is inverted from isSelect: a selected good sends "0" and an unselected one
            // sends "1".
            goodsApi.addOrRemoveGoodInLive(
                mapOf(
                    key_liveId to liveId,
                    "spuId" to goodId,
                    "isJoin" to if (isSelect) "0" else "1"
                )
            )
        }) {
            onSuccess {
                // result runs only when the response carries a non-null GoodEntity.
                it?.apply {
                    result(this)
                }
            }
        }
    }


    val liveManager: MutableLiveData<ReqState<List<ManagerEntity>>> by lazy { MutableLiveData<ReqState<List<ManagerEntity>>>() }

    fun getLiveManager(pageNo: Int) {
        launchReqWithVmData(
            {
                // As with the goods list, paging uses a fixed size of 10 with a page number from
                // the caller.
                api.queryLiveManagerList(
                    mapOf(
                        key_liveId to liveId,
                        "pageNum" to pageNo.toString(),
                        "pageSize" to "10"
                    )
                )
            }, liveManager
        )
    }

    /**
     * 设置直播管理员
     */
    fun updateManager(managerId: String, isSelect: Boolean, result: (String) -> Unit) {
        launchReq({
            // delFlag follows the same inverted pattern: "0" when isSelect is true and "1"
            // otherwise.
            api.updateManage(
                mapOf(
                    key_liveId to liveId,
                    "managerId" to managerId,
                    "delFlag" to if (isSelect) "0" else "1"
                )
            )
        }) {
            onSuccess {
                // The response is turned into a string with toString() before it is passed to
                // result.
                result(it.toString())
            }
        }
    }

    /**
     * 查询过滤条件下的管理员列表
     */
    val searchLiveManager: MutableLiveData<ReqState<List<ManagerEntity>>> by lazy { MutableLiveData<ReqState<List<ManagerEntity>>>() }
    fun searchManager(liveNumber: String) {
        launchReqWithVmData(
            {
                // The search filters the managers of this live by the liveNum value the caller
                // provides.
                api.searchManagerInLive(mapOf(key_liveId to liveId, "liveNum" to liveNumber))
            }, searchLiveManager
        )
    }


    /**
     * 结束直播 关闭直播
     */
    internal var endEntity: CloseLiveEntity? = null
    fun setEndEntity(endEntity: CloseLiveEntity?) {
        this.endEntity = endEntity
    }

    fun getEndEntity(): CloseLiveEntity? {
        return endEntity
    }

    fun endLive(block: (Boolean) -> Unit) {
        launchReq({
            api.closeLive(mapOf(key_liveId to liveId))
        }) {
            onSuccess {
                // endEntity is stored before block(true) runs, so the callback can already read it
                // through getEndEntity.
                endEntity = it
                block(true)
            }
            onError {
                block(false)
            }
        }
    }

    /**
     * obs
     */
    internal val lveStatusLiveData = MutableLiveData<ReqState<LiveStreamStatusEntity>>()
    fun getLveStatusLiveData() = lveStatusLiveData


    /**
     * obs直播中，查询推流状态
     */
    fun queryObsLiveStatus() {
        launchReqWithVmData(
            {
                // Unlike most calls here, this one passes liveId directly rather than in a map.
                api.queryObsLiveStatus(liveId)
            }, lveStatusLiveData
        )
    }


    /**
     * obs直播通知
     */
    fun queryObsLiveStatusForNotice(block: (LiveStreamStatusEntity) -> Unit) {
        // This is the same endpoint as queryObsLiveStatus, but the result goes to the callback
        // instead of lveStatusLiveData, and a null result is dropped.
        launchReq({
            api.queryObsLiveStatus(liveId)
        }) {
            onSuccess { info ->
                info?.apply {
                    block(this)
                }
            }
        }
    }


    /**
     * 获取obsCode
     */
    var isObsLiving: Boolean = false
    internal var obsCode: ObsCodeEntity? = null
    fun queryObsCode(block: (ObsCodeEntity) -> Unit) {
        // A cached code is handed back at once. Only a non-null success fills the cache, so a
        // failed or empty fetch never calls block.
        if (obsCode != null) {
            block(obsCode!!)
        } else {
            launchReq({
                api.fetchObsCode(liveId)
            }) {
                onSuccess { info ->
                    info?.apply {
                        obsCode = this
                        block(obsCode!!)
                    }
                }
            }
        }
    }


    val myProLiveData: MutableLiveData<ReqState<MyPageCareVo>> by lazy { MutableLiveData<ReqState<MyPageCareVo>>() }

    /**
     * 增值服务查询
     */
    fun queryMyPro() {
        // This request takes no liveId, and its states go into myProLiveData.
        launchReqWithVmData(
            {
                api.fetchValueAddedService()
            }, myProLiveData
        )
    }


    internal var proInfo: ProEntity? = null

    fun queryProInfo(block: (ProEntity) -> Unit) {
        // This uses the same caching as queryObsCode: the first non-null ProEntity is kept and
        // reused on later calls.
        if (proInfo != null) {
            block(proInfo!!)
        } else {
            launchReq({
                api.fetchProInfo()
            }) {
                onSuccess { info ->
                    info?.apply {
                        proInfo = this
                        block(proInfo!!)
                    }
                }
            }
        }
    }


    /**
     * 预告
     */
    private val noticeLive = MutableLiveData<ReqState<PreLiveEntity>>()
    fun getNoticeLive() = noticeLive
    fun queryNoticeLive() {
        // The preview room info is requested by liveId, and its states are exposed through
        // getNoticeLive.
        launchReqWithVmData(
            {
                api.fetchPreLiveRoomInfo(mapOf(key_liveId to liveId))
            }, noticeLive
        )
    }


}
