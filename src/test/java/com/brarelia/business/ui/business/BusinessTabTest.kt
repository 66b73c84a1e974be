/*
 * Drives the main screen's business tab under Robolectric and checks its H5 page and the
 * JavaScript bridge it exposes. Each test opens the tab through openBusinessTab, which starts a
 * signed-in MainActivity and clicks the second bottom-nav item. It then pulls the WebView's
 * "xizhuan" interface out of the shadow and calls its methods directly, as page script would.
 * Results are read back from the shadow WebView, the test server, the next started activity,
 * toasts, UMShareAPI's recorded shares and the Downloads folder.
 */
package com.brarelia.business.ui.business

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.brarelia.business.R
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.h5.MrgWebView
import com.brarelia.goods.widget.ShareGoodGroupPop
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navi.LiveNavi
import com.brarelia.module_common.js.JSInteraction
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.startSignedIn
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import com.prinemex.streamer.ui.main.MainActivity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.prinemex.streamer.findView
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.nextScreen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brarelia.cui.R as CuiR
import com.prinemex.streamer.R as AppR

/** The business tab: its H5 page from the stand-in, and the "xizhuan" bridge called as the page would. */
class BusinessTabTest : AppTest() {

    /**
     * The cast assumes startSignedIn lands on MainActivity. The fixed 500 ms idle gives the tab
     * time to add the WebView before it is looked up.
     */
    private fun openBusinessTab(): Pair<MainActivity, MrgWebView> {
        val main = startSignedIn() as MainActivity
        main.findViewById<ViewGroup>(AppR.id.app_main_bottom_nav).getChildAt(1).performClick()
        idle(500)
        return main to main.findViewById(R.id.b_business_web)
    }

    /**
     * Reads the URL the shadow WebView recorded for its last load, so the test knows what was
     * requested without fetching it through the WebView.
     */
    private fun loadedUrl(web: MrgWebView) = shadowOf(web.web().view as WebView).lastLoadedUrl

    /**
     * Returns the object registered under "xizhuan", the same one page script reaches; the cast
     * fails if something of another type was registered.
     */
    private fun bridgeOf(web: MrgWebView) =
        shadowOf(web.web().view as WebView).getJavascriptInterface("xizhuan") as JSInteraction

    @Test
    fun businessTabLoadsTheManagementPageFromTheStandIn() {
        val (main, web) = openBusinessTab()
        val url = loadedUrl(web)
        assertEquals(server.h5Url() + "/DataCenter/management", url)
        // Fetches the recorded URL over plain HTTP to show that the test server serves the page
        // and that the page mentions the bridge name.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals(200, page.code)
        assertTrue(page.body!!.string().contains("xizhuan"))
        screenshot(main, "business-tab")
    }

    @Test
    fun bridgeGivesThePageTheUserAndOpensAppScreens() {
        val (_, web) = openBusinessTab()
        val bridge = bridgeOf(web)
        assertEquals(UserApi.token(), bridge.getToken())
        assertEquals("1.0", bridge.getAppVersion())

        // a page link in quotes, as some pages send it
        bridge.toApp("\"merrige://message/list\"")
        // Passing shows the quoted link still resolves to the message list screen.
        assertTrue(nextScreen().component!!.className.endsWith("MessageActivity"))

        bridge.toOpenVideoLiver()
        val live = nextScreen()
        assertTrue(live.component!!.className.endsWith("live2.feature.LiveActivity"))
        assertEquals(LiveNavi.LIVE_NAVI_PREPARE, live.getStringExtra(LiveNavi.LIVE_NAVI_PARAM))

        // a mini-program page needs the WeChat client, which this device lacks
        bridge.toMiniApp("""{"userName":"gh_1","path":"/pages/index"}""")
        // The failure surfaces only as a toast, so the test waits for that text rather than for a
        // screen.
        waitUntil { lastToast() == "请安装微信客户端" }

        bridge.signOut()
        startNext()
        waitUntil { UserApi.token().isEmpty() }
    }

    @Test
    fun bridgeSavesThePagesFileToDownloads() {
        val (main, web) = openBusinessTab()
        // Storage permission is granted before saveFile runs, since the file goes to the shared
        // Downloads folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        bridgeOf(web).saveFile("""{"url":"${server.baseUrl()}/download/contract-7.pdf","type":"pdf"}""")
        waitUntil { textViewOrNull(main.window.decorView, "文件已下载") != null }
        // single throws unless exactly one .pdf is present, so a leftover or a missing download
        // fails here.
        val file = downloads.listFiles()!!.single { it.name.endsWith(".pdf") }
        val served = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/download/contract-7.pdf").build()).execute()
        assertEquals(served.body!!.bytes().size.toLong(), file.length())
    }

    @Test
    fun bridgeSharesThroughTheShareStandIn() {
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, true)
        val (main, web) = openBusinessTab()
        val bridge = bridgeOf(web)
        val link = server.h5Url() + "/DataCenter/management"
        bridge.goShare("""{"url":"$link","title":"经营数据","desc":"本月","shareType":3}""")
        idle(300)
        screenshot(main, "business-share-pop")
        // Baseline count of shares so far; later checks compare against it rather than against
        // zero.
        val shared = UMShareAPI.getShares().size
        textView(main.window.decorView, "微信").performClick()
        waitUntil { UMShareAPI.getShares().size == shared + 1 }
        UMShareAPI.getShares().last().run {
            assertEquals(SHARE_MEDIA.WEIXIN, platform)
            assertEquals(link, media.toUrl())
            assertEquals("经营数据", media.title)
        }

        bridge.shareMiniApp("""{"title":"直播间","thumbImageUrl":"${server.baseUrl()}/static/img/a.png","userName":"gh_1","path":"/pages/index?id=7"}""")
        // The mini-program share needs no sheet click, so the count rises by exactly one more.
        waitUntil { UMShareAPI.getShares().size == shared + 2 }
        val mini = UMShareAPI.getShares().last().media as UMMin
        assertEquals("/pages/index?id=7", mini.path)
        assertEquals("gh_1", mini.userName)

        // a goods group goes to the goods share service's card
        val goods = JSONObject().put("goodsUrl", "${server.baseUrl()}/static/img/goods-101.png").put("goodsTitle", "水光唇釉")
            .put("appletCode", "${server.baseUrl()}/static/img/code-101.png").put("type", 2)
        bridge.goShareGroup(JSONObject().put("shareImage", "${server.baseUrl()}/static/img/group.png").put("path", "/pages/group?id=3")
            .put("userName", "gh_1").put("data", goods.toString()).toString())
        idle(300)
        // findView returns null if no such pop exists, and the !! turns that into a test failure
        // before isShown is checked.
        assertTrue(findView(main.window.decorView, ShareGoodGroupPop::class.java)!!.isShown)
    }

    /**
     * Only shown views match, so hidden views carrying the same text elsewhere in the tree are
     * skipped.
     */
    private fun textViewOrNull(root: View, text: String) =
        findView(root, TextView::class.java) { it.text.toString() == text && it.isShown }

    /**
     * For views that must exist; a missing one fails the test with a NullPointerException.
     */
    private fun textView(root: View, text: String) = textViewOrNull(root, text)!!
}
