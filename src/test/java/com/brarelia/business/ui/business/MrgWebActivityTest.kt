package com.brarelia.business.ui.business

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brarelia.business.R
import com.brarelia.common.h5.MrgWebView
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.module.navi.H5NavArg
import com.brarelia.module_common.js.JSInteraction
import com.brarelia.module_common.pop.SharePop
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.prinemex.streamer.findView
import org.robolectric.Shadows.shadowOf
import com.brarelia.cui.R as CuiR
import com.brarelia.goods.R as GoodsR

/** A goods row on the home tab opens the goods detail H5 page in MrgWebActivity, with the bridge and its bar. */
class MrgWebActivityTest : AppTest() {

    @Test
    fun goodsDetailOpensInTheH5ActivityAndThePageControlsItsBar() {
        signIn()
        val main = openRoute("/main_app/MainActivity")
        val pager = main.findViewById<ViewPager>(GoodsR.id.g_home_cate_vp)
        waitUntil { (pager.adapter?.count ?: 0) > 0 }
        val grid = (pager.adapter as CommonPagerAdapter).itemFragment(0).requireView()
            .findViewById<RecyclerView>(GoodsR.id.g_cate_rv)
        waitUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        // the first row as the grid binds it (laid out or not)
        val adapter = grid.adapter!!
        @Suppress("UNCHECKED_CAST")
        val row = grid.findViewHolderForAdapterPosition(0)
            ?: (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let {
                it.createViewHolder(grid, it.getItemViewType(0)).also { holder -> it.bindViewHolder(holder, 0) }
            }
        row.itemView.performClick()

        val page = startNext() as MrgWebActivity
        val web = page.findViewById<MrgWebView>(R.id.b_mrg_web)
        val system = shadowOf(web.web().view as WebView)
        assertEquals(server.h5Url() + "/app-upgrade/material?enterType=1&spuId=101", system.lastLoadedUrl)

        // the bar stays hidden until the page asks for it, with a share button
        assertEquals(View.GONE, page.actionBar.visibility)
        val bridge = system.getJavascriptInterface("xizhuan") as JSInteraction
        bridge.setNavigationBar("""{"visibility":1,"share":1}""")
        assertEquals(View.VISIBLE, page.actionBar.visibility)
        idle(300)
        screenshot(page, "h5-goods-detail")
        page.actionBar.findViewById<View>(CuiR.id.ll_actionbar_right).performClick()
        idle(300)
        assertTrue(findView(page.window.decorView, SharePop::class.java)!!.isShown)

        // the page's back closes the share sheet first, then the page
        bridge.goBack()
        idle(300)
        assertTrue(findView(page.window.decorView, SharePop::class.java)?.isShown != true)
        assertTrue(!page.isFinishing)
        bridge.goBack()
        assertTrue(page.isFinishing)
    }

    /** An address outside the app's H5 host loads without the bridge. */
    @Test
    fun anOutsideAddressLoadsWithoutTheBridge() {
        signIn()
        val page = openRoute("/business/MrgWebActivity", H5NavArg.H5Url to "https://example.org/page") as MrgWebActivity
        val system = shadowOf(page.findViewById<MrgWebView>(R.id.b_mrg_web).web().view as WebView)
        assertEquals("https://example.org/page", system.lastLoadedUrl)
        assertNull(system.getJavascriptInterface("xizhuan"))
    }
}
