/*
 * Holds one live-room order as Gson parses it, with several JSON keys mapped to other property
 * names through SerializedName. It turns the pay time and the buyer and shipper names into display
 * text. Buyer and shipper are private, so callers read them only through the getters below.
 */
package com.brarelia.data.live

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import com.brarelia.common.prefix

/**
 * @description ：直播间订单类
 */
data class LiveRoomOrderEntity(
    val orderNumber: String,
    val orderStatusName: String,
    @SerializedName("payTimeLong")
    val orderTime: Long,
    @SerializedName("productId")
    val goodsId: Int,
    val role: String,
    @SerializedName("userName")
    private val buyer: String,
    @SerializedName("realUserName")
    val consignee: String,
    @SerializedName("saleUserName")
    private val shipper: String,
    @SerializedName("saleUserPhone")
    val shipperPhoneNumber: String,
    @SerializedName("actualTotal")
    val amount: Float,
    @SerializedName("thisAmount")
    val income: Float
) {


    /**
     * 格式化时间
     */
    fun getOrderTimeString(): String {
        // Reads orderTime as epoch milliseconds and formats it in the device's default time zone
        // as year/month/day hour:minute.
        return TimeUtils.millis2String(orderTime, "yyyy/MM/dd HH:mm")
    }


    /**
     * 发货人
     */
    fun getShipperString(): String {
        // Shipper and buyer both go through the shared prefix extension with 4.
        return shipper.prefix(4)
    }

    /**
     * 买家
     */
    fun getBuyerString(): String {
        return buyer.prefix(4)
    }
}
