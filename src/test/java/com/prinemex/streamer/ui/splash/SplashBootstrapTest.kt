package com.prinemex.streamer.ui.splash

import android.view.View
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.config.UrlConfig
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.R
import com.prinemex.streamer.nextScreen
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SplashBootstrapTest : AppTest() {

    /** After consent the splash initialises login and info, then getNewVersion points UrlConfig at the
     *  addresses the server names and caches the reply as "NewVersion". */
    @Test
    fun consentRunsBootstrapAndRefreshesUrls() {
        UrlConfig.MALL_URL = "http://127.0.0.1:9/"   // stale addresses the reply must replace
        UrlConfig.H5_URL = "http://127.0.0.1:9/h5#"
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(100)
        splash.window.decorView.findViewById<View>(R.id.app_pop_confirm).performClick()
        waitUntil { MMKV.defaultMMKV().decodeString("NewVersion") != null }
        assertEquals(server.baseUrl(), UrlConfig.MAIN_URL)
        assertEquals(server.mallUrl(), UrlConfig.MALL_URL)
        assertEquals(server.h5Url(), UrlConfig.H5_URL)
        assertTrue(MMKV.defaultMMKV().decodeString("NewVersion")!!.contains(server.mallUrl()))
    }

    /** A splash recreated before it moves on (e.g. turned) opens the next screen once, not once per instance. */
    @Test
    fun recreatedSplashMovesOnOnce() {
        PrivacyConfig.userAgreePrivacy()
        Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        nextScreen()
        repeat(20) { idle(50); Thread.sleep(20) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }
}
