/*
 * Drives a meeting live's member picker from the prepare screen and checks both ways out of it.
 * Turning on the prepare fragment's meeting switch makes the live host ask for a picker activity
 * for a result; each test reads that recorded request, builds the picker from its intent, and
 * waits for the two members the server lists. One test picks both, taps 完成 and hands the result
 * back to the host by hand, then reads the picked ids from the prepare fragment. The other taps 完成
 * with nothing picked and expects a toast with the picker left open.
 */
package com.brarelia.live2.feature.meeting

import android.app.Activity
import com.brarelia.live2.feature.LiveActivity
import com.brarelia.live2.feature.current
import com.brarelia.live2.feature.picturesLoaded
import com.brarelia.goods.settle
import com.brarelia.live2.feature.prepare.PrepareFragment
import com.brarelia.live2.feature.tap
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Meeting members picked for a meeting live go back to the prepare screen. */
class MeetingActivityTest : AppTest() {

    @Test
    fun pickedBrandsGoBackToThePrepareScreen() {
        signIn()
        val host = openRoute("/live2/LiveActivity", "naviLiveParam" to "naviLivePrepare") as LiveActivity
        val prepare = host.current() as PrepareFragment
        // Checking the switch is what records the picker request read below; without it
        // nextStartedActivityForResult has nothing to return.
        prepare.binding.lveSwMeeting.isChecked = true

        // Robolectric only records the request, so the picker is built here from the recorded
        // intent and set up by the test.
        val asked = shadowOf(host).nextStartedActivityForResult
        val meeting = Robolectric.buildActivity(MeetingActivity::class.java, asked.intent).setup().get()
        waitUntil { meeting.binding.lveMeetingRv.adapter!!.itemCount == 2 }
        // The pause lets the rows lay out before their names are tapped.
        idle(300)
        meeting.tap("花漾")
        meeting.tap("初见")
        waitUntil { meeting.binding.lveMeetingRv.picturesLoaded() }
        settle(meeting)
        screenshot(meeting, "live-meeting")
        meeting.tap("完成")

        assertTrue(meeting.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(meeting).resultCode)
        // Robolectric does not deliver the result itself, so the picker's code and intent are
        // passed to the host with the original request intent.
        shadowOf(host).receiveResult(asked.intent, shadowOf(meeting).resultCode, shadowOf(meeting).resultIntent)
        // After tapping 花漾 then 初见, the prepare fragment's meetingList holds B11 and B21 in that
        // order.
        assertEquals(listOf("B11", "B21"), prepare.functionImpl.meetingList)
    }

    @Test
    fun doneWithNothingPickedKeepsThePickerOpen() {
        signIn()
        val host = openRoute("/live2/LiveActivity", "naviLiveParam" to "naviLivePrepare") as LiveActivity
        (host.current() as PrepareFragment).binding.lveSwMeeting.isChecked = true
        val meeting = Robolectric.buildActivity(MeetingActivity::class.java,
            shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        waitUntil { meeting.binding.lveMeetingRv.adapter!!.itemCount == 2 }
        meeting.tap("完成")
        idle(100)
        assertFalse(meeting.isFinishing)
        // The toast text is read from its message view when it has one, and otherwise from
        // Robolectric's record of the latest toast text.
        val toast = ShadowToast.getLatestToast()!!
        assertEquals("未选中任何参会人", (toast.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text
            ?: ShadowToast.getTextOfLatestToast()).toString())
    }
}
