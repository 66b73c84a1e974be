/*
 * Gson reads JSON keys headUrl, liveNum and shareNum into avatarUrl, xizhuanNumber and shareCount.
 */
package com.brarelia.data.live

import com.google.gson.annotations.SerializedName

data class ShareUserEntity(
    @SerializedName("headUrl")
    val avatarUrl: String,
    val userName: String,
    @SerializedName("liveNum")
    val xizhuanNumber: String,
    @SerializedName("shareNum")
    val shareCount: Int
)
