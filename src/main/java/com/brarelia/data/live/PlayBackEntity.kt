/*
 * Holds one playback record from the API and derives display values from it: a "MM/dd HH:mm" start
 * time from epoch milliseconds, pinned when topFlag is any nonzero value, and live when status is
 * 1.
 */
package com.brarelia.data.live

import com.blankj.utilcode.util.TimeUtils

/**
 * 目前区分回放领域实体，公用api相应实体
 *
 */
data class PlayBackEntity(
    val id: String,
    val coverUrl: String?,
    val liveId: String,
    val productNum: Int,
    val title: String?,
    val viewNum: Int,
    val startTimeLong: Long,
    val status: Int,
    val praiseNum: Int,
    var topFlag: Int
) {
    val startTimeFormat: String
        get() = TimeUtils.millis2String(startTimeLong, "MM/dd HH:mm")
    var showInUserPage = false

    val isTopStick get() = topFlag != 0

    val isLive get() = (status == 1)
}
