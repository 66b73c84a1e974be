/*
 * Models a user row parsed by Gson, where alternate JSON keys let one class read differently named
 * payloads, and keeps a 0/1 state flag that can be toggled.
 */
package com.brarelia.data.live

import com.google.gson.annotations.SerializedName

data class UserItemEntity(
        @field:SerializedName(alternate = ["id"], value = "userId")
        val userId: String,
        @field:SerializedName(alternate = ["managerName"], value = "userName")
        val userName: String,
        @field:SerializedName(alternate = ["delFlag"], value = "followFlag")
        var userStateFlag: Int, //是否已关注 0未关注  1已关注
        val headUrl: String,
        val managerId: String,
        val liveFlag: Int, //1是已在直播0则为未直播
        val liveNum: Int
) {
    /**
     * Any value other than 0 maps to 0, not only 1.
     */
    fun getReverseUserStateFlag() = if (userStateFlag == 0) 1 else 0

    fun isManager() = userStateFlag == 1

    fun getLive() = liveFlag == 1

    /**
     * Flips the flag in place, so 0 becomes 1 and 1 becomes 0.
     */
    fun changeUserStateFlag() {
        userStateFlag = getReverseUserStateFlag()
    }

    fun getLveNum() = liveNum.toString()
}
