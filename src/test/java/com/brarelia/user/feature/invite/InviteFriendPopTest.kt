/*
 * Drives the Mine tab's invite tile for a verified user who is not a dealer and waits for the
 * popup's QR image to load. It then checks the shown name, taps download and expects the saved
 * card as one insert into the shared image store.
 */
package com.brarelia.user.feature.invite

import android.provider.MediaStore
import com.brarelia.user.feature.root.openMineTab
import com.brarelia.user.feature.root.shownPopup
import com.brarelia.user.feature.root.texts
import com.prinemex.streamer.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A verified user who is not a dealer invites a friend through the pop: QR card from the server, saved to the gallery. */
class InviteFriendPopTest : AppTest() {

    @Test
    fun inviteTileShowsTheFriendCardAndSavesIt() {
        val mine = openMineTab("13900000002") {
            // The block runs after sign-in but before the app launches, so the page info the tab
            // fetches already carries these values.
            server.state().userByPhone("13900000002")!!.apply { verifyFlag = 1; userName = "新主播" }
        }
        assertTrue(texts(mine.binding().usrInvite).contains("邀请好友"))
        mine.binding().usrInvite.performClick()
        // The code image arrives asynchronously, so the test polls for a drawable before reading
        // the name.
        waitUntil { shownPopup(mine.requireActivity(), InviteFriendPop::class.java)?.binding?.usrPopIvCode?.drawable != null }
        val pop = shownPopup(mine.requireActivity(), InviteFriendPop::class.java)!!
        assertEquals("新主播", pop.binding.usrPopTvName.text.toString())
        idle(500)
        screenshot(mine.requireActivity(), "mine-invite-friend")

        pop.binding.usrPopIvDown.performClick()
        // Robolectric's shadow content resolver records inserts, and single() fails on zero or
        // several.
        val saved = shadowOf(mine.requireContext().contentResolver).insertStatements
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.single().uri)
    }
}
