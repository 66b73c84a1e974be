/*
 * Makes the app report a debug build, signs in and opens user settings, then taps the debug rows
 * and checks what each one changes: the environment and its three hosts, the share type, the H5
 * base address, the activity log and the hot-fix check. The @Before setup must run first, because
 * every lookup searches the settings window. Each list sheet is driven through pick, which waits,
 * taps a row by adapter position and then waits again so the choice is applied before the
 * assertions.
 */
package com.brarelia.module_common.debug

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.common.config.UrlConfig
import com.brarelia.cui.CenterItemLayout
import com.brarelia.module.navi.H5Url
import com.brarelia.module_common.R
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.prinemex.streamer.findView
import com.prinemex.streamer.nextScreen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brarelia.cui.R as CuiR

/** The debug rows of the settings screen, in a debug build: environment, share type, H5 address, activity log, hot fix. */
class DebugToolsTest : AppTest() {

    /**
     * Set in setup; every finder below searches this activity's decor view, so pops and sheets it
     * shows are found there as well.
     */
    private lateinit var settings: Activity

    @Before
    fun openSettingsInADebugBuild() {
        val app = RuntimeEnvironment.getApplication()
        // The debuggable flag is set both on the package manager's stored package info and on the
        // live applicationInfo, so either place the app reads reports a debug build.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.flags =
            app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        signIn()
        settings = openRoute("/user/UserSettingsActivity")
        idle(500)
    }

    /**
     * Matches the settings row that has a child TextView reading title; throws if no row matches.
     */
    private fun row(title: String) = findView(settings.window.decorView, CenterItemLayout::class.java) { item ->
        findView(item, TextView::class.java) { it.text.toString() == title } != null
    }!!

    /**
     * Only a TextView that is shown counts, so a hidden copy of the same label elsewhere in the
     * window is skipped.
     */
    private fun text(text: String) = findView(settings.window.decorView, TextView::class.java) { it.text.toString() == text && it.isShown }!!

    /** Taps the row at [position] of the debug list sheet that is showing. */
    private fun pick(position: Int) {
        idle(300)
        // Positions follow the sheet's order; in the environment sheet position 1 selects pre, as
        // the test then checks.
        val list = findView(settings.window.decorView, RecyclerView::class.java) { it.id == R.id.pop_env_rv && it.isShown }!!
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(300)
    }

    @Test
    fun environmentSwitchChangesTheThreeAddressesAndLeadsToLogin() {
        row("环境切换").performClick()
        screenshot(settings, "debug-env-list")
        pick(1)
        assertEquals("pre", UrlConfig.env)
        val addresses = listOf(UrlConfig.MAIN_URL, UrlConfig.MALL_URL, UrlConfig.H5_URL)
        // back to the stand-in before anything could call the named hosts
        UrlConfig.MAIN_URL = server.baseUrl()
        UrlConfig.MALL_URL = server.mallUrl()
        UrlConfig.H5_URL = server.h5Url()
        assertEquals(listOf("https://pre-main.service.example", "https://pre-mall.service.example",
            "https://pre-mall.service.example/h5/index.html#"), addresses)
        // Confirming the switch sends the user to the login screen.
        text("确定").performClick()
        assertTrue(nextScreen().component!!.className.endsWith("LoginActivity"))
    }

    @Test
    fun shareTypeH5AddressLogAndHotFixRows() {
        row("分享环境切换").performClick()
        pick(0)
        // In the share sheet, position 0 selects DEBUG_SHARE_KAIFA.
        assertEquals(DebugShareTypeOb.DEBUG_SHARE_KAIFA, DebugShareTypeOb.nowType)

        // a typed H5 address is what the H5 pages then load
        row("h5地址切换").performClick()
        idle(300)
        val page = server.baseUrl() + "/h5/v2/index.html#"
        findView(settings.window.decorView, EditText::class.java) { it.id == R.id.g_et_invite_code }!!.setText(page)
        findView(settings.window.decorView, View::class.java) { it.id == R.id.g_tv_confirm }!!.performClick()
        idle(300)
        screenshot(settings, "debug-h5-input")
        findView(settings.window.decorView, View::class.java) { it.id == CuiR.id.pop_confirm && it.isShown }!!.performClick()
        // H5Url.business builds on the typed base, so the expected value is that base followed by
        // /DataCenter/management.
        assertEquals(page + "/DataCenter/management", H5Url.business())

        row("日志查看").performClick()
        val log = startNext()
        // The log text must name both the settings screen and DebugTaskActivity; the whole text is
        // the failure message.
        val lines = log.findViewById<TextView>(R.id.tv_log).text.toString()
        assertTrue(lines, lines.contains("UserSettingsActivity") && lines.contains("DebugTaskActivity"))
        screenshot(log, "debug-activity-log")

        // no patch on the hot-fix stand-in: the pop says so and opens the download page
        row("检查更新").performClick()
        idle(300)
        val hotfix = nextScreen()
        // Compares simple names: the text after the last slash of the route against the text after
        // the last dot of the class.
        assertEquals("/business/MrgWebActivity".substringAfterLast('/'), hotfix.component!!.className.substringAfterLast('.'))
    }
}
