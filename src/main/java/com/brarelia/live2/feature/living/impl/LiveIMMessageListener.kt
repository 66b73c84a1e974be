/*
 * Receives live-room instant-message events, one method per event kind. Most handlers get the
 * whole IMMessage; a few get only a parsed value, such as a stream connection flag, mute state,
 * raw system text or unknown type name, or the exception when a new message fails.
 */
package com.brarelia.live2.feature.living.impl

import com.brarelia.data.live.IMMessage

interface LiveIMMessageListener {
    fun onReceiveCloseLiveTips(message: IMMessage)

    fun onReceivedSystemMessage(msg: String)

    fun onReceiveOtherMessage(type: String)

    fun onReceiveBlacklistMessage(message: IMMessage)

    fun onReceiveBanedMessage(message: IMMessage)

    fun onReceiveCloseLiveInvalid(message: IMMessage)

    fun onReceivedManagerUpdate(message: IMMessage)

    fun onReceiveUpdateLiveRoomMessage(message: IMMessage)

    fun onReceiveCloseLiveBySystem(message: IMMessage)

    fun onReceiveNewMessage(message: IMMessage)

    fun onReceiveNewMessageError(e: Exception)

    fun onReceivedLiveGoodsUpdate(message: IMMessage)

    fun onReceivedLiveGoodsDisplay(message: IMMessage)

    fun onReceivedLiveStreamChange(connect: Boolean)

    fun onReceiveMeetingLiveRoomMuteMessage(mute: Boolean)

    fun onReceiveViolation(message: IMMessage)

}
