package com.prinemex.streamer

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartRunTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun newUserWalk() {
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(100)
        println("started: " + splash::class.java.name + " app=" + app::class.java.name)
        screenshot(splash, "01-splash-consent")
    }
}
