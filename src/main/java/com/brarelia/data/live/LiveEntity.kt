/*
 * Holds one live session; getters format startTimeLong as milliseconds into two date patterns, and
 * isLive is true only when status equals 1.
 */
package com.brarelia.data.live

import com.blankj.utilcode.util.TimeUtils

data class LiveEntity(
    val coverUrl: String?,
    val headUrl: String?,
    val liveId: String,
    val praiseNum: Int,
    val status: Int,
    val title: String?,
    val userId: String,
    val userName: String?,
    val viewNum: Int,
    val startTimeLong: Long,
    val crossFlag: Int
) {
    fun isLive(): Boolean {
        return status == 1
    }

    val startTimeFormat: String
        get() = TimeUtils.millis2String(startTimeLong, "MM/dd HH:mm")

    val startTimeFormat2: String
        get() = TimeUtils.millis2String(startTimeLong, "yyyy/MM/dd HH:mm")

    /**
     * Declared outside the constructor, so it starts at 0 and only this class can set it.
     */
    var integral: Int = 0
        private set
}
