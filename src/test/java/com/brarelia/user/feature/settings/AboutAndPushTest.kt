/*
 * Signs in with the stores and opens settings rows by their titles. It checks the About page's
 * version and its three agreement rows, then toggles the privacy page's push switch. Turning push
 * off is checked in both the stored isPushOn flag and the push agent. The page is reopened to show
 * that the switch reads the stored off state, and a second tap turns push back on.
 */
package com.brarelia.user.feature.settings

import com.blankj.utilcode.util.AppUtils
import com.brarelia.common.mmkv
import com.brarelia.user.R
import com.brarelia.user.feature.openSettingsRow
import com.brarelia.user.feature.rowTitles
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** About (version and agreement rows) and the push switch turning push off and on, kept when the page opens again. */
class AboutAndPushTest : AppTest() {

    @Test
    fun aboutShowsTheVersionAndThePushSwitchTurnsPushOffAndOn() {
        signInWithStores()
        var settings = openSettingsRow("关于MRG商家版")
        val about = shown<AboutUsFragment>(settings, R.id.usr_settings_container)
        assertEquals(AppUtils.getAppVersionName(), about.binding().tvVersion.text.toString())
        assertEquals(listOf("Acme商家版平台服务协议", "推广者服务协议&推广者推广守则", "隐私政策"), about.binding().usrLlAboutUsParent.rowTitles())
        screenshot(settings, "about")

        settings = openSettingsRow("隐私管理")
        var privacy = shown<PrivacyControlFragment>(settings, R.id.usr_settings_container)
        assertTrue(privacy.binding().usrControlPush.isChecked)
        privacy.binding().usrControlPush.performClick()
        // decodeBool defaults to true here, so false proves the tap wrote the flag rather than it
        // being absent.
        assertFalse(mmkv.decodeBool("isPushOn", true))
        assertFalse(PushAgent.getInstance(settings).isEnabled)
        idle(500)
        screenshot(settings, "push")
        settings.finish()
        // A fresh settings activity builds a new fragment, so the unchecked switch comes from
        // storage, not from the old view.
        privacy = shown(openSettingsRow("隐私管理"), R.id.usr_settings_container)
        assertFalse(privacy.binding().usrControlPush.isChecked)
        privacy.binding().usrControlPush.performClick()
        assertTrue(PushAgent.getInstance(settings).isEnabled)
    }
}
