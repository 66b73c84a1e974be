/*
 * Parcelable address record with the same fields as UsrAddressInfo but no UserAddress interface.
 * It formats the region with a fixed middle-dot separator.
 */
package com.brarelia.data.usr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsrAddressInfo2(
        val addr: String,
        val addrId: Long,
        var commonAddr: Int,
        val area: String?,
        val areaId: Long = 0L,
        val city: String?,
        val cityId: Long = 0L,
        val province: String?,
        val provinceId: Long = 0L,
        val receiver: String,
        val mobile: String
) : Parcelable {

    /**
     * True only when commonAddr is exactly 1.
     */
    fun isDefault(): Boolean = commonAddr == 1

    /**
     * Null parts are skipped, and a missing area leaves a trailing dot: P, C and null give "P·C·".
     */
    fun getPca(): String {
        val builder = StringBuilder()
        province?.let {
            builder.append(it).append("·")
        }
        city?.let {
            builder.append(it).append("·")
        }
        area?.let{
            builder.append(area)
        }
        return builder.toString()
    }
}
