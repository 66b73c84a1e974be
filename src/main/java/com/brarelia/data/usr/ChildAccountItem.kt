/*
 * A listed account whose id and name Gson also reads from alternate keys.
 */
package com.brarelia.data.usr

import com.google.gson.annotations.SerializedName

data class ChildAccountItem(@field:SerializedName(alternate = ["id"], value = "userId") val userId: String, @field:SerializedName(alternate = ["managerName"], value = "userName") val userName: String, val headUrl: String) {
    /**
     * For example, userId 42 gives "ID:42".
     */
    fun usrIdStr() = "ID:$userId"
}
