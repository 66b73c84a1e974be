/*
 * Loads the list of pre-live entries and deletes a live by room id through the live repository's
 * API. Each request publishes its state into its own LiveData for observers.
 */
package com.brarelia.live.vm

import androidx.lifecycle.MutableLiveData
import com.brarelia.data.live.PreLiveEntity
import com.brarelia.live.repo.LiveRepo
import com.brarelia.network.ext.ReqState
import com.brarelia.network.ext.launchReqWithVmData

class LiveAppointmentViewModel : AppVm() {

    private val liveApi by lazy {
        LiveRepo().api
    }
    val preLiveState = MutableLiveData<ReqState<List<PreLiveEntity>>>()
    val deleteLiveState = MutableLiveData<ReqState<Any>>()


    fun fetchPreLive() {
        launchReqWithVmData({ liveApi.fetchPreLive() }, preLiveState)
    }

    fun deleteLive(liveRoomId: String) {
        // The room id is sent under the key liveId.
        val data = mapOf(
            "liveId" to liveRoomId
        )
        launchReqWithVmData({ liveApi.deleteLive(data) }, deleteLiveState)
    }

}
