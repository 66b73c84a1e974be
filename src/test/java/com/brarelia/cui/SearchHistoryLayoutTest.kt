package com.brarelia.cui

import android.widget.TextView
import androidx.core.view.children
import com.prinemex.streamer.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SearchHistoryLayoutTest : AppTest() {
    /** A word searched again moves to the front instead of showing twice; clear() empties the list. */
    @Test
    fun wordsStayUniqueNewestFirst() {
        val history = SearchHistoryLayout(RuntimeEnvironment.getApplication())
        val flow = history.findViewById<android.view.ViewGroup>(R.id.fl_search_history)
        listOf("a", "b", "a").forEach { history.addWord(it, 0) }
        assertEquals(listOf("a", "b"), flow.children.map { (it as TextView).text.toString() }.toList())
        history.clear()
        history.addWord("b", 0)
        assertEquals(1, flow.childCount)
    }
}
