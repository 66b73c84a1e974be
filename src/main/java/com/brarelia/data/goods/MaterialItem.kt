/*
 * Adapts a material record read from JSON, where either of two keys fills pictureUrl and showType,
 * to the IActive feed interface. pictures() builds the media list and caches it, and contentType()
 * classifies the item by that list's size. Collect and share actions change only the local counts
 * and flags.
 */
package com.brarelia.data.goods

import com.google.gson.annotations.SerializedName
import com.brarelia.data.interfaces.IActive
import com.brarelia.data.interfaces.MaterialType

data class MaterialItem(
    val content: String?,//内容
    val createTime: String,//创建时间
    val createTimeStr: String?,//显示时间
    val id: Long,
    @SerializedName(value = "pictureUrl", alternate = ["accessoryUrl"])
    val pictureUrl: String?,
    val videoImg: String?,//视频封页
    @SerializedName(value = "showType", alternate = ["accessoryType"])
    val showType: Int,
    val sourceHeadUrl: String,
    val sourceName: String,
    var collectFlag: Int,//是否收藏
    var shareNum: Int,//分享人数
) : IActive {
    override fun activeType(): Int = collectType
    var imgWidth: Int = 0
    var imgHeight: Int = 0

    override fun imageWidth(): Int = imgWidth

    override fun imageHeight(): Int = imgHeight
    override fun setImageSize(w: Int, h: Int) {
        imgWidth = w
        imgHeight = h
    }

    override fun id(): Long = id

    override fun publisherHead(): String = sourceHeadUrl

    override fun publisherName(): String = sourceName

    override fun text(): String = if (content.isNullOrEmpty()) "" else content

    /**
     * Prefers the ready-made display string and falls back to the raw createTime.
     */
    override fun time(): String = createTimeStr ?: createTime

    override fun isCollect(): Boolean = collectFlag == 1

    override fun sharePeople(): String = "${shareNum}人分享"

    private var covers: List<String> = emptyList()
    override fun pictures(): List<String> {
        // For a video (showType 2) with a cover image, that cover becomes the only picture;
        // otherwise the list comes from pictureUrl.
        if(showType == 2){//视频
            if(!videoImg.isNullOrEmpty()){
                covers = listOf(videoImg)
            }
        }
        // Gson builds this class without its constructor, so covers starts out null.
        if((covers as List<String>?).isNullOrEmpty()){
            covers = if (!pictureUrl.isNullOrEmpty()) {
                // A comma-separated value gives one entry per segment, so "a.jpg,b.jpg" yields two
                // pictures.
                pictureUrl.split(",")
            } else {
                emptyList()
            }
        }
        return covers
    }

    /**
     * Depends on pictures(): an empty list means text, one entry is a single image only when
     * showType is 1 and a video otherwise, and two or more mean multiple images.
     */
    override fun contentType(): Int =
        when (pictures().size) {
            0 -> MaterialType.Text
            1 -> if (showType == 1) {
                MaterialType.SingleImg
            } else {
                MaterialType.SingleVideo
            }
            else -> MaterialType.MultiImg
        }

    private var isShare = false
    override fun changeCollect() {
        collectFlag = if (isCollect()) {
            0
        } else {
            1
        }
    }

    override fun showShare(): Boolean = true

    /**
     * isShare lets shareNum rise by at most 1 per instance, however many times sharing is
     * triggered.
     */
    override fun shareMaterial() {
        if (!isShare) {
            shareNum++
            isShare = true
        }
    }

    /**
     * The video address is read from pictureUrl, or is empty when that is absent.
     */
    override fun video(): String =
        pictureUrl ?: ""

    var collectType: Int = 2
}
