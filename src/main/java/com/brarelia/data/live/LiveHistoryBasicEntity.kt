/*
 * Gson maps a live's summary JSON keys onto renamed fields, and liveDurationString formats
 * liveDuration through TimeParseUtil as three zero-padded two-digit fields.
 */
package com.brarelia.data.live

import com.google.gson.annotations.SerializedName
import com.brarelia.common.TimeParseUtil

data class LiveHistoryBasicEntity(
    @SerializedName("saleAmount") val gmv: Float,
    @SerializedName("integral") val hits: Int,
    @SerializedName("viewNum") val viewCount: Int,
    @SerializedName("liveTime") val liveDuration: Long,
    @SerializedName("fansNum") val increaseFansCount: Int
) {
    val liveDurationString: String
        get() = TimeParseUtil.setTimer(liveDuration, "%02d:%02d:%02d")
}
