/*
 * Contract for a posted item carrying text, pictures or video, a collect toggle and share details.
 */
package com.brarelia.data.interfaces

interface IActive {
    fun id(): Long
    fun activeType(): Int = 2
    fun text(): String
    fun contentType(): Int
    fun pictures(): List<String>
    fun video(): String
    fun time(): String
    fun isCollect(): Boolean
    fun changeCollect()

    /**
     * 发布者名称
     */
    fun publisherName(): String?

    /**
     * 发布者头像
     */
    fun publisherHead(): String?

    /**
     * 分享素材
     */
    fun shareMaterial()

    /**
     * 分享人
     */
    fun sharePeople(): String

    /**
     * 是否显示分享标签
     */
    fun showShare(): Boolean

    /**
     * The default setter discards the size, so imageWidth and imageHeight still return 0 unless
     * all three are overridden.
     */
    fun setImageSize(w: Int, h: Int){}

    fun imageWidth(): Int {
        return 0
    }

    fun imageHeight(): Int {
        return 0
    }

}
