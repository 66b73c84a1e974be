/*
 * Carries a live session's abnormal flag, id, push type, cross flag, optional push URL.
 */
package com.brarelia.data.live

data class InterruptLiveEntity(
    val hasAbnormal: Boolean,
    val liveId: String,
    val pushType: Int,
    val crossFlag: Int,
    val pushUrl: String?
)
