package com.brarelia.user.feature.root

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.module.api.user.UserApi
import com.lxj.xpopup.core.BasePopupView
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.launchFromIcon
import com.prinemex.streamer.signIn
import com.prinemex.streamer.ui.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its launcher as a user who signed in with [phone] (then [before] runs), opens the main
 * screen's fourth tab and waits until the page info and, when [drawn], the user's stored record are drawn (the
 * store's observer is a process-wide object bound to the first test's database, so only a class's first test
 * sees it).
 */
fun AppTest.openMineTab(phone: String = "13800000001", drawn: Boolean = true, before: () -> Unit = {}): MineFragment {
    signIn(phone)
    before()
    PrivacyConfig.userAgreePrivacy()
    val main = launchFromIcon() as MainActivity
    main.findViewById<ViewGroup>(com.prinemex.streamer.R.id.app_main_bottom_nav).getChildAt(3).performClick()
    idle(500)
    val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    waitUntil { mine.usrInfoVm.myInfo.value != null && (!drawn || mine.binding().usrInvite.childCount > 0) }
    idle(500)
    return mine
}

/** The intent of the activity the app asked for last, without starting it. */
fun AppTest.nextIntent(): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    waitUntil { app.peekNextStartedActivity() != null }
    return app.nextStartedActivity
}

/** The popup of [type] showing in [activity]'s window (the XPopup stand-in adds popups to the decor view). */
fun <T : BasePopupView> shownPopup(activity: Activity, type: Class<T>): T? {
    fun find(v: View): T? = if (type.isInstance(v)) type.cast(v)!!.takeIf { it.isShow }
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(activity.window.decorView)
}

/** The texts of the TextViews in [view]'s tree, in drawing order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The TextView in [view]'s tree that shows [text]. */
fun textView(view: View, text: String): TextView? = when (view) {
    is TextView -> view.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
    else -> null
}

/** The child of [group] that shows [text] somewhere in its tree (a row of the Mine tab's lists). */
fun row(group: ViewGroup, text: String): View = (0 until group.childCount).map { group.getChildAt(it) }.first { text in texts(it) }

/** Posts [json] to the stand-in as the signed-in user, as the app's own screens would. */
fun AppTest.postAsUser(path: String, json: String, url: String = server.baseUrl()): String =
    OkHttpClient().newCall(Request.Builder().url(url + path).header("token", UserApi.token())
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
