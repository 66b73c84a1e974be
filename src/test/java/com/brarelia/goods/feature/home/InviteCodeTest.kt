/*
 * Covers the invite-code pop the home tab shows: a wrong code keeps it open, a known code binds
 * and fills the category pager, the bind holds after the screen is recreated, and a code of "0"
 * only offers a way back to login. openHome waits for exactly one showing pop, and confirm types a
 * code and presses the confirm button.
 */
package com.brarelia.goods.feature.home

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.brarelia.goods.R
import com.brarelia.goods.settle
import com.brarelia.goods.descendants
import com.brarelia.module.api.user.UserApi
import com.brarelia.user.feature.login.LoginActivity
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import com.prinemex.streamer.ui.main.MainApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class InviteCodeTest : AppTest() {

    /** Opens the main screen and returns it with the invite-code pop its home tab shows. */
    private fun openHome(): Pair<android.app.Activity, FirstInviteCodePop> {
        val main = openRoute("/main_app/MainActivity")
        // Only showing pops count, and single() below fails if more than one is up.
        val pops = { main.window.decorView.descendants(FirstInviteCodePop::class.java).filter { it.isShow } }
        waitUntil { pops().isNotEmpty() }
        return main to pops().single()
    }

    private fun FirstInviteCodePop.confirm(code: String) {
        findViewById<EditText>(R.id.g_et_invite_code).setText(code)
        findViewById<View>(R.id.g_tv_confirm).performClick()
    }

    @Test
    fun aNewUserBindsAKnownCodeAndThenSeesTheCategories() {
        signIn("13900000021")
        val (main, pop) = openHome()
        settle(main)
        screenshot(main, "invite-code-pop")
        // an unknown code is refused with the server's message; the pop stays for another try
        pop.confirm("ZZZ999")
        // The toast must match the server's refusal message exactly.
        waitUntil { lastToast() == "邀请码不存在，请核对后重新输入" }
        assertTrue(pop.isShow)
        pop.confirm("A1B2C3")
        val pager = main.findViewById<ViewPager>(R.id.g_home_cate_vp)
        // The pager filling with the seed's three categories shows that the bind went through.
        waitUntil { (pager.adapter?.count ?: 0) == 3 }
        assertFalse(pop.isShow)
        // The bound code is read back from the server's own record for this phone.
        assertEquals("A1B2C3", server.state().userByPhone("13900000021").inviteCode)
    }

    @Test
    fun afterABindTheRecreatedScreenShowsTheCategoriesAgain() {
        signIn("13900000021")
        val (main, pop) = openHome()
        pop.confirm("A1B2C3")
        waitUntil { (main.findViewById<ViewPager>(R.id.g_home_cate_vp).adapter?.count ?: 0) == 3 }
        // as turning the phone does: the home tab's view model, with its last bind result, outlives the screen
        main.recreate()
        idle(50)
        // recreate replaces the activity, so the new one is taken from the app's activity callback
        // instead of from main.
        val again = (RuntimeEnvironment.getApplication() as MainApp).activityCallback.currentActivity!!
        val pager = again.findViewById<ViewPager>(R.id.g_home_cate_vp)
        waitUntil { (pager.adapter?.count ?: 0) == 3 }
    }

    @Test
    fun aCodeOfZeroOnlyOffersBackToLoginWhichLogsOut() {
        signIn("13900000022")
        // Setting the code to 0 on the server before the screen opens puts the pop in its error
        // state.
        server.state().userByPhone("13900000022").inviteCode = "0"
        val (_, pop) = openHome()
        assertEquals(View.VISIBLE, pop.findViewById<View>(R.id.g_ll_error).visibility)
        assertEquals(View.GONE, pop.findViewById<View>(R.id.g_ll_input_parent).visibility)
        pop.findViewById<View>(R.id.g_tv_2_login).performClick()
        assertTrue(startNext() is LoginActivity)
        // Going back to login must also sign the user out, which this wait checks.
        waitUntil { !UserApi.isLogin() }
    }
}
