/*
 * Holds a sharer's avatar URL, share count and name, and writes them to an Android Parcel so the
 * object can pass between components.
 */
package com.brarelia.data.live

import android.os.Parcel
import android.os.Parcelable

data class ShareUserVo(val headUrl: String, val shareNum: String, val userName: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headUrl)
        parcel.writeString(shareNum)
        parcel.writeString(userName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareUserVo> {
            // Reads the three strings in the order writeToParcel wrote them; a null read would
            // throw at the non-null assertion.
            override fun createFromParcel(parcel: Parcel) = ShareUserVo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<ShareUserVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
