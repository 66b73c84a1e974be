/*
 * Stores a login and privacy consent, then builds the activity named by the package manager's
 * launch intent, as a tap on the icon would. Once the splash delay has passed on the looper clock,
 * the requested main activity is started. Each bottom tab is clicked in turn, and the test checks
 * that exactly one visible fragment, of the expected class, remains. Two back presses end the
 * test: the first keeps the activity, the second moves the task back or finishes it.
 */
package com.prinemex.streamer

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brarelia.business.ui.business.BusinessMainFragment
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.goods.feature.home.HomeFragment
import com.brarelia.goods.feature.material.MaterialFragment
import com.brarelia.user.feature.root.MineFragment
import com.prinemex.streamer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The start for a user who agreed, saw the intro and logged in on an earlier run: the launcher activity leads
 * straight to the main screen, whose four tabs each show their own page; back twice leaves.
 */
class ReturningUserStartTest : AppTest() {

    @Test
    fun storedLoginOpensMainAndItsFourTabs() {
        signIn()
        PrivacyConfig.userAgreePrivacy()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The activity class is read from the manifest at run time, so the test does not name the
        // launcher activity itself.
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup()
        // Two seconds of looper time carry the splash past its delay, so it asks for the next
        // screen.
        idle(2000)

        val main = startNext() as MainActivity
        idle(500)
        val tabs = main.findViewById<ViewGroup>(R.id.app_main_bottom_nav)
        assertEquals(4, tabs.childCount)
        val pages = listOf(HomeFragment::class.java, BusinessMainFragment::class.java,
            MaterialFragment::class.java, MineFragment::class.java)
        for ((index, page) in pages.withIndex()) {
            tabs.getChildAt(index).performClick()
            idle(500)
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
            // Comparing whole lists fails both on a wrong page and on any second fragment left
            // visible.
            assertEquals(listOf(page), shown.map { it::class.java })
            println("screen: MainActivity tab $index -> ${screenshot(main, "04-main-tab-${index + 1}")}")
        }

        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // Either outcome passes, because the second back may move the task to the back instead of
        // finishing.
        assertTrue(org.robolectric.Shadows.shadowOf(main).isTaskMovedToBack || main.isFinishing)
    }
}
