/*
 * Parcelable report of a finished live session that turns its stats into display strings and reads
 * share users by a 1-based index; closeLiveInvalid and closeReason are declared in the body, so
 * Parcelize does not carry them.
 */
package com.brarelia.data.live

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CloseLiveEntity(
    val anchorVo: AnchorVo,
    val liveRoomId: String?,
    val beyondRate: Int,
    val fansNum: Int,
    val integral: Int,
    val liveTime: String,
    val platformPushNum: Int,
    val saleAmount: Float = 0F,
    val shareUserVoList: List<ShareUserVo>,
    val viewNum: Int
): Parcelable {

    var closeLiveInvalid: Int = 0

    var closeReason: String? = null

    /**
     * 本场您超越了%的主播
     */
    fun liveRate() =
        if (isValid())
            /**
             * The % sign is passed in as an argument, so beyondRate 35 renders as 35% with no
             * escaping.
             */
            String.format("本场超过了%d%s的主播", beyondRate,"%")
        else
            "直播已结束"

    fun isValid() = closeLiveInvalid == 1

    fun viewNums() = viewNum.toString()

    fun fansNums() = fansNum.toString()

    fun integrals() = integral.toString()

    fun saleAmounts() = saleAmount.toString()

    fun plateformPushNums() = platformPushNum.toString()

    /**
     * The index is 1-based and 0 is treated like 1; with three users, index 3 reads element 2 and
     * index 4 yields an empty string.
     */
    fun shareUsrHead(index: Int) =
        if (shareUserVoList.size > index - 1) shareUserVoList[if (index > 0) index - 1 else 0].headUrl else ""

    fun shareUsrName(index: Int) =
        if (shareUserVoList.size > index - 1) shareUserVoList[if (index > 0) index - 1 else 0].userName else ""

    fun shareUsrNum(index: Int) =
        if (shareUserVoList.size > index - 1) shareUserVoList[if (index > 0) index - 1 else 0].shareNum else ""
}
