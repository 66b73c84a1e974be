/*
 * Seeds the server with one live that went on air, one scheduled notice and an extra share record.
 * It then checks the history list, its totals, and one live's detail with its orders and sharers
 * tabs. Rows are compared in list order, with the new live first and two seeded lives after it.
 * The notice, scheduled a week ahead, must be left out. Tapping the third row opens its detail,
 * whose order and share lists are read from their adapters once loaded.
 */
package com.brarelia.live2.feature.history

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live2.R
import com.brarelia.live2.feature.call
import com.brarelia.live2.feature.createLive
import com.brarelia.live2.feature.picturesLoaded
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The live history and one live's detail with its order and share tabs. */
class LiveHistoryTest : AppTest() {

    @Test
    fun historyListsTheLivesThatWentOnAirAndOneLivesOrdersAndSharers() {
        signIn()
        val tonight = createLive("今晚直播", 1)
        call("/liveRoom/startLive", """{"liveId":"$tonight"}""")
        // 7 * 86_400_000 ms is 604,800,000 ms, one week from now.
        createLive("下周预告", 3, System.currentTimeMillis() + 7 * 86_400_000L) // a notice is no history yet
        server.state().recordShare("900", 1, 1) // a share the backend recorded, beside the seed's two sharers

        val history = openRoute("/live2/LiveHistoryActivity") as LiveHistoryActivity
        val rows = history.findViewById<RecyclerView>(R.id.lve_rv_history)
        val adapter = rows.adapter as HistoryAdapter
        waitUntil { adapter.data.size == 3 }
        // Newest first: the live just started, then the seeded lives 901 and 900.
        assertEquals(listOf(tonight, "901", "900"), adapter.data.map { it.liveId })
        // the totals of all three: hot value 4820 + 1530 + 0, sales 89 + 79 + 129
        assertTrue(history.findViewById<TextView>(R.id.lve_tv_hot).text.endsWith("6350"))
        assertTrue(history.findViewById<TextView>(R.id.lve_tv_amount).text.endsWith("297"))
        // Waiting for all three rows to be bound and their shown images loaded keeps the
        // screenshot from catching blank rows.
        waitUntil { rows.childCount == 3 && rows.picturesLoaded() }
        screenshot(history, "live-history")

        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val detail = startNext() as HistoryDetailActivity
        assertEquals("上周新品专场", detail.binding.lveTvLiveTitle.text.toString())
        waitUntil { detail.binding.lveTvHot.text.endsWith("4820") }
        // The duration is shown as hours, minutes and seconds: 02:01:00 is two hours and one
        // minute.
        assertTrue(detail.binding.lveTvLiveDuration.text.endsWith("02:01:00"))
        val orders = { (detail.supportFragmentManager.fragments.filterIsInstance<HistoryOrderFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.lve_rv_order).adapter as HistoryOrderAdapter).data }
        // The orders tab loads on its own, so its list is re-read until both orders arrive.
        waitUntil { orders().size == 2 }
        assertEquals(listOf("LO202612100001", "LO202612100002"), orders().map { it.orderNumber })
        idle(300)
        screenshot(detail, "live-history-detail-orders")

        detail.binding.lveTabLayout.getTabAt(1)!!.select()
        idle(300)
        waitUntil { detail.binding.lveViewPager.picturesLoaded() }
        val shares = (detail.supportFragmentManager.fragments.filterIsInstance<HistoryShareFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.lve_rv_share).adapter as HistoryShareAdapter).data
        // Sharers are ordered by count, 6, 3 and 1; the count of 1 comes from the share recorded
        // on live 900 above.
        assertEquals(listOf("小美爱买买" to 6, "阿紫同学" to 3, "演示主播" to 1), shares.map { it.userName to it.shareCount })
        screenshot(detail, "live-history-detail-shares")
    }
}
