/*
 * Waits the given milliseconds, skipping the wait when zero, then asks the API to update the room
 * with the view model's liveId.
 */
package com.brarelia.live2.feature.living

import com.brarelia.network.response.IResponse
import kotlinx.coroutines.delay

suspend fun LivingVm.updateLiveRoomRequest(period: Long): IResponse<Any> {
    if (period != 0L) delay(period)
    return api.updateLiveRoomInfo(
        mapOf(
            key_liveId to liveId
        )
    )
}
