/*
 * Robolectric test of picking goods for a live on the shelf in select mode. It opens the prepare
 * screen through LiveNavi, takes its PrepareFragment from the navigation host, and clicks add
 * goods to start MyGoodsRepoActivity. Goods are then picked on two category pages, including with
 * select all. The selection is shared across the pages: each tab's badge counts its own picks, the
 * confirm label counts all of them, and after confirming, the prepare fragment, its goods-count
 * text and SelectGoods.getSelectSize() all report the same five.
 */
package com.brarelia.goods.feature.repo

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.data.goods.SelectGoods
import com.brarelia.goods.R
import com.brarelia.live2.feature.LiveActivity
import com.brarelia.live2.feature.prepare.PrepareFragment
import com.brarelia.module.navi.LiveNavi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Goods for a live picked on the shelf in select mode, as the prepare screen opens it. */
class GoodsSelectTest : AppTest() {

    @Test
    fun prepareScreenTakesGoodsPickedAcrossCategoriesWithSelectAll() {
        signIn()
        openRoute("/main_app/MainActivity")
        LiveNavi.naviPrepareLive()
        val live = startNext() as LiveActivity
        // The PrepareFragment is the primary navigation fragment of the navigation host's child
        // fragment manager.
        val prepare = live.supportFragmentManager.findFragmentById(com.brarelia.live2.R.id.lve_live_root)!!
            .childFragmentManager.primaryNavigationFragment as PrepareFragment
        // the last live's two goods (label 1) are the starting selection
        waitUntil { prepare.functionImpl.selectGoods.size == 2 }
        // Clicking add goods starts the shelf in select mode, and startNext returns it.
        prepare.binding.lveRlAddGoods.performClick()
        val repo = startNext() as MyGoodsRepoActivity

        val pager = repo.findViewById<ViewPager>(R.id.g_content_vp)
        waitUntil { (pager.adapter?.count ?: 0) == 3 }
        val titles = (repo.findViewById<MagicIndicator>(R.id.g_category_tab).navigator as CommonNavigator).titleContainer
        // Reads the count badge in the title view of the tab at the given index.
        val badge = { index: Int -> titles.getChildAt(index).findViewById<TextView>(R.id.g_tv_number) }
        val confirm = repo.findViewById<TextView>(R.id.g_tv_confirm)
        assertEquals("2", badge(0).text.toString())
        // The confirm label counts every selected good, across all categories.
        assertEquals("完成(2)", confirm.text.toString())

        // label 1: its twelve goods at once, the last live's two marked; one more picked
        val first = page(pager, 0)
        waitUntil { goods(first).size == 12 }
        assertEquals(listOf("101", "102"), goods(first).filter { it.isSelected }.map { it.id })
        // Position 2 is the third good, 103, which then appears in the final set.
        tapRow(first, 2)
        assertEquals("3", badge(0).text.toString())
        // The select-all mark stays off because only three of the twelve goods on this page are
        // picked.
        assertFalse(repo.findViewById<View>(R.id.g_iv_select_all).isSelected)

        // label 2: select all, then the count covers both categories
        titles.getChildAt(1).performClick()
        val second = page(pager, 1)
        waitUntil { goods(second).size == 2 }
        // Select all marks both goods on the current page, 201 and 202.
        repo.findViewById<View>(R.id.g_ll_select_all).performClick()
        assertTrue(goods(second).all { it.isSelected })
        assertTrue(repo.findViewById<View>(R.id.g_iv_select_all).isSelected)
        assertEquals("2", badge(1).text.toString())
        // The total is 3 from label 1 plus 2 from label 2, which makes 5.
        assertEquals("完成(5)", confirm.text.toString())
        idle(500)
        screenshot(repo, "goods-select")

        // confirm: the prepare screen takes the five
        confirm.performClick()
        // Confirming closes the shelf and sends the selection back to the prepare screen.
        assertTrue(repo.isFinishing)
        waitUntil { prepare.functionImpl.selectGoods.size == 5 }
        assertEquals(setOf("101", "102", "103", "201", "202"), prepare.functionImpl.selectGoods.map { it.goodsId() }.toSet())
        assertEquals("已添加5件商品", prepare.binding.lveTvGoodsCount.text.toString())
        assertEquals(5, SelectGoods.getSelectSize())
        screenshot(live, "goods-select-prepare")
    }

    private fun page(pager: ViewPager, index: Int): Fragment = (pager.adapter as CommonPagerAdapter).itemFragment(index)

    private fun goods(page: Fragment): List<RepoGoodEntity> {
        @Suppress("UNCHECKED_CAST")
        return (page.view?.findViewById<RecyclerView>(R.id.rv_repo_goods)?.adapter as BaseQuickAdapter<RepoGoodEntity, *>?)?.data.orEmpty()
    }

    private fun tapRow(page: Fragment, position: Int) {
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_repo_goods)
        // Measures and lays out the list at exactly 720×1400 so the row has a view holder; without
        // this the lookup returns null and !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1400)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
