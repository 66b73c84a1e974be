package com.brarelia.user.feature.settings

import android.view.View
import com.brarelia.user.R
import com.brarelia.user.feature.login.LoginActivity
import com.brarelia.user.feature.openSettingsRow
import com.brarelia.user.feature.popConfirm
import com.brarelia.user.feature.row
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J35: a user with no open orders checks, confirms and cancels the account, and is sent to login. */
class CancelAccountTest : AppTest() {

    @Test
    fun accountIsCancelledAfterItsCheck() {
        signInWithStores("13800000066")
        val settings = openSettingsRow("账户与安全")
        val rows = shown<AccountFragment>(settings, R.id.usr_settings_container).binding().usrLlAccountParent
        waitUntil { rows.row("注销账号") != null }
        rows.row("注销账号")!!.performClick()

        val page = shown<CancellationFragment>(settings, R.id.usr_settings_container)
        waitUntil { page.binding().usrTvConfirm.visibility == View.VISIBLE }
        screenshot(settings, "j35-cancel-account")
        page.binding().usrTvConfirm.performClick()
        popConfirm(settings).performClick()
        assertTrue(startNext() is LoginActivity)
        assertNull(server.state().userByPhone("13800000066"))
    }
}
