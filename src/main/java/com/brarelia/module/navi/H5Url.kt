/*
 * Builds H5 page URLs by appending fixed paths and query strings to the configured H5 base URL.
 * Each function reads UrlConfig.H5_URL when it is called, so its result reflects the value
 * configured at that moment.
 */
package com.brarelia.module.navi

import com.brarelia.common.config.UrlConfig
import com.brarelia.common.umeng.UM_Key
import com.brarelia.common.umeng.UmEventOb

object H5Url {
    private val H5_BASE_URL = UrlConfig.H5_URL
    private fun getUrl(url: String): String {
        return UrlConfig.H5_URL + url
    }

    fun orderAll() = getUrl("/order/list?status=0")

    fun aboutOrder() = getUrl("/about-order/list")

    fun myIncome() = getUrl("/income/info")

    fun business() = getUrl("/DataCenter/management")

    fun platformServiceAgreement() = getUrl("/doc/merchant-platform-service-agr")

    fun promoterAgreement() = getUrl("/doc/promoter-agreement")

    fun privacyPolicy() = getUrl("/doc/live-privacy-policy")

    fun usrPolicy() = getUrl("/doc/live-user-agreement")

    fun hwPolicy() = getUrl("/apply-overseas/preview-pdf?type=1")
    fun commitPolicy() = getUrl("/apply-overseas/preview-pdf?type=2")
    fun behalfAccept() = getUrl("/apply-overseas/preview-pdf?type=3")

    /**
     * The spuId fills the %1$s slot; for example, spuId 42 yields the base URL plus
     * /app-upgrade/material?enterType=1&spuId=42.
     */
    fun goodDetails(spuId: String) =
        String.format(getUrl("/app-upgrade/material?enterType=1&spuId=%1\$s"), spuId)

    fun realName() = getUrl("/identity/authentication")

    /**
     * The four anchor-application URLs pair the confirm or authentication page with entryType 1 or
     * entryType 3.
     */
    fun applyAnchorWithStartLive1() = getUrl("/identity/confirm?entryType=1")
    fun applyAnchorWithStartLive2() = getUrl("/identity/authentication?entryType=1")
    fun applyAnchorWithoutRealName() = getUrl("/identity/authentication?entryType=3")
    fun applyAnchorWithRealName() = getUrl("/identity/confirm?entryType=3")

    fun appUsrUpgraded() = getUrl("/app-upgrade/upgrade?type=1")

    fun order_not_pay() = getUrl("/order/list?status=1")

    fun study() = getUrl("/study/list")

    /**
     * Reports the live_personal analytics event each time this URL is built, not when the page
     * actually opens.
     */
    fun buyPro(): String {
        UmEventOb.umEvent(UM_Key.live_personal)
        return getUrl("/increment/customized?type=1")
    }

    fun obsGuide() = getUrl("/doc/obs-operate")
}
