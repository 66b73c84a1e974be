/*
 * Callback contract that delivers live-room instant-messaging events to a screen, either as the
 * raw IMMessage or as values already taken out of it, such as a mute flag, a tip string or room
 * counters. None of its functions has a default body, so every implementer must handle every event
 * kind.
 */
package com.brarelia.live2.feature.living.interfaces

import com.brarelia.data.live.IMMessage

interface LivingImCallback {
    /**
     * 自己加入群成功或失败
     */
    fun joinGroup(isSuccess: Boolean)

    /**
     * 商品信息更新
     */
    fun liveGoodsUpdate(message: IMMessage)

    /**
     * 讲解商品
     */
    fun displayGoods(message: IMMessage)

    /**
     * 把自己设置成管理员或解除禁言
     */
    fun updateManager(message: IMMessage)

    /**
     * 单用户禁言或全体禁言
     */
    fun updateMute(mute: Boolean)

    /**
     * 提示信息
     */
    fun showTips(content: String)

    /**
     * 警告信息
     */
    fun showWarning(content: String)

    /**
     * 直播间配置
     */
    fun updateLiveRoom(integral: Int, praiseNum: Int, shareNum: Int, viewNum: Int, highNum: Int)

    /**
     * 结束直播
     */
    fun endLiveByReceivedInvalid(message: IMMessage)

    /**
     * 系统结束直播
     */
    fun endLiveByReceivedSystem()

    /**
     * obs心跳信息
     */
    fun updateObsState(connect: Boolean)

    /**
     * 有新弹幕消息
     */
    fun updateDanmu(m: IMMessage)

    /**
     * 有新优惠券活动
     */
    fun updateActiveCoupons(message: IMMessage)

}
