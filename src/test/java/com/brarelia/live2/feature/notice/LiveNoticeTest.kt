/*
 * Covers scheduled lives from two entries: scheduling one on the prepare screen, and opening one
 * from the notice list. scheduleOnPrepare fills in the prepare form, picks a start time of now and
 * waits for the host to swap to the notice fragment, while openFromList taps a notice's row and
 * waits for a new live host to show its title. The tests then read the count-down and the start
 * button, check the OBS and landscape variants on tapping 开始直播, and treat a notice that went live
 * as gone from the server's trailer list. The server is asked directly through notices(), so each
 * check compares the screen with what the server holds.
 */
package com.brarelia.live2.feature.notice

import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live2.R
import com.brarelia.live2.feature.LiveActivity
import com.brarelia.live2.feature.call
import com.brarelia.live2.feature.createLive
import com.brarelia.live2.feature.current
import com.brarelia.live2.feature.picturesLoaded
import com.brarelia.goods.settle
import com.brarelia.live2.feature.living.LivingFragment
import com.brarelia.live2.feature.prepare.PrepareFragment
import com.brarelia.live2.feature.tap
import com.brarelia.live2.feature.withText
import com.brarelia.network.ext.successValue
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** A scheduled live (the notice screen: count-down, then going live), the notice list. */
class LiveNoticeTest : AppTest() {

    /**
     * Asks the server for its trailer list and keeps only the live ids, so a test can check a
     * notice was created, started or cancelled.
     */
    private fun notices() = call("/liveRoom/liveTrailerList").asJsonArray.map { it.asJsonObject["liveId"].asString }

