/*
 * Gson model that maps JSON integral to currentValue; total and nextValue are plain fields, and
 * progress is shared by all instances.
 */
package com.brarelia.data.live

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouponsStatusEntity(
    @SerializedName("integral") val currentValue: Int
) {
    companion object {
        var progress = 0
    }

    @Expose var total: Int = 0
    @Expose var nextValue: Int = 0
}
