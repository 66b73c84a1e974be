/*
 * Loads goods categories and goods lists from either the repo or the live endpoints of MallRepo's
 * API, choosing between them with isFromLive. The category loaders and fetchRepoGood publish
 * request states into LiveData through launchReqWithVmData. queryGoods and searchRepoEntity
 * instead hand results to caller callbacks through launchReq. goodsPage is shared state that
 * successive fetchRepoGood calls advance.
 */
package com.brarelia.goods.feature.repo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarelia.data.goods.GoodCategoryInfo
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.goods.data.model.MallRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

class MyGoodRepoVm : ViewModel() {
    /**
     * Every query method reads this when it is called, so set it before querying to pick the
     * ...InRepo or ...InLive endpoint.
     */
    var isFromLive = false
    private val repo: MallRepo by lazy { MallRepo() }

    val category: MutableLiveData<ReqState<List<GoodCategoryInfo>>> by lazy { MutableLiveData() }
    val repoGood: MutableLiveData<ReqState<List<RepoGoodEntity>>> by lazy { MutableLiveData() }
    val searchWord: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Both category loaders write into the same category LiveData, so observers cannot tell from
     * the value which source produced it.
     */
    fun getCategoryInRepo() = launchReqWithVmData({ repo.getApi().getCategoryInRepo() }, category)

    fun getCategoryInLive() = launchReqWithVmData({ repo.getApi().getCategoryInLive() }, category)

    /**
     * Starts at 0, so the first fetchRepoGood call with the default pageNum requests page 1.
     */
    var goodsPage = 0
    var pageSize = 10
    /**
     * Example: two default calls request pages 1 then 2; fetchRepoGood(label, 5) requests page 5,
     * and the next default call requests page 6.
     */
    fun fetchRepoGood(spuLabel: String, pageNum: Int = 0, key: String = "") {
        // A page number of 0 advances to the next page
        if (pageNum == 0) {
            goodsPage++
        } else {
            goodsPage = pageNum
        }
        if (!isFromLive) {
            launchReqWithVmData({
                repo.getApi().queryGoodsInRepo(
                    mapOf(
                        "spuLabel" to spuLabel,
                        "pageNum" to goodsPage,
                        "pageSize" to pageSize.toString(),
                        "key" to key
                    )
                )
            }, repoGood
            )
        } else {
            // The live query sends no paging fields, so goodsPage still changes here but is never
            // sent.
            launchReqWithVmData({
                repo.getApi()
                    .queryGoodsInLive(
                        mapOf(
                            "spuLabel" to spuLabel,
                            "spuStatus" to "",
                            "key" to key
                        )
                    )
            }, repoGood
            )
        }
    }

    /**
     * Results go only to the callback, never to repoGood, and the callback is skipped when data is
     * null; a failed shelf query calls failed. The page size here is fixed at "10", independent of
     * pageSize.
     */
    fun queryGoods(
        spuLabel: String,
        pageNum: Int = 1,
        key: String = "",
        failed: () -> Unit = {},
        callback: (List<RepoGoodEntity>) -> Unit
    ) {
        if (!isFromLive) {
            launchReq({
                repo.getApi().queryGoodsInRepo(
                    mapOf(
                        "spuLabel" to spuLabel,
                        "pageNum" to pageNum,
                        "pageSize" to "10",
                        "key" to key
                    )
                )
            }, { onSuccess { data -> data?.let { callback(it) } }; onError { failed() } })
        } else {
            // No onError handler is registered on this live branch, so failed is not called when
            // the live query fails.
            launchReq({
                repo.getApi()
                    .queryGoodsInLive(
                        mapOf(
                            "spuLabel" to spuLabel,
                            "spuStatus" to "",
                            "key" to key
                        )
                    )
            },
                { onSuccess { data -> data?.let { callback(it) } } })
        }
    }

    /**
     * Sends an empty spuLabel, and its pageNum defaults to 0 where queryGoods defaults to 1.
     * Results reach only the callback, and the live branch again registers no onError.
     */
    fun searchRepoEntity(pageNum: Int = 0, key: String = "", failed: () -> Unit = {}, callback: (List<RepoGoodEntity>) -> Unit) {
        if (!isFromLive) {
            launchReq({
                repo.getApi().queryGoodsInRepo(
                    mapOf(
                        "spuLabel" to "",
                        "pageNum" to pageNum,
                        "pageSize" to "10",
                        "key" to key
                    )
                )
            }, { onSuccess { data -> data?.let { callback(it) } }; onError { failed() } })
        } else {
            launchReq({
                repo.getApi()
                    .queryGoodsInLive(
                        mapOf(
                            "spuLabel" to "",
                            "spuStatus" to "",
                            "key" to key
                        )
                    )
            },
                { onSuccess { data -> data?.let { callback(it) } } })
        }
    }
}
