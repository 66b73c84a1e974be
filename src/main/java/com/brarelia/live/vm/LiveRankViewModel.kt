/*
 * Fetches the invited ranking for a live room and toggles that ranking's visibility, both keyed by
 * the room id under liveId. The ranking goes to LiveData, while the toggle reports back through a
 * callback.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.brarelia.data.live.InvitedRankEntity
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

/**
 * @FileName:com.brarelia.live.vm.LiveRankViewModel
 */
class LiveRankViewModel : AppVm() {

    val liveRepo by lazy { LiveRepo() }
    val invitedRankResult by lazy { MutableLiveData<ReqState<InvitedRankEntity>>() }
    val changeRankVisibleResult by lazy { MutableLiveData<ReqState<Any>>() }

    fun obtainInvited(liveRoomId: String) {
        val data = mapOf(
            "liveId" to liveRoomId
        )
        launchReqWithVmData({ liveRepo.api.obtainInvitedRank(data) }, invitedRankResult)
    }

    /**
     * The callback only ever receives true, on success. On error it is not called, and the error
     * message is shown as a short toast instead.
     */
    fun changeRankVisible(liveRoomId: String, isSuccess: (Boolean) -> Unit) {
        val data = mapOf(
            "liveId" to liveRoomId
        )
        launchReq({ liveRepo.api.changeInviteRankVisible(data) }) {
            onSuccess {
                isSuccess(true)
            }
            onError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

}
