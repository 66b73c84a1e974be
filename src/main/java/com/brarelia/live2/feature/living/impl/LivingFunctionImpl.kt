/*
 * Starts local stream pushing for the live room, skipped when the room is broadcast through OBS.
 */
package com.brarelia.live2.feature.living.impl

import com.brarelia.core_live.push.Pusher
import com.brarelia.live2.feature.living.LivingFragment

class LivingFunctionImpl(private val fragment: LivingFragment) {

    /**
     * Currently does nothing.
     */
    fun prepare(){
    }

    fun initRoom() {
        // OBS 直播时不使用本地推流
        if (!fragment.livingVm.isObsLiving) {
            Pusher.getInstance().startPush(fragment.livingVm.livePushUrl)
        }
    }
}
