/*
 * Signs in a phone other than the default one, opens the cancellation page and confirms twice:
 * first on the page's button, then on the pop. Success shows in two ways: the next requested
 * activity is login, and the server no longer finds the phone.
 */
package com.brarelia.user.feature.settings

import com.brarelia.user.feature.login.LoginActivity
import com.brarelia.user.feature.openCancellation
import com.brarelia.user.feature.popConfirm
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startNext
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A user with no open orders checks, confirms and cancels the account, and is sent to login. */
class CancelAccountTest : AppTest() {

    @Test
    fun accountIsCancelledAfterItsCheck() {
        signInWithStores("13800000066")
        val (settings, page) = openCancellation()
        screenshot(settings, "cancel-account")
        page.binding().usrTvConfirm.performClick()
        popConfirm(settings).performClick()
        // startNext polls until an activity start is requested, so this line also waits for the
        // reply to the cancel request.
        assertTrue(startNext() is LoginActivity)
        assertNull(server.state().userByPhone("13800000066"))
    }
}
