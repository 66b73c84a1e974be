/*
 * Tests the search screen for two search types that share one Room table of words. Each test signs
 * in first and opens the screen by route with a type extra. It types a word and fires the
 * keyboard's search action, then reads results from the list adapter and history from the text
 * children of the flow layout. The goods test follows a word into history and back out on a new
 * screen. The material test seeds a goods word and shows that clearing one type leaves the other
 * untouched.
 */
package com.prinemex.streamer.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.cui.GlideIv
import com.brarelia.goods.settle
import com.brarelia.cui.SearchClearEditText
import com.brarelia.data.interfaces.DropShipGood
import com.brarelia.data.interfaces.IActive
import com.brarelia.database.SearchWord
import com.brarelia.database.searchDao
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.R
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.brarelia.cui.R as CuiR
import com.brarelia.goods.R as GoodsR

class SearchActivityTest : AppTest() {

    /**
     * Each test runs signed in as the default phone.
     */
    @Before
    fun setUp() = signIn()

    /** Opens the screen and lets its history load from Room (a load that lands after a search would clear the new word). */
    private fun openSearch(type: String) = (openRoute("/main_app/SearchActivity", "SearchType" to type) as SearchActivity)
        .also { repeat(10) { idle(50); Thread.sleep(30) } }

    /**
     * Sends IME_ACTION_SEARCH to the inner EditText, the same path the keyboard's search key
     * takes, so the screen's editor-action handling runs.
     */
    private fun search(activity: SearchActivity, word: String) =
        activity.findViewById<SearchClearEditText>(R.id.app_clear_text).clearEditText.editText.run {
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

    /**
     * Returns the history words in the order the flow layout shows them. A child that is not a
     * TextView would make the cast throw.
     */
    private fun historyOf(activity: SearchActivity) =
        activity.findViewById<FlexboxLayout>(CuiR.id.fl_search_history).let { flow ->
            (0 until flow.childCount).map { (flow.getChildAt(it) as TextView).text.toString() }
        }

    /**
     * A missing adapter yields an empty list instead of failing, so this can be polled inside
     * waitUntil before the list is set up.
     */
    private fun <T> results(activity: SearchActivity, rvId: Int): List<T> {
        @Suppress("UNCHECKED_CAST")
        return (activity.findViewById<RecyclerView>(rvId).adapter as BaseQuickAdapter<T, *>?)?.data.orEmpty()
    }

    @Test
    fun goodsSearchShowsMatchingGoodsAndKeepsTheWordInHistory() {
        val first = openSearch(SearchWord.SEARCH_TYPE_GOOD)
        search(first, "口红")
        // Results arrive asynchronously from the server, so the adapter is polled.
        waitUntil { results<DropShipGood>(first, GoodsR.id.g_cate_rv).isNotEmpty() }
        // Exactly ids 101, 102 and 110 are expected, in that order.
        assertEquals(listOf(101L, 102L, 110L), results<DropShipGood>(first, GoodsR.id.g_cate_rv).map { it.id() })
        assertEquals(listOf("口红"), historyOf(first))
        // the covers load in the background and fade in; the screenshot waits for them
        waitUntil {
            // Requires every attached row's cover image to have a drawable before the screenshot
            // is taken.
            first.findViewById<RecyclerView>(GoodsR.id.g_cate_rv).let { list ->
                (0 until list.childCount).all { list.getChildAt(it).findViewById<GlideIv>(GoodsR.id.g_iv_category_cover).iv.drawable != null }
            }
        }
        settle(first)
        screenshot(first, "search-goods-results")
        // back returns from the results to the history, and only then leaves
        first.onBackPressed()
        // The first back only hides the results container and keeps the activity open.
        assertEquals(View.GONE, first.findViewById<View>(R.id.app_search_container).visibility)
        assertFalse(first.isFinishing)
        first.onBackPressed()
        assertTrue(first.isFinishing)

        // a new screen reads the word back from Room; picking it searches again
        val second = openSearch(SearchWord.SEARCH_TYPE_GOOD)
        // The new screen loads its history from Room asynchronously, so it is polled.
        waitUntil { historyOf(second) == listOf("口红") }
        second.findViewById<FlexboxLayout>(CuiR.id.fl_search_history).getChildAt(0).performClick()
        // Tapping the history word fills the box and searches again, which brings back the same
        // three goods.
        waitUntil { results<DropShipGood>(second, GoodsR.id.g_cate_rv).size == 3 }
        assertEquals("口红", second.findViewById<SearchClearEditText>(R.id.app_clear_text).text)
    }

    @Test
    fun materialSearchKeepsItsOwnHistoryAndClearsOnlyThat() {
        // A goods-type word is written straight through the DAO, so the material screen can be
        // shown to ignore it.
        runBlocking { searchDao().insertWorld(SearchWord("口红", SearchWord.SEARCH_TYPE_GOOD)) }
        val activity = openSearch(SearchWord.SEARCH_TYPE_MATERIAL)
        // No wait is needed here, because openSearch has already idled for the history load.
        assertEquals(emptyList<String>(), historyOf(activity))

        search(activity, "新品")
        waitUntil { results<IActive>(activity, GoodsR.id.g_rv_material).isNotEmpty() }
        // newest first
        assertEquals(listOf(1003L, 1001L), results<IActive>(activity, GoodsR.id.g_rv_material).map { it.id() })

        // A word with no match shows the empty view and is still added to history, ahead of the
        // earlier word.
        search(activity, "没有这个词")
        waitUntil { activity.findViewById<View>(GoodsR.id.g_rl_empty).visibility == View.VISIBLE }
        assertEquals("未搜索到相关内容", activity.findViewById<TextView>(GoodsR.id.g_tv_empty).text.toString())
        assertEquals(listOf("没有这个词", "新品"), historyOf(activity))

        // The delete icon clears this type's words only, and the DAO reads below check both types
        // directly in Room.
        activity.findViewById<View>(CuiR.id.iv_delete_history).performClick()
        waitUntil { historyOf(activity).isEmpty() }
        // Both queries run inside one runBlocking and return the material words and the goods
        // words as a pair.
        val left = runBlocking { searchDao().queryWordDesc(SearchWord.SEARCH_TYPE_MATERIAL) to searchDao().queryWordDesc(SearchWord.SEARCH_TYPE_GOOD) }
        assertEquals(emptyList<String>(), left.first!!.map { it.word })
        assertEquals(listOf("口红"), left.second!!.map { it.word })
    }
}
