/*
 * Models a brand node that Gson fills from either of two JSON keys per field, with nested
 * sub-levels in child. It can also pass between Android components as a Parcel. writeToParcel and
 * Creator must handle the fields in the same order, so any field change must update both.
 * isSelected is mutable and survives the parcel round trip.
 */
package com.brarelia.data.live

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 品牌
 */
data class MeetingBrandEntity(
    @SerializedName(value = "brandName", alternate = ["brandLevelName"]) val name: String,
    @SerializedName(value = "brandId", alternate = ["id"]) val id: String,
    val imageUrl: String,
    @Expose var isSelected:Boolean = false,
    @SerializedName("liveBrandLevelDetailList")
    val child: List<MeetingBrandEntity>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeInt(if (isSelected) 1 else 0)
        // A null list is written as a single 0, and a non-null list as 1, then its size, then each
        // child in turn, so an empty list comes back empty rather than null.
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            for (element in child) {
                element.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MeetingBrandEntity> {
        override fun createFromParcel(parcel: Parcel): MeetingBrandEntity {
            // Each !! throws if the parcel holds a null string at that position.
            var name = parcel.readString()!!
            var id = parcel.readString()!!
            var imageUrl = parcel.readString()!!
            var isSelected = parcel.readInt() != 0
            return MeetingBrandEntity(
                name = name,
                id = id,
                imageUrl = imageUrl,
                isSelected = isSelected,
                child =  if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads one child per count through CREATOR, and each child reads its own
                    // subtree before the next sibling.
                    var count = parcel.readInt()
                    ArrayList<MeetingBrandEntity>(count).also {
                        while (count != 0) {
                            it.add(CREATOR.createFromParcel(parcel))
                            count--
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MeetingBrandEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingBrandEntity> = Creator()
    }

}
