/*
 * Parcelable goods record: writeToParcel writes the twelve constructor properties in declaration
 * order, and CREATOR reads them back in that same order. Properties declared in the body, such as
 * sid, categoryName, checkType and saleNum, are not written. A copy rebuilt from a Parcel
 * therefore has them at their defaults.
 */
package com.brarelia.data.goods

import android.os.Parcel
import android.os.Parcelable

/**
 *       desc:自营实体
 */
data class SelfGoodsEntity(
    val category: String,
    val spuName: String,
    val sellPrice: String,
    val originalPrice: String?,
    val picUrl: String,
    val detailPicUrls: String,
    val levelOneCommission: String,
    val levelTwoCommission: String,
    val stockNum: String,
    val brandType: Int = 0,
    val brandImageUrl: String? = null,
    val id: Long = 0L
) : Parcelable {

    var saleNum = 0
        private set

    val specInfoList = listOf<SpecInfoEntity>()
    fun isBrand(): Boolean = brandType == 1

    var sid: String = ""
        get() = field.ifEmpty { id.toString() }

    var categoryName: String = ""

    var checkType: Int = 0

    var checkReason: String? = null
        private set

    fun getMainImageUrl(): String {
        // Takes the part before the first comma: "a.jpg,b.jpg" gives "a.jpg", and a value with no
        // comma is returned whole.
        val url = picUrl.split(",")
        return if (url.isEmpty()) "" else url[0]
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(spuName)
        parcel.writeString(sellPrice)
        parcel.writeString(originalPrice)
        parcel.writeString(picUrl)
        parcel.writeString(detailPicUrls)
        parcel.writeString(levelOneCommission)
        parcel.writeString(levelTwoCommission)
        parcel.writeString(stockNum)
        parcel.writeInt(brandType)
        parcel.writeString(brandImageUrl)
        parcel.writeLong(id)
    }

    companion object CREATOR : Parcelable.Creator<SelfGoodsEntity> {
        override fun createFromParcel(parcel: Parcel): SelfGoodsEntity {
            return SelfGoodsEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<SelfGoodsEntity?> {
            return arrayOfNulls(size)
        }
    }


}
