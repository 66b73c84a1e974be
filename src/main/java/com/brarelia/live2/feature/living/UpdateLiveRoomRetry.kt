/*
 * Ignores the response and calls the view model's updateLiveRoom with 5000.
 */
package com.brarelia.live2.feature.living

class UpdateLiveRoomRetry(
    private val vm: LivingVm
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        vm.updateLiveRoom(5000L)
    }
}
