/*
 * Receives the events that IMPlugin routes from the IM message listener: stream connection state,
 * chat and system messages, goods and manager updates, room counters, closings, violations, mutes,
 * and the group-join outcome.
 */
package com.brarelia.live.plugins

import com.brarelia.data.live.IMMessage

interface IMMessageCallback {
    fun updateObsLiveStatus(connect:Boolean)
    fun onScreen(message: IMMessage)
    fun newDanmakuMessage(message: IMMessage)
    fun closeLiveTips(content: String)
    fun closeLiveBySystem()
    fun closeLiveInvalid(message: IMMessage)
    fun updateLiveRoom(integral: Int, praiseNum: Int, shareNum: Int, viewNum: Int, highNum: Int)
    fun updateCoupons(message: IMMessage)
    fun violation(content: String)
    fun muteMessage(mute: Boolean)
    fun liveGoodsUpdate(message: IMMessage)
    fun managerUpdate(message: IMMessage)
    fun joinGroup(success: Boolean)
}
