/*
 * Backs a notice list: queryNotice publishes the fetched pre-live list into noticeListLiveData as
 * a ReqState, while deleteNotice reports its outcome only through a Boolean callback, never
 * through LiveData.
 */
package com.brarelia.live2.feature.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live2.api.remote.LiveApi2
import com.brarelia.live2.data.LiveApi2Repository
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

class NoticeVm : ViewModel() {
    /**
     * The repository is built on the first request, not when the ViewModel is created.
     */
    private val api by lazy {
        LiveApi2Repository().api
    }

    val noticeListLiveData = MutableLiveData<ReqState<List<PreLiveEntity>>>()

    fun queryNotice() {
        launchReqWithVmData({ api.fetchPreLive() }, noticeListLiveData)
    }

    fun deleteNotice(liveId: String, block: (Boolean) -> Unit) {
        launchReq({
            api.deleteLive(mapOf("liveId" to liveId))
        }) {
            onSuccess {
                block(true)
            }
            onError { block(false) }
        }
    }
}
