/*
 * Holds a goods-group share with Gson field naming. Unlike ShareEntity, shareImage and path are
 * required constructor values, and it has no share type. sharePlatform turns the numeric platform
 * codes into SharePlatform values.
 */
package com.brarelia.common.umeng.share

import com.google.gson.annotations.SerializedName

data class ShareGoodGroupEntity(
    val url: String? = null,
    val thumbImageUrl: String? = null,
    val title: String? = null,
    val content: String? = null,
    val platformType: List<Int>? = null,
    val shareImage: String,
    val path: String,
    val userName: String?,
    //跳转原始id携带的data
    @SerializedName(value = "data")
    val goodInfo: String = ""
) {
    /**
     * Uses the same mapping as ShareEntity.sharePlatform: null or empty gives wx and wxCircle,
     * codes 1 to 6 are mapped, and anything else is skipped. For example, [3, 7] gives
     * [wxMiniApp].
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
