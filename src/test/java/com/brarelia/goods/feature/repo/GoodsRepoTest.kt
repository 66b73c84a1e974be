package com.brarelia.goods.feature.repo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.cui.GlideIv
import com.brarelia.cui.LoadingPop
import com.brarelia.goods.descendants
import com.brarelia.goods.settle
import androidx.viewpager.widget.ViewPager
import com.brarelia.cui.SearchClearEditText
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.data.goods.RepoGoodEntity
import com.brarelia.database.SearchWord
import com.brarelia.database.searchDao
import com.brarelia.goods.R
import com.brarelia.module.navi.GoodsNavi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer
import com.brarelia.cui.R as CuiR

/** The shelf from the mine tab, by category and page, and its search with history. */
class GoodsRepoTest : AppTest() {

    @Test
    fun mineShelfListsCategoriesInPagesAndSearchesWithHistory() {
        signIn()
        openRoute("/main_app/MainActivity")
        // as the mine tab's shelf tile does (that the tile calls it is MineTabTest's part)
        GoodsNavi.naviRepo(GoodsNavi.VALUE_FROM_REPO)
        val repo = startNext() as MyGoodsRepoActivity

        // the seed's three labels as tabs, the first one's goods in pages of ten
        val pager = repo.findViewById<ViewPager>(R.id.g_content_vp)
        waitUntil { (pager.adapter?.count ?: 0) == 3 }
        val titles = (repo.findViewById<MagicIndicator>(R.id.g_category_tab).navigator as CommonNavigator).titleContainer
        assertEquals(listOf("美妆", "护肤", "个护"),
            (0 until titles.childCount).map { titles.getChildAt(it).findViewById<TextView>(R.id.g_tab_name).text.toString() })
        val first = (pager.adapter as CommonPagerAdapter).itemFragment(0)
        waitUntil { goods(first).isNotEmpty() }
        assertEquals((101..110).map { it.toString() }, goods(first).map { it.id })
        // the covers load in the background and fade in; the screenshot waits for them
        val list = first.requireView().findViewById<RecyclerView>(R.id.rv_repo_goods)
        waitUntil { (0 until list.childCount).all { list.getChildAt(it).findViewById<GlideIv>(R.id.repo_good_icon).iv.drawable != null } }
        settle(repo)
        screenshot(repo, "goods-repo")
        // the list's pull-up, which its footer takes to the next page and back to rest
        val refresh = first.requireView().findViewById<SmartRefreshLayout>(R.id.g_refresh)
        assertTrue(refresh.autoLoadMore())
        waitUntil { goods(first).size > 10 }
        assertEquals((101..112).map { it.toString() }, goods(first).map { it.id })
        waitUntil { refresh.state == RefreshState.None }

        // another tab shows its own goods
        titles.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        val second = (pager.adapter as CommonPagerAdapter).itemFragment(1)
        waitUntil { goods(second).isNotEmpty() }
        assertTrue(goods(second).all { it.spuLabel == "2" })

        // search: results, the word kept in Room under its own type, picked again from history, cleared
        repo.findViewById<View>(R.id.g_ll_search).performClick()
        repeat(10) { idle(50); Thread.sleep(30) } // the page change and the history load from Room
        val search = current(repo) as GoodsRepoSearchFragment
        search.requireView().findViewById<SearchClearEditText>(R.id.g_search).clearEditText.editText.run {
            setText("口红")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        waitUntil { search.adapter.data.isNotEmpty() }
        assertTrue(search.adapter.data.all { it.spuName.contains("口红") })
        waitUntil { runBlocking { searchDao().queryWordDesc(SearchWord.SEARCH_TYPE_REPOGOOD) }.orEmpty().map { it.searchWord() } == listOf("口红") }
        screenshot(repo, "goods-repo-search")

        repo.onBackPressed()
        idle(200)
        assertTrue(current(repo) is GoodsRepoFragment)
        repo.findViewById<View>(R.id.g_ll_search).performClick()
        idle(200)
        val again = current(repo) as GoodsRepoSearchFragment
        waitUntil { history(again) == listOf("口红") }
        assertEquals(View.GONE, again.requireView().findViewById<View>(R.id.g_ll_search_result).visibility)
        again.requireView().findViewById<FlexboxLayout>(CuiR.id.fl_search_history).getChildAt(0).performClick()
        waitUntil { again.adapter.data.isNotEmpty() }
        assertEquals(search.adapter.data.map { it.id }, again.adapter.data.map { it.id })
        assertEquals("口红", again.requireView().findViewById<SearchClearEditText>(R.id.g_search).text)

        again.requireView().findViewById<View>(CuiR.id.iv_delete_history).performClick()
        waitUntil { history(again).isEmpty() }
        waitUntil { runBlocking { searchDao().queryWordDesc(SearchWord.SEARCH_TYPE_REPOGOOD) }.isNullOrEmpty() }
    }

    /** On the mine tab's shelf and on the older one. */
    @Test
    fun aShelfPageThatFailsEndsItsLoadMoreAndIsAskedForAgain() {
        signIn()
        openRoute("/main_app/MainActivity")
        GoodsNavi.naviRepo(GoodsNavi.VALUE_FROM_REPO)
        for (shelf in listOf<() -> Activity>({ startNext() }, { openMyRepository() })) {
            val pager = shelf().findViewById<ViewPager>(R.id.g_content_vp)
            waitUntil { (pager.adapter?.count ?: 0) == 3 }
            val first = (pager.adapter as CommonPagerAdapter).itemFragment(0)
            waitUntil { goods(first).size == 10 }
            val refresh = first.requireView().findViewById<SmartRefreshLayout>(R.id.g_refresh)
            // page 2 finds no server: the footer comes back to rest
            val port = server.port()
            server.stop()
            assertTrue(refresh.autoLoadMore())
            waitUntil { refresh.state == RefreshState.None }
            // once the server is back, the next pull-up asks for page 2 again, not page 3
            server = BackendServer.start(port)
            signIn()
            assertTrue(refresh.autoLoadMore())
            waitUntil { goods(first).size > 10 }
            assertEquals((101..112).map { it.toString() }, goods(first).map { it.id })
        }
    }

    @Test
    fun aShelfWhoseCategoriesFailToLoadDropsItsLoadingPop() {
        signIn()
        server.stop()
        val repo = openMyRepository()
        waitUntil { repo.window.decorView.descendants(LoadingPop::class.java).none { it.isShow } }
    }

    /** The older shelf screen, which no route names, opened as its intent with a "from". */
    private fun openMyRepository(): MyRepositoryActivity = Robolectric.buildActivity(MyRepositoryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyRepositoryActivity::class.java).putExtra("from", "repo")).setup().get()

    private fun current(repo: MyGoodsRepoActivity): Fragment =
        repo.supportFragmentManager.findFragmentById(R.id.g_nav_goods_repo_root)!!.childFragmentManager.primaryNavigationFragment!!

    private fun goods(page: Fragment): List<RepoGoodEntity> {
        @Suppress("UNCHECKED_CAST")
        return (page.view?.findViewById<RecyclerView>(R.id.rv_repo_goods)?.adapter as BaseQuickAdapter<RepoGoodEntity, *>?)?.data.orEmpty()
    }

    private fun history(fragment: Fragment): List<String> =
        fragment.requireView().findViewById<FlexboxLayout>(CuiR.id.fl_search_history).let { flow ->
            (0 until flow.childCount).map { (flow.getChildAt(it) as TextView).text.toString() }
        }
}
