/*
 * Holds a live session's cover, timing, push settings and goods list, and builds the goods image
 * list on first request. The result is cached in goodsIvs, so later calls return that first list
 * whatever maxSize or moreDrawable they pass.
 */
package com.brarelia.data.live

import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.TimeUtils
import com.brarelia.data.goods.GoodEntity

data class PreLiveEntity(
    val coverUrl: String,
    val liveId: String,
    val liveProduct: String,
    val newGoodsSpuVos: List<GoodEntity>,
    val productNum: Int,
    val startTime: String,
    val startTimeString: String,
    val title: String,
    val pushUrl: String = "",
    val crossFlag: Int,
    val pushType: Int
) {
    var currentTime: Long = 0
        private set

    var goodsIvs: List<String>? = null

    /**
     * 是否为obs直播
     */
    fun isObs() = pushType == 2

    /**
     * Parses startTime into epoch milliseconds using TimeUtils' default date pattern.
     */
    fun getStartTimeMills() = TimeUtils.string2Millis(startTime)

    /**
     * maxSize 为 -1 或不小于商品数量时返回所有图片，否则返回前 maxSize 个，最后一个为补全标记
     * @param maxSize 最大展示几个
     * @param moreDrawable 补全参数
     */
    fun obtainGoodsIv(maxSize: Int = -1, @DrawableRes moreDrawable: Int = 0): List<String> {
        if (goodsIvs == null) {
            val tempList = newGoodsSpuVos.map { it.firstImageUrl }.toMutableList()
            // Example: five goods with maxSize 3 put the marker at index 2, giving two image URLs
            // followed by "###" plus the drawable id.
            goodsIvs = if (maxSize == -1 || maxSize >= tempList.size) tempList.toList()
            else {
                //最后一个是[剩余数量]
                tempList.add(maxSize - 1, "###$moreDrawable")
                tempList.subList(0, maxSize)
            }
        }
        return goodsIvs!!
    }
}
