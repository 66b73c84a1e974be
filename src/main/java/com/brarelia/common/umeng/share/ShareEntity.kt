/*
 * Holds one share request, with Gson field naming, and turns its numeric codes into share kinds.
 * The shareType code uses the ShareHelper.ShareContentType values, and the platformType codes map
 * to a SharePlatform list. ShareHelper reads shareType directly, and takes url, thumbImageUrl and
 * bitmap from here to build the share media.
 */
package com.brarelia.common.umeng.share

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import com.brarelia.common.umeng.share.ShareHelper.ShareContentType

data class ShareEntity(
        val url: String? = null,
        val thumbImageUrl: String? = null,
        val title: String? = null,
        val desc: String? = null,
        val content: String? = null,
        val musicTargetUrl: String? = null,
        var shareType: Int,
        val platformType: List<Int>? = null,
        //微信小程序分享的所需字段 分享的路径
        val path: String? = null,
        //跳转的原始id
        val userName: String? = null,
        //跳转原始id携带的data
        @SerializedName(value = "data")
        val goodInfo: String = ""
) {
    //需要bitmap的话直接传bitmap.
    // Set by code, never read from a page's JSON: transient, so Gson doesn't look into Bitmap's own fields.
    @Transient
    var bitmap: Bitmap? = null

    /**
     * Maps codes 1 to 5 to their ShareType, and any other value falls back to text_Share.
     */
    private fun shareType(): ShareType {
        return when (shareType) {
            ShareContentType.TEXT -> ShareType.text_Share
            ShareContentType.IMAGE -> ShareType.image
            ShareContentType.URL -> ShareType.url
            ShareContentType.VIDEO -> ShareType.video
            ShareContentType.MUSIC -> ShareType.music
            else -> ShareType.text_Share
        }
    }

    /**
     * A null or empty platformType gives the default pair wx and wxCircle. Otherwise codes 1 to 6
     * map in that order, unknown codes are dropped and duplicates are kept. For example, [2, 9, 2]
     * gives [wxCircle, wxCircle].
     */
    fun sharePlatform(): List<SharePlatform> {
        return if (platformType == null || platformType.isEmpty()) {
            listOf(SharePlatform.wx, SharePlatform.wxCircle)
        } else {
            platformType.mapNotNullTo(mutableListOf()) {
                when (it) {
                    1 -> SharePlatform.wx
                    2 -> SharePlatform.wxCircle
                    3 -> SharePlatform.wxMiniApp
                    4 -> SharePlatform.picture
                    5 -> SharePlatform.poster
                    6 -> SharePlatform.wxCirclePic
                    else -> null//将不属于分享平台的数据精滤掉
                }
            }.toList()
        }

    }
}
