/*
 * Drives the in-app update flow against the test server: a published version makes the main screen
 * show UpdatePop, confirming starts UpdateService with the APK address, and the finished download
 * leads to an ACTION_VIEW install intent. The first test runs the service by hand from the intent
 * the pop started. The second binds a prebuilt service first, so the forced pop can show the
 * progress itself. Both tests read the install request through installIntent, which polls the
 * activities the application has started.
 */
package com.brarelia.common.download

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brarelia.common.R
import com.brarelia.common.config.PrivacyConfig
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startSignedIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.prinemex.streamer.findView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A newer version published on the stand-in: the main screen offers it, downloads the APK and asks to install it. */
class UpdateTest : AppTest() {

    private fun updatePop(root: View) = findView(root, UpdatePop::class.java)

    private fun installIntent(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits up to 20 seconds until the next started activity is a view intent; peeking leaves
        // it queued so that nextStartedActivity can then take it.
        waitUntil(20_000) { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        return app.nextStartedActivity
    }

    @Test
    fun newerVersionDownloadsWithProgressAndAsksToInstall() {
        // false publishes an update that is not forced, so the close button must be visible.
        server.state().publishVersion("9.0.0", false)
        val main = startSignedIn()
        waitUntil { updatePop(main.window.decorView)?.isShown == true }
        val pop = updatePop(main.window.decorView)!!
        assertEquals(View.VISIBLE, pop.findViewById<View>(R.id.pop_iv_close).visibility)
        screenshot(main, "update-pop")

        pop.findViewById<View>(R.id.tv_confirm).performClick()
        idle(300)
        assertTrue(pop.isDismiss)
        // Confirming only records the service start; Robolectric does not run it, so the next line
        // builds and starts the service from that same intent.
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(server.baseUrl() + "/download/app-9.0.0.apk", start.getStringExtra(UpdateService.KEY_DOWNLOAD_APK_URL))
        val service = Robolectric.buildService(UpdateService::class.java, start).create().startCommand(0, 1).get()
        val progress = shadowOf(service).lastForegroundNotification
        assertEquals("downloadNotification", progress.channelId)

        val install = installIntent()
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.prinemex.streamer.provider", install.data!!.authority)
        // 256 KB is a floor that shows a real file was written, not an empty or error body.
        assertTrue(ApkDownload.apkFile.length() > 256 * 1024)
        // the progress notification is gone once the download is done
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun forcedUpdateCannotBeDismissedAndShowsItsProgress() {
        server.state().publishVersion("9.0.0", true)
        // the download service the pop binds, started as the system would
        val app = RuntimeEnvironment.getApplication()
        val bind = Intent(app, UpdateService::class.java)
            .putExtra(UpdateService.KEY_DOWNLOAD_APK_URL, server.baseUrl() + "/download/app-9.0.0.apk")
        val service = Robolectric.buildService(UpdateService::class.java, bind).create().get()
        // Robolectric returns this binder to any bindService call for UpdateService, so the pop
        // binds to the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UpdateService::class.java), service.onBind(bind))
        val main = startSignedIn()
        waitUntil { updatePop(main.window.decorView)?.isShown == true }
        val pop = updatePop(main.window.decorView)!!
        assertEquals(View.INVISIBLE, pop.findViewById<View>(R.id.pop_iv_close).visibility)
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        pop.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle(300)
        assertTrue(pop.isShown)

        pop.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil(20_000) { pop.findViewById<View>(R.id.tv_install).visibility == View.VISIBLE }
        screenshot(main, "update-pop-forced-done")
        pop.findViewById<View>(R.id.tv_install).performClick()
        assertEquals("application/vnd.android.package-archive", installIntent().type)
        assertTrue(pop.isShown)
    }
}
