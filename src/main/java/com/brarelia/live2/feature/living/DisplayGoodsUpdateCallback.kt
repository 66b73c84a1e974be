/*
 * Handles a display result: a non-null entity has its product display info posted to the view
 * model and, when room info exists, sent to the room's chat through IM.
 */
package com.brarelia.live2.feature.living

import com.brarelia.data.live.DisplayResultEntity
import com.brarelia.live2.data.model.IM
import com.brarelia.network.ext.successValue

class DisplayGoodsUpdateCallback(
    private val vm: LivingVm
) : (DisplayResultEntity?) -> Unit {

    override fun invoke(entity: DisplayResultEntity?) {
        entity?.let {
            vm.updateDisplayGoods.postValue(it.productDisplayInfo)
            // If successValue() yields null, the view model is still updated but no IM message is
            // sent.
            vm.roomInfoLiveData.successValue()?.let { room ->
                IM.sendDisplayGoods(
                    room.liveRoomInfo.chatRoomId,
                    it.productDisplayInfo
                )
            }
        }
    }
}
