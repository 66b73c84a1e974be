/*
 * Loads meeting brands into meetingLive as request states, and sends mute or unmute requests for a
 * live room, reporting the outcome through a callback.
 */
package com.brarelia.live2.feature.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.live2.data.LiveApi2Repository
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReq
import com.brarelia.network.ext.launchReqWithVmData

class MeetingViewModel : ViewModel() {
    private val repoApi by lazy { LiveApi2Repository().api }

    val meetingLive = MutableLiveData<ReqState<List<MeetingBrandEntity>>>()

    val muteState = MutableLiveData<ReqState<Any?>>()

    fun queryMeetingMembers() {
        launchReqWithVmData(
            request = { repoApi.fetchMeetingBrand() },
            vmData = meetingLive
        )
    }

    /**
     * When isMute is true the request sends talkStatus "1", otherwise "0"; block receives true on
     * success and false on error.
     */
    fun muteMeetingLiveRoom(liveRoomId: String, isMute: Boolean, block: (Boolean) -> Unit) {
        launchReq(
            request = {
                repoApi.muteMeetingLiveRoom(
                    mapOf(
                        "liveId" to liveRoomId,
                        "talkStatus" to if (isMute) "1" else "0"
                    )
                )
            },
            reqCallback = {
                onSuccess { block.invoke(true) }
                onError { block.invoke(false) }
            }
        )
    }
}
