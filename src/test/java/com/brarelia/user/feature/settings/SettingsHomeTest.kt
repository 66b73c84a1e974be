/*
 * Marks external storage as mounted and writes a file into the cache directory before signing in.
 * It then opens the settings activity by route and compares the header texts and the row titles,
 * in order. Clicking the cache row must show the toast and remove that file.
 */
package com.brarelia.user.feature.settings

import android.os.Environment
import com.brarelia.user.R
import com.brarelia.user.feature.row
import com.brarelia.user.feature.rowTitles
import com.brarelia.user.feature.shown
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.openRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The settings home shows the signed-in dealer, its rows (the return-address row among them) and clears the cache. */
class SettingsHomeTest : AppTest() {

    @Test
    fun settingsHomeShowsTheUserAndClearsTheCache() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // A 1536-byte file gives the cache something to clear, and its absence afterwards is the
        // proof.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "picture.tmp").apply { writeBytes(ByteArray(1536)) }
        signInWithStores()
        val settings = openRoute("/user/UserSettingsActivity") as UserSettingsActivity
        val page = shown<SettingsMainFragment>(settings, R.id.usr_settings_container)
        val rows = page.binding().usrLlCenterParent
        // Waiting for this row means the list has loaded before its titles are compared.
        waitUntil { rows.row("退货地址") != null }
        assertEquals("演示主播" to "ID:100001", page.binding().usrTvName.text.toString() to page.binding().usrTvId.text.toString())
        // The titles are compared in exact order, so adding or moving a row breaks this assertion.
        assertEquals(listOf("绑定子账号", "账户与安全", "退货地址", "主播认证", "清除缓存", "隐私管理", "关于MRG商家版"),
            rows.rowTitles())
        screenshot(settings, "settings")

        rows.row("清除缓存")!!.performClick()
        assertEquals("缓存已清除", lastToast())
        assertFalse(cached.exists())
    }
}
