package com.brarelia.business.ui.business

import android.content.ClipboardManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.brarelia.business.R
import com.brarelia.common.h5.MrgWebView
import com.brarelia.cui.pop.PosterImagePop
import com.brarelia.module.api.user.UserApi
import com.brarelia.module_common.js.JSInteraction
import com.brarelia.user.feature.signInWithStores
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.findView
import com.prinemex.streamer.openRoute
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brarelia.cui.R as CuiR
import com.prinemex.streamer.R as AppR

/**
 * The bridge actions that need the user a real login stores in Room (one test: the app's user cache observes the
 * first database of the run).
 */
class BridgeStoredUserTest : AppTest() {

    private fun savedImages() = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
        .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }

    @Test
    fun bridgeGivesTheUserAndSavesMaterialsAndGoodsPostersToTheGallery() {
        signInWithStores()
        val main = openRoute("/main_app/MainActivity")
        main.findViewById<ViewGroup>(AppR.id.app_main_bottom_nav).getChildAt(1).performClick()
        waitUntil { main.findViewById<View>(R.id.b_business_web) != null }
        val web = main.findViewById<MrgWebView>(R.id.b_business_web)
        val bridge = shadowOf(web.web().view as WebView).getJavascriptInterface("xizhuan") as JSInteraction
        // the stored rows reach the user cache the bridge reads through Room's observer
        waitUntil { bridge.getUserInfo().isNotEmpty() }
        val user = JSONObject(bridge.getUserInfo())
        val stored = server.state().userById(UserApi.userId().toLong())
        assertEquals(stored.id, user.getLong("id"))
        assertEquals(stored.userName, user.getString("userName"))
        assertEquals(UserApi.token(), user.getString("token"))

        // a material the page shares: its text to the clipboard, its two pictures to the gallery
        val img = server.baseUrl() + "/static/img"
        bridge.materialShare("""{"content":"夏日新品文案","pictureUrl":"$img/m-1.png,$img/m-2.png","materialType":1}""")
        waitUntil { savedImages().size == 2 }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("夏日新品文案", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // a goods page's share sheet makes the poster, whose save button puts it in the gallery
        val goods = JSONObject().put("goodsUrl", "$img/goods-101.png").put("goodsTitle", "水光唇釉").put("goodsPrice", "89.00")
            .put("peopleBuy", 12).put("appletCode", "$img/code-101.png")
        bridge.goShare(JSONObject().put("url", server.h5Url() + "/goods/101").put("title", "水光唇釉")
            .put("platformType", JSONArray(listOf(1, 5))).put("data", goods.toString()).toString())
        waitUntil { findView(main.window.decorView, TextView::class.java) { it.text.toString() == "保存海报" && it.isShown } != null }
        findView(main.window.decorView, TextView::class.java) { it.text.toString() == "保存海报" && it.isShown }!!.performClick()
        waitUntil { findView(main.window.decorView, PosterImagePop::class.java)?.isShown == true }
        idle(500)
        screenshot(main, "business-goods-poster")
        main.window.decorView.findViewById<View>(CuiR.id.pop_hb_save).performClick()
        waitUntil { savedImages().size == 3 }
    }
}
