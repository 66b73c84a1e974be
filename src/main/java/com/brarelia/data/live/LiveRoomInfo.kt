/*
 * Holds a live room's basic details and parses its optional comma-separated liveProduct string
 * into a cached list of product ids.
 */
package com.brarelia.data.live

/**
 *直播间基本信息
 * **/
data class LiveRoomInfo(
    val liveId: String,
    val chatRoomId: String,
    val coverUrl: String,
    val headUrl: String,
    val title: String,
    val userName: String,
    val playUrl: String,
    val couponsType: Int,
    val highNum: Int,
    val integral: Int,
    val praiseNum: Int,
    val shareNum: Int,
    val viewNum: Int,
    val meetingFlag: Int = 0,//默认为0
    val liveProduct: String?
) {
    /**
     * Preset by setGoodList; a null or empty value is rebuilt from liveProduct on the next read.
     */
    private var goodList: List<String>? = null

    fun setGoodList(goodList: List<String>?) {
        this.goodList = goodList
    }

    fun getGoodList(): List<String> {
        if (goodList.isNullOrEmpty()) {
            goodList = if (liveProduct.isNullOrEmpty()) {
                emptyList()
            } else {
                // Strips every bracket from each piece, so "[a,b]" gives a and b; spaces stay.
                liveProduct!!.split(",").map {
                    it.replace("[", "").replace("]", "")
                }
            }
        }
        return goodList!!
    }
}
