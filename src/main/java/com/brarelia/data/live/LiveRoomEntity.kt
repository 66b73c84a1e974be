package com.brarelia.data.live

import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.usr.MyPageCareVo

/**
 * 直播间信息
 * **/
data class LiveRoomEntity(
    val liveProductArray: List<GoodEntity>,
    val liveRoomInfo: LiveRoomInfo,
    val couponsInfo: List<CouponsStatusEntity>?,
    val productDisplayInfo: List<ProductDisplayInfo>,
    val myPageCare: MyPageCareVo,
    val liveRecordInfo: List<LiveRecordInfo>?,
    val userSig: String,
    val shareRankFlag: Int,
    val shareRankDisplay: Int,
    /**
     * Business id of the room, sent back as "roomId" when the room info is updated.
     */
    val bizId: String? = null,
) {
    /**
     * Needs a non-zero couponsType and at least one coupon entry; a null coupon list counts as
     * inactive.
     */
    val isActiveCoupons
        get() = liveRoomInfo.couponsType != 0 && !couponsInfo.isNullOrEmpty()
}
