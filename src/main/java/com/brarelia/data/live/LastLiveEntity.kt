/*
 * Bundles the latest live data: new goods, a care record, room managers, a user-type flag, and
 * coupon info. The flag is read only through the predicates, which compare it against the
 * companion constants.
 */
package com.brarelia.data.live

import com.brarelia.data.goods.GoodEntity
import com.brarelia.data.usr.MyPageCareVo

data class LastLiveEntity(
    val newGoodsSpuVos: List<GoodEntity>,
    val myPageCareVo: MyPageCareVo,
    val liveRoomManagerVoList: List<UserItemEntity>,
    val flag: Int,
    val activityUrl: String?,
    val couponsType: Int
){

    /**
     * True for any couponsType other than 0, including negative values.
     */
    val isShowActive: Boolean
        get() = couponsType != 0

    /**
     * Each predicate matches one constant exactly, so a flag outside 0 to 3 matches none of them.
     */
    fun isPrimary() : Boolean = flag == USER_TYPE_PRIMARY

    fun isRealPersonAndAnchor() : Boolean = flag == USER_TYPE_REAL_PERSON_AND_ANCHOR

    fun isJustRealPerson(): Boolean = flag == USER_TYPE_NOT_ANCHOR

    fun isNoRealPerson() : Boolean = flag == USER_TYPE_NOT_REAL_PERSON

    /**
     * Every flag except USER_TYPE_NOT_ANCHOR counts as an anchor.
     */
    fun isAnchor() : Boolean  = isRealPersonAndAnchor() || !isJustRealPerson()


    /**
     * Values for flag, each checked by one predicate above.
     */
    companion object{
        const val USER_TYPE_PRIMARY = 0
        const val USER_TYPE_REAL_PERSON_AND_ANCHOR = 1
        const val USER_TYPE_NOT_REAL_PERSON = 2
        const val USER_TYPE_NOT_ANCHOR = 3
    }
}
