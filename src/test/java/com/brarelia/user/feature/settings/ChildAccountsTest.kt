/*
 * Runs the invite-and-bind cycle across several sign-ins. The primary account asks for a code in
 * the UI, and the code is cut from the pop's title text. A second phone binds with it through the
 * API. The primary then reopens the page to find and unbind the child. settings and page are
 * reassigned because the page is reopened in a fresh activity after signing back in.
 */
package com.brarelia.user.feature.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.user.R
import com.brarelia.user.data.model.UserInfoRepo
import com.brarelia.user.feature.openSettingsRow
import com.brarelia.user.feature.popConfirm
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The primary account makes an invite code, a child binds with it, is listed, and is unbound. */
class ChildAccountsTest : AppTest() {

    @Test
    fun childAccountIsListedAndUnbound() {
        signInWithStores()
        var settings = openSettingsRow("绑定子账号")
        var page = shown<BindChildAccountFragment>(settings, R.id.usr_settings_container)
        // The empty-list text shows that the first load finished with no children.
        waitUntil { page.binding().usrTvEmpty.text == "暂无数据" }
        page.binding().usrChildNewCode.performClick()
        // The code is the text between the label and the next space in the pop's title.
        val code = popConfirm(settings).let { settings.window.decorView.findViewById<TextView>(R.id.pop_tips_title).text.toString() }
            .substringAfter("验证码:").substringBefore(" ")

        // a child account binds with that code, then the primary looks again
        signIn("13800000055")
        runBlocking { UserInfoRepo().api.bindPrimary(mutableMapOf("code" to code)) }
        signIn()
        settings = openSettingsRow("绑定子账号")
        page = shown(settings, R.id.usr_settings_container)
        val list: RecyclerView = page.binding().usrChildRv
        // The adapter's data, not the visible rows, shows when the list reply has arrived.
        waitUntil { page.adapter.data.size == 1 }
        assertEquals("用户0055", page.adapter.data.single().userName)
        // A short idle lets the list lay out before the screenshot and the view-holder lookup for
        // position 0.
        idle(100)
        screenshot(settings, "child-accounts")
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.usr_tv_status).performClick()
        popConfirm(settings).performClick()
        // The server is polled through the API, and the adapter is asserted only after the server
        // reports no children.
        waitUntil { runBlocking { UserInfoRepo().api.childAccount() }.data.fansAndFocusVoList.isEmpty() }
        assertEquals(0, page.adapter.data.size)
    }
}
