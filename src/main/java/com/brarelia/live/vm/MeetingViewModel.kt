/*
 * Loads meeting brands and sets whether a meeting live room is muted, sending each request through
 * launchReqWithVmData into its own LiveData.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.live.MeetingBrandEntity
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReqWithVmData

class MeetingViewModel : AppVm() {

    private val repo: LiveRepo by lazy { LiveRepo() }

    val meetingBrandState = MutableLiveData<ReqState<List<MeetingBrandEntity>>>()
    val muteState: MutableLiveData<ReqState<Any>> = MutableLiveData<ReqState<Any>>()

    fun fetchMeetingBrand() {
        launchReqWithVmData(this, {
            // The repo is created lazily only once, but getApi() is called again on each request.
            repo.getApi().fetchMeetingBrand()
        }, meetingBrandState)
    }

    fun muteMeetingLiveRoom(liveRoomId: String, isMute: Boolean) {
        launchReqWithVmData(this, {
            // An isMute of true sends talkStatus "1", and false sends "0".
            repo.getApi().muteMeetingLiveRoom(mapOf("liveId" to liveRoomId, "talkStatus" to if (isMute) "1" else "0"))
        }, muteState)
    }
}
