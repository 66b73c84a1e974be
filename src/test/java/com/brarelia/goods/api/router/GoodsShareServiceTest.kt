package com.brarelia.goods.api.router

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.umeng.UmengOb
import com.brarelia.goods.R
import com.brarelia.goods.settle
import com.brarelia.goods.descendants
import com.brarelia.goods.textView
import com.brarelia.goods.widget.ShareGoodGroupPop
import com.brarelia.module_common.js.JSInteraction
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMMin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GoodsShareServiceTest : AppTest() {

    @Test
    fun theBusinessPageSharesAGoodsGroupCardToWeChatAsAMiniProgram() {
        // a user who agreed to the privacy terms: the app starts Umeng (and WeChat sharing)
        PrivacyConfig.userAgreePrivacy()
        UmengOb.init()
        signIn()
        val main = openRoute("/main_app/MainActivity")
        main.findViewById<ViewGroup>(com.prinemex.streamer.R.id.app_main_bottom_nav).getChildAt(1).performClick()
        waitUntil { main.window.decorView.descendants(WebView::class.java).isNotEmpty() }
        // what the H5 page calls through its "xizhuan" bridge
        val bridge = shadowOf(main.window.decorView.descendants(WebView::class.java).first())
            .getJavascriptInterface("xizhuan") as JSInteraction
        val img = server.baseUrl() + "/static/img"
        val card = """{"goodsUrl":"$img/goods-101.png,$img/goods-102.png","goodsTitle":"口红套组","goodsPrice":"159.00",""" +
            """"appletCode":"$img/mini-code.png","desc":"两支装限时价","type":1}"""
        bridge.goShareGroup("""{"platformType":[3,4],"shareImage":"$img/goods-101.png","path":"pages/goods?id=101",""" +
            """"title":"口红套组","userName":"gh_goods","thumbImageUrl":"$img/goods-101.png","data":${com.google.gson.Gson().toJson(card)}}""")
        val pops = { main.window.decorView.descendants(ShareGoodGroupPop::class.java).filter { it.isShow } }
        waitUntil { pops().isNotEmpty() }
        val pop = pops().single()
        assertEquals("口红套组", pop.findViewById<TextView>(R.id.g_good_name).text.toString())
        assertEquals("¥159.00", pop.findViewById<TextView>(R.id.g_good_price).text.toString())
        settle(main)
        screenshot(main, "share-goods-group")
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, true)
        pop.textView("微信好友").performClick()
        waitUntil { UMShareAPI.getShares().isNotEmpty() }
        val share = UMShareAPI.getShares().single()
        assertEquals(SHARE_MEDIA.WEIXIN, share.platform)
        assertEquals("pages/goods?id=101", (share.media as UMMin).path)
    }
}
