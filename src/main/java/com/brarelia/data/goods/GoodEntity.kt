/*
 * Holds one product record for display and for passing between Android components as a Parcelable.
 * It exposes its fields as strings through the DropShipGood and GoodsSelect accessors.
 * writeToParcel and Creator.createFromParcel must keep the same field order, with an int marker of
 * 0 or 1 for whether activityId is present. Setting isSelect also rewrites isLiveRoom.
 */
package com.brarelia.data.goods

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import com.brarelia.data.interfaces.DropShipGood

data class GoodEntity(
    val activityId: Long? = 0,
    val id: Long,
    val killFlag: Int,
    val originalPrice: String,
    val picUrl: String,
    val saleNum: Int = 0,
    val sellPrice: String,
    val spuLabel: String? = null,
    val spuName: String,
    val spuSellPoint: String?,
    var isLiveRoom: Int = 0,
    var dropShipping: Int = 0
) : DropShipGood, Parcelable, GoodsSelect {
    var isDisPlayInLiving = false

    var isSelect = false
        set(value) {
            field = value
            // Selecting sets isLiveRoom to 0 and deselecting sets it to 1. isLiveRoom is parcelled
            // but isSelect is not.
            isLiveRoom = if (value) 0 else 1
        }

    override fun cateId(): String {
        return spuLabel ?: ""
    }

    /**
     * Only the value 1 counts as dropped; 0 or 2 both return false.
     */
    override fun isDropped(): Boolean = dropShipping == 1

    override fun id(): Long {
        return id
    }

    override fun saleNum(): String {
        return saleNum.toString()
    }

    override fun cover(): String {
        return picUrl
    }

    override fun title(): String {
        return spuName
    }

    override fun content(): String {
        return spuSellPoint ?: ""
    }

    override fun price(): String {
        // sellPrice is shown as stored after a yuan sign, so "12.50" becomes "¥12.50", with no
        // number formatting.
        return "¥${sellPrice}"
    }

    val firstImageUrl: String
        get() {
            val goodsImageUrls = imageUrlList
            // picUrl is read as a comma-separated list, and this returns the part before the first
            // comma. An empty picUrl splits to [""], so this gives "" rather than throwing.
            return goodsImageUrls[0]
        }
    val imageUrlList: List<String>
        get() = picUrl.split(",")

    val category: String
        get() = if (spuLabel == null || spuLabel.isEmpty()) "" else spuLabel

    /**
     * 设置原价
     */
    fun setOriginalPrice(textView: TextView) {
        // An empty price leaves the text empty; "99" becomes "¥99".
        val ss = if (originalPrice.isEmpty()) {
            ""
        } else {
            String.format(
                "¥%1\$s",
                originalPrice
            )
        }
        textView.text = ss
        // The strike-through flag is added to the paint's existing flags, so it stays set on this
        // TextView after the call.
        textView.paint.flags = textView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun categoryId(): String {
        return spuLabel ?: ""
    }

    override fun goodsId(): String {
        return id.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker tells createFromParcel whether a long follows.
        if (activityId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(activityId)
        }
        out.writeLong(id)
        out.writeInt(killFlag)
        out.writeString(originalPrice)
        out.writeString(picUrl)
        out.writeInt(saleNum)
        out.writeString(sellPrice)
        out.writeString(spuLabel)
        out.writeString(spuName)
        out.writeString(spuSellPoint)
        // isSelect and isDisPlayInLiving are not written, so a copy read back starts with both
        // false.
        out.writeInt(isLiveRoom)
        out.writeInt(dropShipping)
    }

    class Creator : Parcelable.Creator<GoodEntity> {
        override fun createFromParcel(parcel: Parcel): GoodEntity {
            // Reads in exactly the write order. The !! reads expect the four non-null strings to
            // be present.
            return GoodEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static field named CREATOR to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GoodEntity> = Creator()
    }
}
