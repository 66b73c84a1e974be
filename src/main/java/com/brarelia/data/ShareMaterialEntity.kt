/*
 * Adapts a shared material's text and comma-separated pictureUrl field to the IActive contract.
 * Id, publisher, time, collect and share values are fixed placeholders, and the two actions do
 * nothing.
 */
package com.brarelia.data

import com.brarelia.data.interfaces.IActive
import com.brarelia.data.interfaces.MaterialType

data class ShareMaterialEntity(val content: String?, val pictureUrl: String?, val materialType: Int = 1) :
    IActive {
    override fun id(): Long {
        return 0L
    }

    override fun text(): String {
        return content ?: ""
    }

    override fun publisherName(): String? {
        return null
    }

    override fun publisherHead(): String? {
        return null
    }

    /**
     * Splits on commas, so "a.jpg,b.jpg" gives two entries, while a null or empty value gives
     * none.
     */
    override fun pictures(): List<String> {
        return if (pictureUrl.isNullOrEmpty())
            emptyList()
        else
            pictureUrl.split(",")
    }

    override fun video(): String {
        return pictureUrl ?: ""
    }

    override fun time(): String {
        return ""
    }

    override fun sharePeople(): String {
        return ""
    }

    override fun isCollect(): Boolean {
        return false
    }

    override fun showShare(): Boolean {
        return false
    }

    /**
     * A materialType of 1 means text or images: pictureUrl "a.jpg" gives MultiImg, and null gives
     * Text. Any other value gives SingleVideo, whose URL video() reads from the same pictureUrl
     * field.
     */
    override fun contentType(): Int {
        return if (materialType == 1) {
            if (pictures().isNotEmpty()) MaterialType.MultiImg else MaterialType.Text
        } else
            MaterialType.SingleVideo
    }

    override fun shareMaterial() {

    }

    override fun changeCollect() {

    }
}
