/*
 * Checks that clickSingle throttles each view on its own: a repeat click within a second is
 * dropped, while another view's click still counts.
 */
package com.brarelia.common

import android.view.View
import com.prinemex.streamer.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ClickSingleTest : AppTest() {
    /** clickSingle drops clicks within a second of the last accepted one, per view. */
    @Test
    fun secondClickWithinASecondIsDropped() {
        val clicks = mutableListOf<Int>()
        val (a, b) = List(2) { View(RuntimeEnvironment.getApplication()) }
        a.clickSingle { clicks += 1 }
        b.clickSingle { clicks += 2 }
        a.performClick(); a.performClick(); b.performClick()
        assertEquals(listOf(1, 2), clicks)
        // 1100 ms is past the one-second window, so the next click on a is accepted again.
        Thread.sleep(1100)
        a.performClick()
        assertEquals(listOf(1, 2, 1), clicks)
    }
}
