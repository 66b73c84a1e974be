/*
 * Carries a user's nickname, phone and optional bank details, and writes them to an Android Parcel
 * so they can pass between components.
 */
package com.brarelia.data.usr

import android.os.Parcel
import android.os.Parcelable

data class AccountSecurityEntity(
        val bankNo: String?,
        val nickName: String,
        val phone: String,
        val bankName: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankNo)
        parcel.writeString(nickName)
        parcel.writeString(phone)
        parcel.writeString(bankName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountSecurityEntity> {
            // Strings are read in write order; bankNo and bankName may come back null, while
            // nickName and phone are asserted non-null.
            override fun createFromParcel(parcel: Parcel) = AccountSecurityEntity(parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<AccountSecurityEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
