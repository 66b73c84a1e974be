/*
 * Drives a live from creation to its screen-share tool and checks three results. The started
 * service must be MediaService. Creating that service must post a foreground notification. Exactly
 * one notification channel must carry the service's class name as its id. The live is opened
 * through the API first. The host activity is then routed with that live's id and push URL. The
 * tools are tapped only once the living fragment holds its room entity.
 */
package com.brarelia.live.service

import android.app.NotificationManager
import android.content.Context
import android.view.View
import com.brarelia.live2.R
import com.brarelia.live2.feature.LiveActivity
import com.brarelia.live2.feature.call
import com.brarelia.live2.feature.current
import com.brarelia.live2.feature.living.LivingFragment
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sharing the screen during a live keeps MediaService in the foreground with its notification. */
class MediaServiceTest : AppTest() {

    @Test
    fun sharingTheScreenStartsTheForegroundService() {
        signIn()
        val live = call("/liveRoom/openLive", """{"title":"录屏直播","coverUrl":"/static/img/c.png","liveProduct":"101",
            "liveStatus":1}""").asJsonObject
        val host = openRoute("/live2/LiveActivity", "naviLiveParam" to "naviLiveLiving",
            "livingId" to live["liveId"].asString, "livingPushUrl" to live["pushUrl"].asString) as LiveActivity
        waitUntil { (host.current() as? LivingFragment)?.livingVm?.getRoomEntity() != null }
        host.findViewById<View>(R.id.lve_iv_tools).performClick()
        waitUntil { host.findViewById<View>(R.id.lve_pop_tv_share_screen)?.isShown == true }
        host.findViewById<View>(R.id.lve_pop_tv_share_screen).performClick()

        val app = RuntimeEnvironment.getApplication()
        // nextStartedService takes the recorded intent off the application's list, and that same
        // intent is passed to buildService so the created service sees what the app sent.
        val started = shadowOf(app).nextStartedService
        assertEquals(MediaService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(MediaService::class.java, started).create().get()
        val shown = shadowOf(service).lastForegroundNotification
        assertNotNull(shown)
        // Counting channels by id, rather than only checking that one exists, also fails if the
        // channel had been registered twice.
        assertEquals(1, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notificationChannels.count { it.id == "com.brarelia.live.service.MediaService" })
    }
}
