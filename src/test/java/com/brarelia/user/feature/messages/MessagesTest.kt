package com.brarelia.user.feature.messages

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brarelia.cui.vp.CommonPagerAdapter
import com.brarelia.user.R
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Test

/** The message types as tabs, their paged lists, and a tapped message's detail. */
class MessagesTest : AppTest() {

    /** Opens the messages screen and shows the list of tab [tab] once its first page is in. */
    private fun messages(tab: Int): Pair<MessageActivity, MessageItemFragment> {
        signIn()
        val activity = openRoute("/user/MessageActivity") as MessageActivity
        val pager = activity.findViewById<ViewPager>(R.id.usr_message_vp)
        waitUntil { pager.adapter?.count == 2 }
        pager.currentItem = tab
        val page = (pager.adapter as CommonPagerAdapter).itemFragment(tab) as MessageItemFragment
        waitUntil { page.isResumed && page.adapter.data.isNotEmpty() }
        idle(100)
        return activity to page
    }

    /** The row at [position] of the page's list, laid out. */
    private fun MessageItemFragment.row(position: Int) = binding().usrRvMessage.let { rv ->
        rv.scrollToPosition(position); idle(100); rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger moving up over [view] from near its bottom to near its top. */
    private fun swipeUp(view: View) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action, view.width / 2f,
            view.height * (0.8f - 0.06f * step), 0).also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
    }

    @Test
    fun systemMessagesLoadTheirSecondPageAtTheEndAndOpenTheirDetail() {
        val (activity, page) = messages(0)
        assertEquals(listOf("系统通知11", "系统通知10"), page.adapter.data.take(2).map { it.messageTitle })
        assertEquals(10, page.adapter.data.size)
        screenshot(activity, "messages")

        // swiped past its end, the list asks for page 2: the eleventh message
        page.binding().usrRvMessage.scrollToPosition(9)
        idle(100)
        swipeUp(page.binding().usrRefresh)
        waitUntil { page.adapter.data.size == 11 }
        assertEquals("系统通知1", page.adapter.data.last().messageTitle)

        page.row(0).performClick()
        val detail = startNext() as SystemMessageActivity
        assertEquals(listOf("系统通知11", "第11条平台公告：本周直播规范更新"),
            listOf(R.id.usr_sys_msg_title, R.id.usr_sys_msg_content).map { detail.findViewById<TextView>(it).text.toString() })
        screenshot(detail, "system-message")
    }

    @Test
    fun aBindCustomerMessageOpensItsDetail() {
        val (_, page) = messages(1)
        page.row(0).performClick()
        val detail = startNext() as SystemMessageActivity
        // the seeded bind of 李女士 under the brand 美人计
        assertEquals("你已成为李女士的货主", detail.findViewById<TextView>(R.id.usr_tv_bind_title).text.toString())
        assertEquals("品牌\t\t美人计", detail.findViewById<TextView>(R.id.usr_tv_bind_brand).text.toString())
        screenshot(detail, "bind-message")
    }

}
