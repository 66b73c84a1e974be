/*
 * Drives the main screen's home tab against the seeded test server. It covers the header badges
 * and tiles, the category pager with one goods grid per label, paging, pull to refresh, opening a
 * goods row, and a refresh whose request fails. grid waits until the pager holds the wanted page
 * and takes the RecyclerView out of that page's fragment. goods reads the ids bound in the grid's
 * BaseQuickAdapter, so the checks look at data rather than at laid-out rows.
 */
package com.brarelia.goods.feature.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.interfaces.DropShipGood
import com.brarelia.goods.R
import com.brarelia.goods.settle
import com.brarelia.goods.drag
import com.brarelia.goods.textView
import com.brarelia.module.navi.H5NavArg
import com.brarelia.business.ui.business.MrgWebActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import android.app.Activity
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import com.prinemex.streamer.ui.search.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeFragmentTest : AppTest() {

    /** The goods grid of the home pager's [position]th category page. */
    private fun grid(main: Activity, position: Int): RecyclerView {
        val pager = main.findViewById<ViewPager>(R.id.g_home_cate_vp)
        // Waits until the pager has more than position pages, because itemFragment(position) needs
        // that page to exist.
        waitUntil { (pager.adapter?.count ?: 0) > position }
        return (pager.adapter as CommonPagerAdapter).itemFragment(position).requireView().findViewById(R.id.g_cate_rv)
    }

    @Suppress("UNCHECKED_CAST")
    private fun goods(grid: RecyclerView) = (grid.adapter as BaseQuickAdapter<DropShipGood, *>).data.map { it.id() }

    @Test
    fun homeTabShowsTheUsersPageAndListsTheFirstCategory() {
        signIn()
        val main = openRoute("/main_app/MainActivity")
        val pager = main.findViewById<ViewPager>(R.id.g_home_cate_vp)
        waitUntil { (pager.adapter?.count ?: 0) > 0 }
        // the seeded user's badges, no unread messages, the seed's three tiles and its banners
        val badges = main.findViewById<FlexboxLayout>(R.id.g_fl_identify)
        assertEquals(listOf("美人计一级", "经销商"),
            (0 until badges.childCount).mapNotNull { (badges.getChildAt(it) as? TextView)?.text?.toString() })
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.g_unRead).visibility)
        assertEquals(3, main.findViewById<android.view.ViewGroup>(R.id.g_ll_function).childCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.g_bn_notification).visibility)
        assertEquals(3, pager.adapter!!.count)

        // the first category's grid: its first page of 10
        val page = (pager.adapter as CommonPagerAdapter).itemFragment(0).requireView()
        @Suppress("UNCHECKED_CAST")
        val goods = { (page.findViewById<RecyclerView>(R.id.g_cate_rv).adapter as BaseQuickAdapter<DropShipGood, *>).data }
        waitUntil { goods().isNotEmpty() }
        // The first label holds goods 101 to 112, so page one is the first ten ids.
        assertEquals((101L..110L).toList(), goods().map { it.id() })
        settle(main)
        screenshot(main, "home-tab")

        // the search shortcut opens goods search
        main.findViewById<View>(R.id.g_home_tv_search).performClick()
        assertTrue(startNext() is SearchActivity)
    }

    @Test
    fun categoryGridPagesOnScrollRefreshesOnPullAndEachLabelListsItsOwnGoods() {
        signIn()
        val main = openRoute("/main_app/MainActivity")
        val first = grid(main, 0)
        waitUntil { goods(first).size == 10 }
        // dragging past the end of the first label's ten asks for page 2, which holds its last two
        repeat(3) { if (goods(first).size == 10) drag(first, -600) }
        waitUntil { goods(first).size == 12 }
        assertEquals((101L..112L).toList(), goods(first))
        // pulling the home tab down reloads the shown label from page 1
        drag(main.findViewById(R.id.g_home_cate_tab), 500)
        // Dropping back to ten shows that the refresh replaced the list from page 1 instead of
        // appending to it.
        waitUntil { goods(first).size == 10 }
        // the second label's tab shows that label's goods only
        main.findViewById<View>(R.id.g_home_cate_tab).textView("护肤").performClick()
        val second = grid(main, 1)
        waitUntil { goods(second).isNotEmpty() }
        // The second label's goods are 201 and 202, none of them shared with the first label, so a
        // mixed list would fail here.
        assertEquals(listOf(201L, 202L), goods(second))
        settle(main)
        screenshot(main, "home-grid-second-label")
    }

    @Test
    fun aGoodsRowOpensItsDetailPage() {
        signIn()
        val main = openRoute("/main_app/MainActivity")
        val first = grid(main, 0)
        // Waits until row 1 is bound to a view holder so it can take a click; row 1 is goods 102.
        waitUntil { goods(first).isNotEmpty() && first.findViewHolderForAdapterPosition(1) != null }
        first.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = startNext()
        assertTrue(detail is MrgWebActivity)
        // The detail address ends with the clicked good's id as spuId.
        assertEquals(server.h5Url() + "/app-upgrade/material?enterType=1&spuId=102", detail.intent.getStringExtra(H5NavArg.H5Url))
    }

    @Test
    fun aPullToRefreshWhoseRequestFailsStillEndsTheSpinner() {
        signIn()
        val main = openRoute("/main_app/MainActivity")
        grid(main, 0)
        // the refresh's home page request finds no server
        server.stop()
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.g_refresh_layout)
        // autoRefresh returns true when it starts a refresh; the wait then needs the state to come
        // back to None.
        assertTrue(refresh.autoRefresh())
        waitUntil { refresh.state == RefreshState.None }
    }
}
