package com.brarelia.goods.feature.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.interfaces.DropShipGood
import com.brarelia.goods.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import com.prinemex.streamer.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeFragmentTest : AppTest() {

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
        assertEquals((101L..110L).toList(), goods().map { it.id() })
        screenshot(main, "home-tab")

        // the search shortcut opens goods search
        main.findViewById<View>(R.id.g_home_tv_search).performClick()
        assertTrue(startNext() is SearchActivity)
    }
}
