/*
 * Exercises the playback list gated by the value-added pack and a playback's detail screen.
 * Without the pack, opening the list shows the ProPop offer over an empty layout; openPaid marks
 * the pack paid on the test server before signing in, so the list loads two ended lives. menu()
 * opens a row's PlayBackManagePop through its action icon and taps one entry, after which tests
 * watch the adapter reorder or shrink. The detail test checks the recording URL handed to the
 * player and the poster URL built for sharing.
 */
package com.brarelia.live2.feature.playback

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live2.R
import com.brarelia.live2.feature.buypro.ProPop
import com.brarelia.live2.feature.living.pop.LiveSharePop
import com.brarelia.live2.feature.picturesLoaded
import com.brarelia.goods.settle
import com.brarelia.user.feature.root.shownPopup
import com.lxj.xpopup.core.BasePopupView
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** The playback list behind the value-added pack: pin and delete through its menu; a playback's detail. */
class PlayBackTest : AppTest() {

    private lateinit var activity: PlayBackActivity

    /**
     * Looks up the popup of type T currently shown over the playback activity, or null when none
     * is.
     */
    private inline fun <reified T : BasePopupView> pop(): T? = shownPopup(activity, T::class.java)

    private fun adapter() = activity.binding.lveRvPlayback.adapter as PlayBackAdapter

    /** Opens the menu of row [position] and taps its entry [id]. */
    private fun menu(position: Int, id: Int) {
        // Each row's action icon opens the manage popup; the entry is tapped only once that popup
        // is shown.
        activity.binding.lveRvPlayback.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.lve_iv_action).performClick()
        waitUntil { pop<PlayBackManagePop>() != null }
        pop<PlayBackManagePop>()!!.findViewById<TextView>(id).performClick()
        idle(500)
    }

    /** The playback list of a user whose pack is paid, once its two ended lives are shown. */
    private fun openPaid() {
        // The pack must be paid on the server before sign-in so the first list load already sees
        // it.
        server.state().setValueAddedPackPaid(1, true)
        signIn()
        activity = openRoute("/live2/PlayBackActivity") as PlayBackActivity
        waitUntil { adapter().data.size == 2 }
        idle(300)
    }

    @Test
    fun unpaidPlaybackShowsTheOfferAndNoList() {
        signIn()
        activity = openRoute("/live2/PlayBackActivity") as PlayBackActivity
        waitUntil { pop<ProPop>() != null }
        assertEquals("直播增值服务包", pop<ProPop>()!!.entity.proName)
        assertEquals(View.VISIBLE, activity.binding.lveLayoutEmpty.root.visibility)
        assertEquals(0, adapter().data.size)
        screenshot(activity, "live-playback-unpaid")
    }

    @Test
    fun paidPlaybackListsEndedLivesAndPinsAndDeletesThroughTheMenu() {
        openPaid()
        // Ended lives come newest first: 901, then 900.
        assertEquals(listOf("901", "900"), adapter().data.map { it.liveId })

        // Pinning row 1 (live 900) moves it to the top, so the order becomes 900, 901.
        menu(1, R.id.lve_tv_top_stick)
        waitUntil { adapter().data.first().liveId == "900" }
        assertTrue(adapter().data.first().isTopStick)
        idle(300)
        assertEquals(View.VISIBLE, activity.binding.lveRvPlayback.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.lve_iv_top_stick).visibility)

        // After the pin, row 1 is live 901, so deleting it leaves only 900.
        menu(1, R.id.lve_tv_delete_play_back)
        waitUntil { adapter().data.size == 1 }
        assertEquals(listOf("900"), adapter().data.map { it.liveId })
        // A paid user's list never shows the offer popup.
        assertNull(pop<ProPop>())
        waitUntil { activity.binding.lveRvPlayback.picturesLoaded() }
        settle(activity)
        screenshot(activity, "live-playback")
    }

    @Test
    fun playbackDetailPlaysTheRecordingAndSharesThePoster() {
        openPaid()
        // a playback opens live2's detail screen with its anchor, and its recording plays in the player
        activity.binding.lveRvPlayback.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = startNext() as PlayBackDetailActivity
        waitUntil { detail.binding.tvAnchorName.text == "演示主播" }
        // The detail's video container is expected to hold exactly one VideoView; single() fails
        // if there are none or several.
        val video = (0 until detail.binding.video.childCount).map { detail.binding.video.getChildAt(it) }
            .filterIsInstance<VideoView>().single()
        // The recording URL is built from the server base and the live id 901, and the player is
        // left in the started state.
        assertEquals(server.baseUrl() + "/static/video/901.m3u8", shadowOf(video).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)

        detail.binding.ivShare.performClick()
        waitUntil { shownPopup(detail, LiveSharePop::class.java) != null }
        // The poster URL is built from the server base and the live id 901.
        assertEquals(server.baseUrl() + "/static/img/poster-901-2.png", detail.posterUrl)
        waitUntil { shownPopup(detail, LiveSharePop::class.java)!!.picturesLoaded() }
        settle(detail)
        screenshot(detail, "live-playback-detail")
    }
}
