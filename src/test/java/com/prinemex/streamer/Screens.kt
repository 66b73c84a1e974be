package com.prinemex.streamer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.umeng.UmengOb
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The next screen the app asked for (without starting it). */
fun AppTest.nextScreen(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    waitUntil { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** The top-most view of [type] under [root] that passes [test] (pops are drawn over the screen, so later children first). */
fun <T : View> findView(root: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
    if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
    if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) findView(root.getChildAt(i), type, test)?.let { return it }
    return null
}

/** A returning user (signed in, privacy agreed) starts the app from its launcher icon; returns the main screen. */
fun AppTest.startSignedIn(): Activity {
    signIn()
    PrivacyConfig.userAgreePrivacy()
    // what agreeing starts (MainApp starts it at creation only for a user who had agreed by then)
    UmengOb.init()
    return launchFromIcon()
}

/** Starts the app from its launcher icon and returns the screen the start goes on to. */
fun AppTest.launchFromIcon(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    // The splash shows for 1.8 s of real time, in which its start-up requests are answered (it caches the
    // version reply as "NewVersion"); here its clock moves on only once they are.
    waitUntil(stepMs = 0) { MMKV.defaultMMKV().decodeString("NewVersion") != null }
    idle(2000)
    return startNext()
}

/** The text of the last toast (ToastUtils draws it in its own view). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.let { t ->
    (t.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast())?.toString()
}
