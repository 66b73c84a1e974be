/*
 * Fetches an invite code as the primary account, then signs in a second phone that works through
 * the UI. That user renames itself on the edit page and returns to the profile list. It then opens
 * the bind-primary row, types the code and submits. The final sign-in switches back to the primary
 * so its child list can be read through the API. The last check shows that the stored user id
 * belongs to the primary again.
 */
package com.brarelia.user.feature.settings

import android.widget.EditText
import android.widget.TextView
import com.brarelia.module.api.user.UserApi
import com.brarelia.user.R
import com.brarelia.user.data.model.UserInfoRepo
import com.brarelia.user.feature.rightText
import com.brarelia.user.feature.row
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A new user renames themself (an over-long name is refused) and binds under a primary account by its code. */
class NicknameAndPrimaryTest : AppTest() {

    @Test
    fun nicknameChangesAndTheAccountBindsUnderAPrimary() {
        signIn()
        // The code is requested as the primary account, before the other phone signs in.
        val code = runBlocking { UserInfoRepo().api.obtainInviteChildCode() }.data.inviteCode
        signInWithStores("13800000077")
        val settings = openRoute("/user/UserSettingsActivity") as UserSettingsActivity
        shown<SettingsMainFragment>(settings, R.id.usr_settings_container).binding().usrTop.performClick()
        var rows = shown<MineInfoFragment>(settings, R.id.usr_settings_container).binding().usrLlInfoParent
        waitUntil { rows.row("昵称") != null }
        rows.row("昵称")!!.performClick()

        val edit = shown<EditUserInfoFragment>(settings, R.id.usr_settings_container)
        // A lambda rather than a value, because the confirm button is whichever child is last in
        // the container at the moment it is called.
        val confirm = { edit.binding().usrLlParent.let { it.getChildAt(it.childCount - 1) as TextView } }
        waitUntil { edit.binding().usrLlParent.childCount > 0 }
        // The default nickname is 用户 followed by the phone's last four digits, here 0077.
        assertEquals("用户0077", edit.binding().usrEditText.text.toString())
        // These 12 characters are refused, while the 3 characters of 小店主 below are accepted.
        edit.binding().usrEditText.setText("这个名字一共有十一个字呀")
        confirm().performClick()
        assertEquals("昵称不合法", lastToast())
        edit.binding().usrEditText.setText("小店主")
        confirm().performClick()
        // Saving returns to the profile list, so the row container is looked up again instead of
        // reusing the old reference.
        rows = shown<MineInfoFragment>(settings, R.id.usr_settings_container).binding().usrLlInfoParent
        waitUntil { rows.row("昵称")?.rightText() == "小店主" }
        assertEquals("小店主", server.state().userByPhone("13800000077").nickName)

        rows.row("绑定主账号")!!.performClick()
        val bind = shown<EditUserInfoFragment>(settings, R.id.usr_settings_container)
        waitUntil { bind.binding().usrLlParent.childCount > 1 }
        bind.requireView().findViewById<EditText>(R.id.usr_edit_text).setText(code)
        screenshot(settings, "bind-primary")
        (bind.binding().usrLlParent.let { it.getChildAt(it.childCount - 1) }).performClick()
        // the primary account now lists this one among its children
        signIn()
        // Polled because the bind request from the click above may still be in flight.
        waitUntil { runBlocking { UserInfoRepo().api.childAccount() }.data.fansAndFocusVoList.isNotEmpty() }
        assertEquals("小店主", runBlocking { UserInfoRepo().api.childAccount() }.data.fansAndFocusVoList.single().userName)
        // The stored id is 1 again, the seeded primary, which shows that signIn replaced the
        // child's id.
        assertEquals(1L, UserApi.userId().toLong())
    }
}
