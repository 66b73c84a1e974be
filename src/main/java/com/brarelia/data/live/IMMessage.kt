/*
 * Models one message in a live room: type says which kind it is, using the companion constants,
 * and userType tells anchor, manager and normal senders apart. The counters and payload fields in
 * the class body, such as goods or manager update data, are not constructor parameters, so they
 * start at the defaults shown. Each one holds data only for the message kinds that use it.
 */
package com.brarelia.data.live

import com.brarelia.data.goods.GoodEntity

class IMMessage(
    val content: String?,
    var fromUserId: String?,
    val name: String?,
    val type: String,
    //0：普通弹幕，1：管理员，2：主播
    var userType: Int = 0
) {
    /**
     * Possible values for type; TYPE_MESSAGE is the string "0", not a number.
     */
    companion object {
        //系统消息
        const val TYPE_SYSTEM_MESSAGE = "system"

        //分享排行榜
        const val TYPE_INVITE_RANK = "shareLeaderboard"

        //看到我
        const val TYPE_ON_SCREEN = "onScreen"

        //发送红包
        const val TYPE_RED_ENVELOPE = "redEnvelope"

        //违规
        const val TYPE_VIOLATION = "Violation"

        //管理员被修改
        const val TYPE_MANAGER_UPDATE = "updateManager"

        //商品更新
        const val TYPE_GOODS_UPDATE = "updateLiveGoods"

        // 广播
        const val TYPE_UPDATE_LIVE_ROOM = "memberNum"

        //关播提示
        const val TYPE_CLOSE_TIP = "scheduled"

        //系统关播
        const val TYPE_CLOSE_LIVE_BY_SYSTEM = "scheduledClose"

        //无效关播
        const val TYPE_CLOSE_LIVE_INVALID = "closeLive"

        //禁言当前用户
        const val TYPE_MUTE = "groupBanned"

        //拉黑当前用户
        const val TYPE_BLACKLIST = "black"

        //弹幕
        const val TYPE_MESSAGE = "0"

        //机器人
        const val TYPE_MOCK = "mock"

        //推流状态更新
        const val TYPE_LIVE_STREAM_STATUS = "streamChange"

        const val TYPE_BANED = "banner"
    }

    /**
     * These three checks split the userType codes 2, 1 and 0; any other code makes all three
     * return false.
     */
    fun isAnchor(): Boolean = userType == 2

    fun isManager(): Boolean = userType == 1

    fun isNormalDanmu(): Boolean = userType == 0

    val memberNum: Int = 0
    val qCloudNum: Int = 0
    val praiseNum: Int = 0
    val shareNum: Int = 0
    val sendCouponsNum: Int = 0
    var sendCouponsType: Int = 0
    var allCouponsNum: Int = 0
    var couponsAmount: Float = 0f
    var hidden: Int = 0
    /**
     * Flag-like fields are kept as strings with "0" as their default, unlike the Int counters.
     */
    var newUserInfo: String = "0"
    var liveRoomAddShop: String = "0"
    var liveRoomBuyNow: String = "0"
    //商品解说
    var productDisplayInfo: List<ProductDisplayInfo> = arrayListOf()
    val newReceiveCouponsInfo: String = "0"
    var couponsRecord: Int = 0
    var integral: Int = 0
    var couponsIntegral: Int = 0
    var mockType: Int = 0
    /**
     * Default to null, so readers must null-check them for every message type.
     */
    var updateLiveGoodsData: GoodEntity? = null
    var updateManagerData: ManagerEntity? = null
    var banDayNum: String? = null
    var status: Int = 0
}
