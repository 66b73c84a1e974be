/*
 * Drives AppLinkJump.jump and AppLinkJump.jumpMessage from a signed-in main screen and checks
 * which activity each kind of link starts. Each jump is paired with one nextScreen() read before
 * the next jump fires, so every assertion sees the start that jump caused. The unknown and empty
 * links come last and are checked by peeking that no start was queued at all.
 */
package com.brarelia.module.navi

import android.content.Intent
import android.widget.TextView
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.startSignedIn
import com.prinemex.streamer.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.nextScreen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each kind of link that banners, messages and the H5 bridge hand to AppLinkJump opens its screen. */
class AppLinkJumpTest : AppTest() {

    /**
     * Reduces an intent to the simple class name of its target, so a screen in any package matches
     * by name alone; an intent with no component throws here.
     */
    private fun screen(intent: Intent) = intent.component!!.className.substringAfterLast('.')

    @Test
    fun eachLinkKindOpensItsScreen() {
        val main = startSignedIn()
        // A page on the H5 host goes to the web screen with the URL passed unchanged in the H5Url
        // extra.
        val page = server.h5Url() + "/study/list"

        AppLinkJump.jump(main, page)
        nextScreen().let {
            assertEquals("MrgWebActivity", screen(it))
            assertEquals(page, it.getStringExtra(H5NavArg.H5Url))
        }
        for ((link, target) in listOf(
            "merrige://message/list" to "MessageActivity",
            "merrige://deliveryAddress/list" to "AddressActivity",
            "merrige://returnAddress/list" to "AddressActivity",
            "merrige://apppyDealer" to "UpgradedIdentifyActivity",
            "merrige://inviteCustomer" to "InviteCodeCustomerActivity",
            "/user/UserSettingsActivity" to "UserSettingsActivity",
        )) {
            AppLinkJump.jump(main, link)
            // The link is the assertion message, so a failure names the table entry that reached
            // the wrong screen.
            assertEquals(link, target, screen(nextScreen()))
        }

        // an unknown app page and an empty link open nothing
        AppLinkJump.jump(main, "merrige://nowhere")
        AppLinkJump.jump(main, "")
        // The wait gives any delayed start time to land before the queue is peeked; peeking leaves
        // the queue as it is.
        idle(500)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // a mini program page needs the WeChat client, which this device lacks
        AppLinkJump.jump(main, "miniProgram://pages/index/index")
        // The toast may show after the call returns, so this waits for it instead of checking at
        // once.
        waitUntil { lastToast() == "请安装微信客户端" }
    }

    @Test
    fun messageLinksOpenTheDetailTheListOrThePage() {
        signIn()
        openRoute("/main_app/MainActivity")

        // A message detail link keeps the text after the scheme as the path extra; for this link
        // that is message/detail/system?id=3.
        AppLinkJump.jumpMessage("merrige://message/detail/system?id=3")
        nextScreen().let {
            assertEquals("SystemMessageActivity", screen(it))
            assertEquals("message/detail/system?id=3", it.getStringExtra("path"))
        }
        AppLinkJump.jumpMessage("merrige://message/detail/bindCustomers?id=4")
        assertEquals("SystemMessageActivity", screen(nextScreen()))
        // An app link that is not a message detail opens the message list instead.
        AppLinkJump.jumpMessage("merrige://order/list")
        assertEquals("MessageActivity", screen(nextScreen()))
        AppLinkJump.jumpMessage(server.h5Url() + "/order/list?status=1")
        assertEquals("MrgWebActivity", screen(nextScreen()))
    }
}