    /** Schedules the notice [title] on the prepare screen, its start now, with the switches [setUp] sets; the notice shown. */
    private fun scheduleOnPrepare(title: String, setUp: PrepareFragment.() -> Unit = {}): Pair<LiveActivity, LiveNoticeFragment> {
        signIn()
        val host = openRoute("/live2/LiveActivity", "naviLiveParam" to "naviLivePrepare") as LiveActivity
        val prepare = host.current() as PrepareFragment
        // The prepare screen comes with two goods already selected; the notice later reports them
        // as 直播商品共2件.
        waitUntil { prepare.functionImpl.selectGoods.size == 2 }
        // A three-byte temporary file is uploaded as the cover; only the URL that comes back
        // matters here, and the form is not submitted until it is set.
        prepare.prepareVm.uploadImage(File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(4, 5, 6)) })
        waitUntil { prepare.functionImpl.imageUrl != null }
        prepare.binding.lveEdTitle.setText(title)
        // Runs the caller's switch settings (OBS, landscape) after the title and before the
        // schedule button, so they are part of the notice created.
        prepare.setUp()
        prepare.binding.lveTvAddAdvance.performClick()
        // the start time picker; its first choice is now
        waitUntil { host.window.decorView.withText("预约开播时间") != null }
        host.tap("确定")

        // Confirming the picker creates the live, and the same host swaps its current fragment to
        // the notice instead of opening a new activity.
        waitUntil { host.current() is LiveNoticeFragment }
        val notice = host.current() as LiveNoticeFragment
        // The live id from the prepare view model's create result must appear in the server's
        // trailer list.
        assertTrue(prepare.prepareVm.createLiveResult.successValue()!!.liveId in notices())
        waitUntil { notice.binding().lveTvTitle.text == title }
        return host to notice
    }

    @Test
    fun aNoticeScheduledOnThePrepareScreenCountsDownToItsStart() {
        val (host, notice) = scheduleOnPrepare("周五晚八点上新")
        assertEquals("直播商品共2件", notice.binding().lveTvGoodsCount.text.toString())
        // it may start until five minutes after the picked time
        waitUntil { notice.binding().lveTimeCountDown.text.startsWith("距离开播截止还剩：00 天 00 时 0") }
        assertTrue(notice.binding().lveTvStartLive.isEnabled)
        // The push code row shows only for OBS notices.
        assertEquals(View.GONE, notice.binding().lveTvObsCode.visibility)
        show(host, notice, "live-notice")
    }

    @Test
    fun anObsNoticeOffersItsPushCodeAndWaitsForTheEncoder() {
        val (host, notice) = scheduleOnPrepare("OBS专场") { binding.lveSwObs.isChecked = true }
        waitUntil { notice.binding().lveTvObsCode.visibility == View.VISIBLE }
        show(host, notice, "live-notice-obs")
        host.tap("开始直播")
        // With OBS on, tapping 开始直播 without a connected encoder only shows this toast, and the
        // host stays on the notice.
        waitUntil { lastToast() == "OBS未连接 请连接后重试" }
        assertTrue(host.current() is LiveNoticeFragment)
    }

    @Test
    fun aLandscapeNoticeGoesLiveInLandscape() {
        val (host, _) = scheduleOnPrepare("横屏专场") { binding.lveSwLand.isChecked = true }
        host.tap("开始直播")
        waitUntil { host.current() is LivingFragment }
        // A notice set up with the landscape switch makes the host request landscape once it goes
        // live.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, host.requestedOrientation)
    }

    /** Screenshots the notice once the goods row has laid out all its pictures side by side and they are in. */
    private fun show(host: LiveActivity, notice: LiveNoticeFragment, name: String) {
        val goods = notice.binding().lveRvGoods
        // Waits until every adapter item has a laid-out child and the pictures in the notice's
        // view have loaded, so the screenshot is complete.
        waitUntil { goods.childCount > 0 && goods.childCount == goods.adapter!!.itemCount && notice.requireView().picturesLoaded() }
        settle(host)
        screenshot(host, name)
    }

    /** Opens the notice [liveId] titled [title] from the notice list, as the user does: the live host in notice mode. */
    private fun openFromList(liveId: String, title: String): Pair<LiveActivity, LiveNoticeFragment> {
        val list = openRoute("/live2/LiveNoticeListActivity") as NoticeListActivity
        // The list loads from the server, so the row is found by live id rather than by a fixed
        // position.
        waitUntil { list.adapter.data.any { it.liveId == liveId } }
        idle(300)
        list.findViewById<RecyclerView>(R.id.lve_rv_notice)
            .findViewHolderForAdapterPosition(list.adapter.data.indexOfFirst { it.liveId == liveId })!!.itemView.performClick()
        val host = startNext() as LiveActivity
        waitUntil { (host.current() as? LiveNoticeFragment)?.binding()?.lveTvTitle?.text == title }
        return host to host.current() as LiveNoticeFragment
    }

    @Test
    fun aNoticeOpenedFromTheListCountsDownAndGoesLive() {
        signIn()
        // Scheduled ten minutes ahead, so with the five-minute window 15 minutes remain and the
        // minute field begins with 1.
        val soon = createLive("今晚八点上新", 3, System.currentTimeMillis() + 10 * 60_000)
        val (host, notice) = openFromList(soon, "今晚八点上新")
        // ten minutes to the start, and five more in which it may still start
        waitUntil { notice.binding().lveTimeCountDown.text.startsWith("距离开播截止还剩：00 天 00 时 1") }
        assertEquals("直播商品共2件", notice.binding().lveTvGoodsCount.text.toString())
        show(host, notice, "live-notice-countdown")

        host.tap("开始直播")
        waitUntil { host.current() is LivingFragment }
        // the room went live: it is no longer a notice
        waitUntil { soon !in notices() }
        // The living fragment's room entity must carry the same live id, so the notice itself went
        // live rather than a new room.
        waitUntil { (host.current() as LivingFragment).livingVm.getRoomEntity()?.liveRoomInfo?.liveId == soon }
    }

    @Test
    fun aNoticePastItsStartWindowCanNoLongerGoLive() {
        signIn()
        // The start is set one minute further back than START_TIME_DELAY allows, so the window has
        // already closed when the notice opens.
        val late = createLive("错过的预告", 3, System.currentTimeMillis() - LiveNoticeFragment.START_TIME_DELAY - 60_000)
        val (_, notice) = openFromList(late, "错过的预告")
        waitUntil { notice.binding().lveTimeCountDown.text == "直播预告已过期" }
        assertFalse(notice.binding().lveTvStartLive.isEnabled)
        assertEquals("已过期", notice.binding().lveTvStartLive.text.toString())
    }

    @Test
    fun noticeListDeletesAfterConfirmingAndOpensANotice() {
        signIn()
        val tomorrow = createLive("明晚上新", 3, System.currentTimeMillis() + 86_400_000)
        val list = openRoute("/live2/LiveNoticeListActivity") as NoticeListActivity
        waitUntil { list.adapter.data.size == 2 }
        // The seeded notice 新年彩妆预告 comes first and the one made here second.
        assertEquals(listOf("新年彩妆预告", "明晚上新"), list.adapter.data.map { it.title })
        val rows = list.findViewById<RecyclerView>(R.id.lve_rv_notice)
        waitUntil { rows.childCount == 2 && rows.picturesLoaded() }
        settle(list)
        screenshot(list, "live-notice-list")

        // Row 1 is the notice made here; its cancel word opens a confirm dialog, and nothing is
        // deleted until 确定 is tapped.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lve_tv_cancel).performClick()
        waitUntil { list.window.decorView.withText("确认取消预告？") != null }
        list.tap("确定")
        waitUntil { list.adapter.data.size == 1 }
        assertFalse(tomorrow in notices())

        // After the delete only the seeded notice is left at row 0; opening it shows its own goods
        // count of eight.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val host = startNext() as LiveActivity
        waitUntil { (host.current() as? LiveNoticeFragment)?.binding()?.lveTvTitle?.text == "新年彩妆预告" }
        assertEquals("直播商品共8件", (host.current() as LiveNoticeFragment).binding().lveTvGoodsCount.text.toString())
    }
}
