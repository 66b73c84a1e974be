package com.brarelia.user.feature.root

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.brarelia.goods.feature.repo.MyGoodsRepoActivity
import com.brarelia.live2.feature.history.LiveHistoryActivity
import com.brarelia.live2.feature.manage.LiveManageActivity
import com.brarelia.live2.feature.notice.NoticeListActivity
import com.brarelia.live2.feature.playback.PlayBackActivity
import com.brarelia.user.R
import com.brarelia.user.feature.settings.UserSettingsActivity
import com.prinemex.streamer.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Mine tab shows the user's page, copies the invite code, refreshes, and its tiles open their screens. */
class MineTabTest : AppTest() {

    @Test
    fun mineTabShowsTheUsersPageRefreshesAndOpensItsTiles() {
        val mine = openMineTab {
            // a notice the seeded anchor scheduled, as live2's prepare screen sends it
            postAsUser("/liveRoom/openLive", """{"title":"周五新品预告","coverUrl":"/static/img/cover-n.png",
                "liveProduct":"101","liveStatus":3,"startTime":"2026-12-18 20:00:00"}""")
        }
        val b = mine.binding()
        val page = mine.requireView()
        assertEquals("演示主播", b.usrHeadLayout.tvName.text.toString())
        assertTrue(texts(b.usrHeadLayout.flex).containsAll(listOf("美人计一级", "经销商")))
        assertEquals("¥1280.50", page.findViewById<TextView>(R.id.usr_value_balance).text.toString())
        assertEquals("¥88.00", page.findViewById<TextView>(R.id.usr_value_balance_not_now).text.toString())
        assertEquals(View.VISIBLE, b.usrBnNotification.visibility)
        assertEquals(View.VISIBLE, b.usrStartLive.visibility)
        assertEquals(View.VISIBLE, b.usrLlPreLive.visibility)
        // the first of the seed's notice and the one scheduled here, and their count
        assertEquals("新年彩妆预告", b.usrPreInfo.text.toString())
        assertEquals("2", b.usrPreNum.text.toString())
        assertTrue(texts(b.usrInvite).contains("邀请客户"))
        idle(1000)
        screenshot(mine.requireActivity(), "mine-tab")

        // the copy chip puts the invite code on the clipboard
        textView(b.usrInviteLayout, "复制")!!.performClick()
        val clipboard = mine.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("A1B2C3", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // a change on the server shows after a tap on refresh
        server.state().userByPhone("13800000001")!!.apply { inviteCode = "Z9Y8X7"; mrjLevelName = "美人计二级" }
        b.usrIvRefresh.performClick()
        waitUntil { texts(b.usrHeadLayout.flex).contains("美人计二级") }
        assertTrue(texts(b.usrInviteLayout).contains("我的邀请码:Z9Y8X7"))

        // each tile starts its screen with the extras that screen reads
        b.usrLlPreLive.performClick()
        assertEquals(NoticeListActivity::class.java.name, nextIntent().component!!.className)
        b.usrShelf.performClick()
        nextIntent().let {
            assertEquals(MyGoodsRepoActivity::class.java.name, it.component!!.className)
            assertEquals("repo", it.getStringExtra("from"))
        }
        b.usrLivePlayBack.performClick()
        assertEquals(PlayBackActivity::class.java.name, nextIntent().component!!.className)
        b.usrLiveManage.performClick()
        nextIntent().let {
            assertEquals(LiveManageActivity::class.java.name, it.component!!.className)
            assertEquals(4, it.getIntExtra("manageParam", 0))
        }
        b.usrLiveData.performClick()
        assertEquals(LiveHistoryActivity::class.java.name, nextIntent().component!!.className)
        b.usrIvSettings.performClick()
        assertEquals(UserSettingsActivity::class.java.name, nextIntent().component!!.className)
    }
}
