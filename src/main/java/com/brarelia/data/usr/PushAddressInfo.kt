/*
 * Holds one address: a nullable id and name for each region level, plus contact and street text
 * that default to empty strings; the class implements Parcelable through its companion CREATOR.
 */
package com.brarelia.data.usr

import android.os.Parcel
import android.os.Parcelable

class PushAddressInfo() : Parcelable {
    /**
     * Each region level has an id and a name, and both stay null until they are set.
     */
    var addrId: Long? = null
    var provinceId: Long? = null
    var province: String? = null
    var cityId: Long? = null
    var city: String? = null
    var areaId: Long? = null
    var area: String? = null
    /**
     * The contact and street fields are never null; they start as "".
     */
    var mobile: String = ""
    var receiver: String = ""
    var addr: String = ""


    /**
     * Returning 0 means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PushAddressInfo> {
        override fun createFromParcel(parcel: Parcel): PushAddressInfo {
            parcel.readInt()
            return PushAddressInfo()
        }

        /**
         * Parcelable.Creator requires newArray; it returns an all-null array of the requested
         * size.
         */
        override fun newArray(size: Int): Array<PushAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
