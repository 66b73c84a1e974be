/*
 * Wraps a nullable list of LiveBannerImg for a user home page.
 */
package com.brarelia.data.usr

import com.brarelia.data.goods.LiveBannerImg

data class UserHomePage(val liveBannerImgList: List<LiveBannerImg>?)
