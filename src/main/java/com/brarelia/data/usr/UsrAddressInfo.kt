/*
 * Parcelable address record implementing UserAddress. Its overrides return its stored fields, and
 * pca joins the province, city and area into a single prefix.
 */
package com.brarelia.data.usr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsrAddressInfo(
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
) : Parcelable, UserAddress {
    override fun addressDetails(): String = addr

    override fun addressId(): Long = addrId

    /**
     * Only the value 1 counts as default. changeDefault stores any Int unchanged, and because
     * commonAddr is a data class property, equals and hashCode change with it.
     */
    override fun isDefaultAddress(): Boolean = commonAddr == 1

    override fun changeDefault(isDefault: Int) {
        commonAddr = isDefault
    }

    override fun getReceiverName(): String = receiver

    override fun getReceiverPhone(): String = mobile

    /**
     * Each non-null province or city is followed by the separator and area is not, so A, B and
     * null with "-" give "A-B-", and all nulls give "".
     */
    override fun pca(separator: String): String {
        val builder = StringBuilder()
        province?.let {
            builder.append(it).append(separator)
        }
        city?.let {
            builder.append(it).append(separator)
        }
        area?.let {
            builder.append(area)
        }
        return builder.toString()
    }

    /**
     * P, C, D and "Road 1" give "P-C-D\tRoad 1".
     */
    fun getDetailsWithCity() = pca("-") + "\t" + addr
}
