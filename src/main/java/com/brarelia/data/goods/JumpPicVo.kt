/*
 * Describes one clickable picture and adapts it to Banner, using picUrl as the cover.
 */
package com.brarelia.data.goods

import com.brarelia.data.interfaces.Banner

data class JumpPicVo(
    //应用链接
    val appLink: String,
    val jumpUrl: String,
    val picUrl: String,
    val desc: String?
) : Banner {
    override fun cover(): String {
        return picUrl
    }

    /**
     * Returns appLink, not the jumpUrl field.
     */
    override fun jumpUrl(): String {
        return appLink
    }
    override fun desc(): String {
        return desc ?: "没有描述"
    }
}
