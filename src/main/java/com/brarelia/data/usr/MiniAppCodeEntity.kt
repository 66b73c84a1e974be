/*
 * Holds a mini-app code image URL, with mutable decoration, gradient colors and a coupon type.
 */
package com.brarelia.data.usr

import com.google.gson.annotations.SerializedName

data class MiniAppCodeEntity(
    @SerializedName("inviteCodeUrl") val miniAppCodeUrl: String,
) {
    var couponsType: Int = 0

    @SerializedName("backImage")
    var decorImageUrl: String? = null

    /**
     * Colors are ARGB hex strings.
     */
    var startColor: String = "#FFF4543A"

    var endColor: String = "#FFEF305D"

    /**
     * Recomputed on each read, so it follows later changes to couponsType; only 1 yields true.
     */
    val isCoupon: Boolean
        get() = couponsType == 1
}
