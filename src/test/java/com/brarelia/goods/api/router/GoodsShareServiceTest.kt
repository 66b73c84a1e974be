/*
 * Shares a goods group from the H5 page on the main screen's second tab by calling the page's
 * bridge the way its script would. It checks the ShareGoodGroupPop that opens and what is handed
 * to Umeng. The Moments share must carry a bitmap of the card whose picture cells match the loaded
 * goods images pixel for pixel. The friends share must carry a mini-program with the group's path.
 * The second test shows that the pop still opens when the group has no card data.
 */
package com.brarelia.goods.api.router

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.webkit.WebView
import android.widget.TextView
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.umeng.UmengOb
import com.brarelia.common.umeng.share.ShareGoodGroupEntity
import com.brarelia.goods.R
import com.brarelia.goods.settle
import com.brarelia.goods.descendants
import com.brarelia.goods.textView
import com.brarelia.goods.widget.ShareGoodGroupPop
import com.brarelia.module_common.js.JSInteraction
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.brarelia.user.feature.signInWithStores
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import androidx.recyclerview.widget.RecyclerView
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GoodsShareServiceTest : AppTest() {

    @Test
    fun theBusinessPageSharesAGoodsGroupCardWithItsPicturesAndAsAMiniProgram() {
        // a user who agreed to the privacy terms: the app starts Umeng (and WeChat sharing)
        PrivacyConfig.userAgreePrivacy()
        UmengOb.init()
        signInWithStores()
        val main = openRoute("/main_app/MainActivity")
        main.findViewById<ViewGroup>(com.prinemex.streamer.R.id.app_main_bottom_nav).getChildAt(1).performClick()
        // Waits until a WebView is attached anywhere under the decor view after the tab switch.
        waitUntil { main.window.decorView.descendants(WebView::class.java).isNotEmpty() }
        // what the H5 page calls through its "xizhuan" bridge
        val bridge = shadowOf(main.window.decorView.descendants(WebView::class.java).first())
            .getJavascriptInterface("xizhuan") as JSInteraction
        val img = server.baseUrl() + "/static/img"
        // The card travels as a JSON string inside the group's data field, so Gson encodes it with
        // quotes and escapes rather than as a nested object.
        val card = """{"goodsUrl":"$img/goods-101.png,$img/goods-102.png","goodsTitle":"口红套组","goodsPrice":"159.00",""" +
            """"appletCode":"$img/mini-code.png","desc":"两支装限时价","type":1}"""
        val group = """{"platformType":[3,4,6],"shareImage":"$img/goods-101.png","path":"pages/goods?id=101",""" +
            """"title":"口红套组","userName":"gh_goods","thumbImageUrl":"$img/goods-101.png","data":${com.google.gson.Gson().toJson(card)}}"""
        // Keeps only pops whose isShow is true, so single() below fails if two are showing at
        // once.
        val pops = { main.window.decorView.descendants(ShareGoodGroupPop::class.java).filter { it.isShow } }
        bridge.goShareGroup(group)
        waitUntil { pops().isNotEmpty() }
        val pop = pops().single()
        assertEquals("口红套组", pop.findViewById<TextView>(R.id.g_good_name).text.toString())
        assertEquals("¥159.00", pop.findViewById<TextView>(R.id.g_good_price).text.toString())
        settle(main)
        screenshot(main, "share-goods-group")
        // WeChat is reported as installed from here on, before any share button is pressed.
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, true)

        // the card shared to Moments is drawn with a row of both goods pictures
        val cardView = pop.findViewById<View>(R.id.g_pop_ll_share_parent)
        val cells = pop.findViewById<RecyclerView>(R.id.g_good_cover_rv).descendants(ImageView::class.java)
        assertEquals(2, cells.size)
        val origin = IntArray(2).also { cardView.getLocationInWindow(it) }
        // For each cell, records its centre relative to the card and the top-left pixel of its
        // loaded bitmap; the drawn card must show that pixel at the same point.
        val cellCentres = cells.map { cell ->
            val at = IntArray(2).also { cell.getLocationInWindow(it) }
            Triple(at[0] - origin[0] + cell.width / 2, at[1] - origin[1] + cell.height / 2, (cell.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        }
        pop.textView("朋友圈").performClick()
        waitUntil { UMShareAPI.getShares().isNotEmpty() }
        val circle = UMShareAPI.getShares().single()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, circle.platform)
        val drawn = (circle.media as UMImage).bitmap
        cellCentres.forEach { (x, y, picture) -> assertEquals(picture, drawn.getPixel(x, y)) }
        // The two goods pictures must differ, or matching pixels would not prove that each cell
        // landed in its own place.
        assertNotEquals(cellCentres[0].third, cellCentres[1].third)

        // the mini-program card goes to WeChat friends
        bridge.goShareGroup(group)
        waitUntil { pops().isNotEmpty() }
        pops().single().textView("微信好友").performClick()
        waitUntil { UMShareAPI.getShares().size == 2 }
        // The friends share comes after the Moments one, so last() is the friends share.
        val share = UMShareAPI.getShares().last()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        assertEquals("pages/goods?id=101", (share.media as UMMin).path)
    }

    @Test
    fun aGroupWithoutGoodsInfoStillOpensItsSharePop() {
        signInWithStores()
        val main = openRoute("/main_app/MainActivity")
        // Only the image, path and user name are set, and the pop must still open without card
        // data.
        GoodShareImpl().shareGoodGroup(main, ShareGoodGroupEntity(shareImage = "", path = "pages/goods?id=101", userName = "gh_goods"))
        waitUntil { main.window.decorView.descendants(ShareGoodGroupPop::class.java).any { it.isShow } }
    }
}
