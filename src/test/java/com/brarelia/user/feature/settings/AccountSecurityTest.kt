/*
 * Drives the account-and-security page inside the settings activity. It first reads the values of
 * two rows, then follows the phone row into the edit page and on to the bind-phone page, where it
 * types the code the server recorded for the new number. Pages fill in after their replies arrive,
 * so each step polls with waitUntil until the view or server state it needs exists.
 */
package com.brarelia.user.feature.settings

import android.view.View
import android.widget.TextView
import com.brarelia.user.R
import com.brarelia.user.feature.openSettingsRow
import com.brarelia.user.feature.rightText
import com.brarelia.user.feature.row
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.brarelia.user.feature.login.BindPhoneFragment
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import org.junit.Assert.assertEquals
import org.junit.Test

/** Account and security lists WeChat name, phone and card; the phone changes with a code sent to the new one. */
class AccountSecurityTest : AppTest() {

    @Test
    fun accountShowsThePhoneWhichChangesWithACode() {
        signInWithStores()
        val settings = openSettingsRow("账户与安全")
        val rows = shown<AccountFragment>(settings, R.id.usr_settings_container).binding().usrLlAccountParent
        // The rows are added only after the account reply arrives, so the test polls instead of
        // reading them at once.
        waitUntil { rows.row("手机号") != null }
        assertEquals("演示主播" to "13800000001", rows.row("微信")!!.rightText() to rows.row("手机号")!!.rightText())
        screenshot(settings, "account")

        rows.row("手机号")!!.performClick()
        val edit = shown<EditUserInfoFragment>(settings, R.id.usr_settings_container)
        waitUntil { edit.binding().usrLlParent.childCount > 0 }
        val button = edit.binding().usrLlParent.getChildAt(0) as TextView
        // A click with the field still empty leaves the button labelled 下一步, which shows the page
        // did not move on.
        button.performClick()
        assertEquals("下一步", button.text.toString())
        // Seven digits fail the check and raise the toast asserted below. The eleven-digit number
        // that follows passes and opens the bind-phone page.
        edit.binding().usrEditText.setText("1380000")
        button.performClick()
        assertEquals("请输入正确手机号", lastToast())
        edit.binding().usrEditText.setText("13900000123")
        button.performClick()

        // the bind-phone page sends the code to the new number at once
        val bind = shown<BindPhoneFragment>(settings, R.id.usr_settings_container)
        // The code is read from the server's own record, so the test waits until the send request
        // has been handled.
        waitUntil { server.state().lastSmsCode("13900000123") != null }
        bind.binding().usrEtCode.setText(server.state().lastSmsCode("13900000123"))
        screenshot(settings, "change-phone")
        bind.binding().usrTvLogin.performClick()
        // The activity finishing marks that the change went through, and user 1 on the server then
        // holds the new number.
        waitUntil { settings.isFinishing }
        assertEquals("13900000123", server.state().userById(1).phone)
    }
}
