/*
 * Tracks whether the user accepted the privacy policy as an int code in the default MMKV. Only 1
 * counts as agreed, and a missing key reads as -1.
 */
package com.brarelia.common.config

import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

object PrivacyConfig {

    private var agreePrivacyCode = -1

    private fun getAgreePrivacyCode(): Int {
        return MMKV.defaultMMKV().decodeInt("isAgreeUserPrivacy", -1)
    }

    private fun setAgreePrivacyCode(agreePrivacyCode: Int) {
        MMKV.defaultMMKV().encode("isAgreeUserPrivacy", agreePrivacyCode)
        this.agreePrivacyCode = agreePrivacyCode
    }

    /**
     * Reads storage on each call rather than the in-memory agreePrivacyCode field.
     */
    val isAgreePrivacyCode: Boolean
        get() = getAgreePrivacyCode() == 1

    fun userAgreePrivacy() {
        // The grant is reported to UMConfigure before code 1 is stored.
        UMConfigure.submitPolicyGrantResult(AppConfig.appContext, true);
        setAgreePrivacyCode(1)
    }

}
