/*
 * Adapts a live banner image to Banner, with imagerUrl as the cover.
 */
package com.brarelia.data.goods

import com.brarelia.data.interfaces.Banner

data class LiveBannerImg(
    val appLink: String,
    val bannerName: String?,
    val imagerUrl: String
): Banner {
    override fun cover(): String {
        return imagerUrl
    }

    override fun jumpUrl(): String {
        return appLink
    }

    /**
     * Falls back to fixed placeholder text when bannerName is null.
     */
    override fun desc(): String {
        return bannerName ?: "没有描述"
    }
}
