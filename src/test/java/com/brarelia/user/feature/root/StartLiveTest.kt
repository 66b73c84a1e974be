/*
 * Three tests tap the Mine tab's start-live button and read the next requested intent without
 * launching it. An anchor with no open live gets the prepare screen. One whose live was started
 * but never ended gets a reconnect popup, and its confirm carries the live's id, push URL and OBS
 * and landscape flags. A user who is not an anchor is sent to an H5 apply page chosen by real-name
 * status. Each test passes drawn = false because only a class's first test sees the stored user
 * record, and waiting for it would stall the others.
 */
package com.brarelia.user.feature.root

import android.Manifest
import com.brarelia.business.ui.business.MrgWebActivity
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.live2.feature.LiveActivity
import com.brarelia.module.navi.H5NavArg
import com.brarelia.module.navi.H5Url
import com.brarelia.module.navi.LiveNavi
import com.prinemex.streamer.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starting a live from the Mine tab, and the permission and abnormal-end branches it rests on. */
class StartLiveTest : AppTest() {

    private fun tapStartLive(mine: MineFragment) {
        // Permissions are granted before every tap, so the button's permission check is already
        // satisfied.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        mine.binding().usrStartLive.performClick()
    }

    @Test
    fun anchorWithoutUnfinishedLiveReachesThePrepareScreen() {
        val mine = openMineTab(drawn = false)
        tapStartLive(mine)
        val intent = nextIntent()
        assertEquals(LiveActivity::class.java.name, intent.component!!.className)
        assertEquals(LiveNavi.LIVE_NAVI_PREPARE, intent.getStringExtra(LiveNavi.LIVE_NAVI_PARAM))
        // In the clean case no abnormal-end popup shows.
        assertNull(shownPopup(mine.requireActivity(), ConfirmPopV2::class.java))
    }

    @Test
    fun anUnfinishedLiveOffersToReconnectToIt() {
        val mine = openMineTab(drawn = false) {
            val live = postAsUser("/liveRoom/openLive", """{"title":"今晚","coverUrl":"/static/img/c.png","liveProduct":"101","liveStatus":1,"pushType":2,"crossFlag":1}""")
            val liveId = com.google.gson.JsonParser.parseString(live).asJsonObject["data"].asJsonObject["liveId"].asString
            // The live is opened and started but never ended, so the server still holds it as
            // unfinished when the button is tapped.
            postAsUser("/liveRoom/startLive", """{"liveId":"$liveId"}""")
        }
        tapStartLive(mine)
        waitUntil { shownPopup(mine.requireActivity(), ConfirmPopV2::class.java) != null }
        val pop = shownPopup(mine.requireActivity(), ConfirmPopV2::class.java)!!
        screenshot(mine.requireActivity(), "mine-start-live-abnormal")
        textView(pop, "重新连接")!!.performClick()
        val intent = nextIntent()
        assertEquals(LiveNavi.LIVE_NAVI_LIVING, intent.getStringExtra(LiveNavi.LIVE_NAVI_PARAM))
        assertEquals("1000", intent.getStringExtra(LiveNavi.LIVE_LIVING_ID))
        // The push URL must end with the live path and a secret built as a name UUID of that
        // string.
        assertEquals(true, intent.getStringExtra(LiveNavi.LIVE_LIVING_PUSH_URL)!!.endsWith("/live/1000?txSecret=" +
            java.util.UUID.nameUUIDFromBytes("1:1000".toByteArray())))
        // it reconnects as the OBS landscape live it was
        assertEquals(true, intent.getBooleanExtra(LiveNavi.LIVE_LIVING_IS_OBS, false))
        assertEquals(true, intent.getBooleanExtra(LiveNavi.LIVE_LIVING_IS_HORIZON, false))
    }

    @Test
    fun aUserWhoIsNotYetAnAnchorIsSentToApplyFirst() {
        // apply returns the server's own record, so each later verifyFlag write changes what the
        // next tap fetches without reopening the tab.
        val user = server.state().userByPhone("13800000001")!!.apply { userType = 0 }
        val mine = openMineTab(drawn = false)
        // real name checked but not an anchor: the apply-anchor page; no real name: the real-name step first
        for ((verifyFlag, page) in listOf(1 to H5Url.applyAnchorWithStartLive1(), 0 to H5Url.applyAnchorWithStartLive2())) {
            user.verifyFlag = verifyFlag
            // Each pass taps again and takes its own intent, so the two cases do not read each
            // other's.
            tapStartLive(mine)
            val intent = nextIntent()
            assertEquals(MrgWebActivity::class.java.name, intent.component!!.className)
            assertEquals(page, intent.getStringExtra(H5NavArg.H5Url))
        }
    }
}
