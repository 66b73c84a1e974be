/*
 * Holds request state for the history list and for one room's detail pages. Each query runs
 * through launchReqWithVmData into a lazily created LiveData that fragments observe. The detail
 * page counter changes before its request is sent.
 */
package com.brarelia.live2.feature.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarelia.data.live.LiveHistoryDetailEntity
import com.brarelia.data.live.LiveHistoryEntity
import com.brarelia.live2.data.LiveApi2Repository
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReqWithVmData

class HistoryVm : ViewModel() {
    private val api by lazy { LiveApi2Repository().getApi() }
    val liveHistoryLiveData by lazy { MutableLiveData<ReqState<LiveHistoryEntity>>() }
    val liveHistoryDetail by lazy { MutableLiveData<ReqState<LiveHistoryDetailEntity>>() }
    /**
     * Sent as liveId on every detail request, so it must be set before queryHistoryDetail runs.
     */
    var roomId = ""

    fun queryHistory(pageNo: Int) {
        launchReqWithVmData({
            api.queryHistory(
                mapOf("pageNum" to pageNo)
            )
        }, liveHistoryLiveData)
    }

    /**
     * Starts at 0, so the first call without an argument asks for page 1, then 2, and so on.
     */
    var detailPageNum = 0

    // -1 loads the next page, any other value jumps to that page
    fun queryHistoryDetail(pageNo: Int = -1) {
        if (pageNo != -1) {
            detailPageNum = pageNo
        } else {
            detailPageNum++
        }
        launchReqWithVmData({
            api.queryHistoryDetail(
                mapOf(
                    "pageNum" to detailPageNum.toString(),
                    "liveId" to roomId
                )
            )
        }, liveHistoryDetail)
    }
}
