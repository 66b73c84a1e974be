/*
 * Groups a title, an optional thumbnail URL, a user name and a path for a mini-program share.
 */
package com.brarelia.common.umeng.share

data class ShareMiniAppEntity(
    val title: String,
    val thumbImageUrl: String?,
    val userName: String,
    val path: String
)
