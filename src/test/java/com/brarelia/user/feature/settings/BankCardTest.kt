/*
 * Seeds a card through the user API before any screen opens. It then reaches the card row from
 * account and security and changes the number on the edit page. The saved number is checked by
 * reading the account back through a second repository, so the test sees what the server stored
 * rather than what the page shows.
 */
package com.brarelia.user.feature.settings

import android.widget.TextView
import com.brarelia.user.R
import com.brarelia.user.api.remote.UserInfoApi
import com.brarelia.user.data.model.UserMallRepo
import com.brarelia.user.feature.openSettingsRow
import com.brarelia.user.feature.row
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A user with a card on file changes it; a number of the wrong length is refused. */
class BankCardTest : AppTest() {

    @Test
    fun bankCardChanges() {
        signInWithStores()
        // the card the real-name H5 flow binds
        runBlocking { (UserMallRepo().getApi() as UserInfoApi).changeBankCard(mapOf("bankcardNo" to "6222020000001234")) }
        val settings = openSettingsRow("账户与安全")
        val rows = shown<AccountFragment>(settings, R.id.usr_settings_container).binding().usrLlAccountParent
        waitUntil { rows.row("银行卡") != null }
        rows.row("银行卡")!!.performClick()

        val edit = shown<EditUserInfoFragment>(settings, R.id.usr_settings_container)
        // The button is the container's second child, so the wait must see at least two children
        // before getChildAt(1) is safe to call.
        waitUntil { edit.binding().usrLlParent.childCount > 1 }
        // The current card is shown as the field's hint, not as its text.
        assertEquals("6222020000001234", edit.binding().usrEditText.hint.toString())
        val button = edit.binding().usrLlParent.getChildAt(1) as TextView
        button.performClick()
        // Twelve digits are refused with the toast below. The nineteen-digit number set next is
        // accepted.
        edit.binding().usrEditText.setText("622202000000")
        button.performClick()
        assertEquals("请输入正确的卡号", lastToast())
        edit.binding().usrEditText.setText("6228480000009876543")
        screenshot(settings, "bank-card")
        button.performClick()
        // Finishing the settings activity is the sign that the save succeeded, so only then is the
        // server read.
        waitUntil { settings.isFinishing }
        assertEquals("6228480000009876543",
            runBlocking { com.brarelia.user.data.model.UserInfoRepo().api.obtainAccountEntity() }.data.bankNo)
    }
}
