/*
 * Walks a first start with no stored consent or login. The splash shows the consent pop, and the
 * agreement link opens a web pop over it. Confirming records consent, after which the app asks for
 * the intro. Every intro page is paged through before the skip view leads to login. The private
 * helpers keep launching and screenshots in one place: launch builds whatever activity an intent
 * names, next starts the requested one and lets it settle, and show writes and logs a screenshot.
 */
package com.prinemex.streamer

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.brarelia.cui.WebPopupView
import androidx.viewpager.widget.ViewPager
import com.brarelia.user.feature.login.LoginActivity
import com.prinemex.streamer.ui.splash.IntroduceActivity
import com.brarelia.common.config.PrivacyConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The start as Android does it: MainApp from the manifest, then the launcher activity, walked as a new user
 * would. Each screen reached is written to target/screenshots and named on the console.
 */
class StartRunTest : AppTest() {

    /**
     * A getter, so every use reads the Application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun next(): Activity = startNext().also { idle(300) }

    private fun show(activity: Activity, name: String) {
        println("screen: ${activity::class.java.simpleName} -> ${screenshot(activity, name)}")
    }

    @Test
    fun newUserAgreesPagesThroughIntroAndLandsOnLogin() {
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(300)
        show(splash, "01-splash-consent")
        // Checked before any click, so the true asserted later can only come from the confirm
        // button.
        assertFalse(PrivacyConfig.isAgreePrivacyCode)
        // The privacy-policy link opens the agreement page over the consent pop, which stays up.
        val terms = splash.window.decorView.findViewById<TextView>(R.id.app_tv_agreement_content)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        idle(300)
        // The web pop is found by type anywhere in the window's view tree.
        assertTrue(splash.window.decorView.allViews.any { it is WebPopupView })
        show(splash, "01-splash-privacy-policy")
        splash.window.decorView.findViewById<View>(R.id.app_pop_confirm).performClick()
        assertTrue(PrivacyConfig.isAgreePrivacyCode)
        // The splash still waits after consent; two seconds of looper time cover that wait.
        idle(2000)

        val intro = next()
        assertTrue(intro is IntroduceActivity)
        val pager = intro.findViewById<ViewPager>(R.id.vp)
        // The page count comes from the adapter, so an added intro page adds a screenshot without
        // any change to the test.
        for (page in 0 until pager.adapter!!.count) {
            pager.currentItem = page
            idle(300)
            show(intro, "02-intro-${page + 1}")
        }
        // Clicked while the last page is current.
        intro.findViewById<View>(R.id.app_tv_ex).performClick()

        val login = next()
        assertTrue(login is LoginActivity)
        show(login, "03-login")
    }
}
