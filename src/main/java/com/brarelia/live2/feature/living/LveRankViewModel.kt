/*
 * Loads the invited ranking of a live room and toggles whether that ranking is shown, both keyed
 * by the room id sent as the single "liveId" entry. The ranking result goes into an observable
 * LiveData, while the visibility change reports back through a lambda supplied by the caller.
 */
package com.brarelia.live2.feature.living

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.InvitedRankEntity
import com.brarelia.live2.data.LiveApi2Repository
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

class LveRankViewModel : ViewModel() {
    val liveRepo by lazy { LiveApi2Repository() }
    val invitedRankResult: MutableLiveData<ReqState<InvitedRankEntity>> by lazy {
        MutableLiveData()

    }
    val changeRankVisibleResult:MutableLiveData<ReqState<Any>>  by lazy {
        MutableLiveData()
    }

    fun obtainInvited(liveRoomId:String) {
        launchReqWithVmData(
            request = {
                liveRepo.api.obtainInvitedRank(mapOf("liveId" to liveRoomId))
            },
            vmData = invitedRankResult
        )
    }

    /**
     * On success the lambda is invoked with true. On error a toast shows the message and the
     * lambda is not called, so it never receives false.
     */
    fun changeRankVisible(liveRoomId:String , isSuccess:(Boolean)->Unit) {
        launchReq(
            request = {
                liveRepo.api.changeInviteRankVisible(mapOf("liveId" to liveRoomId))
            },
            reqCallback = {
                onSuccess {
                    isSuccess(true)
                }
                onError {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        )
    }
}
