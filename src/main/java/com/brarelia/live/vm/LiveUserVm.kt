/*
 * Requests live-room user lists for managers, blacklist, muted users, subscriptions and fans, and
 * runs keyword searches over them. Each method builds a string-keyed parameter map, calls the
 * shared LiveApi inside launchReqWithVmData, and names the LiveData that receives the ReqState.
 * The five paged fetches share userListState and record their page number, while the three
 * searches each feed their own LiveData.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.live.UserItemEntity
import com.brarelia.live.repo.LiveApi
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReqWithVmData

class LiveUserVm : AppVm() {

    /**
     * Holds the last page number requested by a paged fetch; the searches do not change it.
     */
    var page = 0

    /**
     * Created on the first request and then reused by every later call in this ViewModel.
     */
    private val liveApi: LiveApi by lazy { LiveRepo().getApi() }

    val userListState = MutableLiveData<ReqState<List<UserItemEntity>>>()
    // 直播管理员查询
    val searchManagerState = MutableLiveData<ReqState<List<UserItemEntity>>>()
    // 直播黑名单查询
    val searchBlacklistState = MutableLiveData<ReqState<List<UserItemEntity>>>()
    // 直播禁言查询
    val searchBanedListState = MutableLiveData<ReqState<List<UserItemEntity>>>()

    fun fetchManagerList(pageNo: Int) {
        page = pageNo
        launchReqWithVmData(this, {
            // The page is sent as text, so pageNo 2 becomes "pageNum" to "2".
            liveApi.fetchManagerList(mapOf("pageNum" to "${pageNo}"))
        }, userListState)
    }

    // 获取直播管理后台的黑名单
    fun fetchBlacklist(pageNo: Int) {
        page = pageNo
        launchReqWithVmData(this, {
            liveApi.fetchBlacklist(mapOf("pageNum" to "${pageNo}"))
        }, userListState)
    }

    // 获取直播管理后台的禁言名单
    fun fetchBanedList(pageNo: Int) {
        page = pageNo
        launchReqWithVmData(this, {
            liveApi.fetchBanedList(mapOf("pageNum" to "${pageNo}"))
        }, userListState)
    }

    // 关键字查询管理员
    fun searchManager(liveNumber: String) {
        launchReqWithVmData(this, {
            liveApi.searchManager(mapOf("liveNum" to liveNumber))
        }, searchManagerState)
    }

    // 关键字查询黑名单
    fun searchBlacklist(key: String) {
        launchReqWithVmData(this, {
            // This is the same endpoint as searchBanedList; searchType "2" selects the blacklist
            // here and "1" selects the muted list there.
            liveApi.searchBlacklistAndBanedList(mapOf("searchType" to "2", "key" to key))
        }, searchBlacklistState)
    }

    // 关键字查询禁言列表
    fun searchBanedList(key: String) {
        launchReqWithVmData(this, {
            liveApi.searchBlacklistAndBanedList(mapOf("searchType" to "1", "key" to key))
        }, searchBanedListState)
    }

    fun fetchSubscribedList(pageNo: Int) {
        page = pageNo
        launchReqWithVmData(this, {
            liveApi.fetchSubscribedList(mapOf("pageNum" to "${pageNo}"))
        }, userListState)
    }

    fun fetchFansList(pageNo: Int) {
        page = pageNo
        launchReqWithVmData(this, {
            liveApi.fetchFansList(mapOf("pageNum" to "${pageNo}"))
        }, userListState)
    }
}
