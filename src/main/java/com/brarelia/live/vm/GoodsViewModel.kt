/*
 * Runs the goods-related requests of a live room screen and exposes their outcomes as LiveData of
 * ReqState. Each fetch method builds a request lambda on one of two lazily created APIs and passes
 * it, with a target state, to launchReqWithVmData. Observers therefore read results from the
 * matching field, not from return values. Adding or removing a good in a room uses launchReq with
 * direct success and error handlers instead. Adding and updating self-run goods report into one
 * shared state.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.goods.CommissionEntity
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.goods.LiveGoods
import com.brarelia.data.goods.SelfGoodsEntity
import com.brarelia.live.repo.LiveApi
import com.brarelia.live.repo.LiveGoodApi
import com.brarelia.live.repo.LiveGoodRepo
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData
import com.brarelia.network.ext.ReqState

class GoodsViewModel : AppVm() {

    /**
     * Created on first use, so each repository is built only when a request needs it.
     */
    private val liveApi: LiveApi by lazy { LiveRepo().api }
    private val liveGoodApi: LiveGoodApi by lazy { LiveGoodRepo().api }
    private val PAGE_NO = "pageNum"


    val categoryState = MutableLiveData<ReqState<List<GoodCategoryInfo>>>()

    val goodsState = MutableLiveData<ReqState<List<GoodEntity>>>()

    fun fetchCategory() {
        launchReqWithVmData(
            this,
            {
                liveGoodApi.fetchSelectGoodsCategory()
            },
            categoryState
        )
    }

    /**
     * Sends the three arguments under the keys key, spuLabel and spuStatus, with key empty by
     * default.
     */
    fun fetchGoodsInLive(key: String = "", category: String, spuStatus: String) {
        launchReqWithVmData(
            this,
            {
                liveGoodApi.queryGoodInLive(
                    mapOf(
                        "key" to key,
                        "spuLabel" to category,
                        "spuStatus" to spuStatus
                    )
                )
            },
            goodsState
        )
    }

    val selfGoodsState = MutableLiveData<ReqState<List<SelfGoodsEntity>>>()

    val addSelfGoodsState = MutableLiveData<ReqState<String>>()

    fun addSelfGoods(goodsEntity: SelfGoodsEntity) {
        launchReqWithVmData(
            this,
            {
                liveApi.addSelfGoods(
                    "/selfSupport/addSelfSupportProduct",
                    goodsEntity
                )
            },
            addSelfGoodsState
        )
    }

    /**
     * Calls the same addSelfGoods API as addSelfGoods with only the path changed and posts to
     * addSelfGoodsState, so an observer of that state sees add and update results alike.
     */
    fun updateSelfGoods(goodsEntity: SelfGoodsEntity) {
        launchReqWithVmData(
            this,
            {
                liveApi.addSelfGoods(
                    "/selfSupport/updateSelfSupportProduct",
                    goodsEntity
                )
            },
            addSelfGoodsState
        )
    }

    val fetchLiveGoodsState = MutableLiveData<ReqState<LiveGoods>>()

    fun fetchLiveGoods(liveRoomId: String, pageNum: Int) {
        launchReqWithVmData(
            this,
            {
                // Sends fixed paging values, page 1 and size 5000, together with the room id.
                liveGoodApi.fetchLiveGoods(mapOf(
                    "liveId" to liveRoomId,
                    "pageNum" to "1",
                    "pageSize" to "5000",
                    "passPageInterceptor" to "true"
                ))
            },
            fetchLiveGoodsState
        )
    }

    /**
     * Bypasses LiveData: on success the returned GoodEntity goes to result, and on error only a
     * short toast shows the message. isJoin is sent as 0 when isSelect is true and as 1 otherwise.
     */
    fun addOrRemoveGoodInLive(liveRoomId: String, goodId: String, isSelect: Boolean, result: (GoodEntity) -> Unit) {
        launchReq(
            this,
            {
                liveGoodApi.addOrRemoveGoodInLive(mapOf("liveId" to liveRoomId, "spuId" to goodId, "isJoin" to if (isSelect) "0" else "1"))
            }
        ) {
            onSuccess {
                result(it)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }

    }

    val updateGoodsStatusState = MutableLiveData<ReqState<Any>>()


    val goodsDetailState = MutableLiveData<ReqState<String>>()

    val commissionState = MutableLiveData<ReqState<CommissionEntity>>()

}
