/*
 * Checks where the route navigation callback sends an interrupted route to a signed-in screen.
 * With a token and id set but the intro version unseen, the route opens the intro; with the token
 * cleared and the intro marked seen, it opens login with new-task and clear-task flags. Each case
 * reads the next activity started on the application.
 */
package com.brarelia.module

import android.content.Intent
import com.brarelia.module.api.user.UserApi
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.ui.splash.IntroduceActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RouteGateTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is captured inside the wait
        // rather than read a second time.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** NavCallbackImpl: an interrupted route opens the intro (first run), or login in a fresh task (logged out). */
    @Test
    fun interruptedRoutesGoToIntroOrLogin() {
        // A token and id alone do not let the route through while the intro version is unrecorded.
        UserApi.setToken("t")
        UserApi.setId(7)
        app.navActivity("/user/UserSettingsActivity")
        assertEquals(IntroduceActivity::class.java.name, nextStarted().component!!.className)

        UserApi.setToken("")
        UserApi.setId(0)
        // Recording the current intro version takes the intro out of the way, so the logged-out
        // route reaches login.
        MMKV.defaultMMKV().encode("introduceLv", IntroduceActivity.INTRODUCE_VERSION)
        app.navActivity("/user/UserSettingsActivity")
        val login = nextStarted()
        assertEquals("com.brarelia.user.feature.login.LoginActivity", login.component!!.className)
        // Only these two flag bits are compared; any other flags on the login intent are ignored.
        val fresh = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(fresh, login.flags and fresh)
    }
}
