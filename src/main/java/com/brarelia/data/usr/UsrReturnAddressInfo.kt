/*
 * Android return-address record that can be passed between components through Parcel and read
 * through the UserAddress interface. Only isDefault can change after construction, through
 * changeDefault. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.brarelia.data.usr

import android.os.Parcel
import android.os.Parcelable

data class UsrReturnAddressInfo(
        val addrDetail: String,
        val id: Long,
        var isDefault: Int,
        val area: String?,
        val areaId: Long = 0,
        val city: String?,
        val cityId: Long = 0,
        val province: String?,
        val provinceId: Long = 0,
        val receiver: String,
        val mobile: String) : Parcelable, UserAddress {

    override fun getReceiverName() = receiver

    override fun getReceiverPhone() = mobile

    /**
     * Joins the non-null parts of province, city and area with the given separator. For example,
     * "P", "C" and "A" with "·" give "P·C·A".
     */
    override fun pca(separator: String): String {
        val builder = StringBuilder()
        province?.let { builder.append(it).append(separator) }
        city?.let { builder.append(it).append(separator) }
        // Area gets no trailing separator, so when area is null the result ends with one, e.g.
        // "P·C·".
        area?.let { builder.append(it) }
        return builder.toString()
    }

    /**
     * Only the value 1 counts as default; any other value is non-default.
     */
    override fun isDefaultAddress() = isDefault == 1

    override fun addressDetails() = addrDetail

    override fun addressId() = id

    override fun changeDefault(isDefault: Int) {
        this.isDefault = isDefault
    }

    override fun describeContents() = 0

    /**
     * The order of these writes must match the reads in createFromParcel, or fields shift into the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addrDetail)
        parcel.writeLong(id)
        parcel.writeInt(isDefault)
        parcel.writeString(area)
        parcel.writeLong(areaId)
        parcel.writeString(city)
        parcel.writeLong(cityId)
        parcel.writeString(province)
        parcel.writeLong(provinceId)
        parcel.writeString(receiver)
        parcel.writeString(mobile)
    }

    companion object CREATOR : Parcelable.Creator<UsrReturnAddressInfo> {
        /**
         * addrDetail, receiver and mobile are forced non-null with !!, so a null read for any of
         * them throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UsrReturnAddressInfo {
            return UsrReturnAddressInfo(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UsrReturnAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
