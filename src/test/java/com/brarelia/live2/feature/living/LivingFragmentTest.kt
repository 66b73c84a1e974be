/*
 * Takes a live from the prepare screen into the living room and checks its features: room
 * messages, coupons, moderation, goods, managers, screen share, invite rank, poster, meeting mute,
 * OBS and the end screen. prepare signs in, inits IM, opens the host on its prepare destination
 * and fills in a cover and a title. It also runs an optional block to flip switches before the
 * start tap. goLive taps start and waits for the living fragment and then for the first danmu.
 * Viewer traffic is injected with say, and the anchor's own traffic is read back with sent, which
 * filters the group history by the signed-in user.
 */
package com.brarelia.live2.feature.living

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.service.MediaService
import com.brarelia.live2.R
import com.brarelia.live2.feature.LiveActivity
import com.brarelia.live2.feature.end.EndLiveFragment
import com.brarelia.live2.feature.living.impl.InputPop
import com.brarelia.live2.feature.living.pop.LiveSharePop
import com.brarelia.live2.feature.living.pop.LivingDanmuManagePop
import com.brarelia.live2.feature.living.pop.LivingGoodsManagePop
import com.brarelia.live2.feature.living.pop.LivingGoodsPop
import com.brarelia.live2.feature.living.pop.LivingInviteRankPop
import com.brarelia.live2.feature.living.pop.LivingManagerPop
import com.brarelia.live2.feature.living.pop.LivingMorePop
import com.brarelia.live2.feature.living.pop.LivingWarningPop
import com.brarelia.live2.feature.living.pop.MutePop
import com.brarelia.live2.feature.living.pop.ObsWarningPop
import com.brarelia.live2.feature.prepare.PrepareFragment
import com.brarelia.module.api.live.LiveApi
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navi.LiveNavi
import com.brarelia.network.ext.successValue
import com.brarelia.cui.ConfirmPop
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.live2.feature.pusher
import com.brarelia.live2.feature.tap
import com.brarelia.user.feature.root.shownPopup
import com.brarelia.user.feature.root.texts
import com.lxj.xpopup.core.BasePopupView
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMTextElem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The living room (IM, moderation, goods, managers, rank, poster, screen share, mute, OBS) and its end. */
class LivingFragmentTest : AppTest() {

    /**
     * Reassigned by prepare and, in the OBS test, by the activity LiveNavi starts; every helper
     * reads whichever activity is current.
     */
    private lateinit var activity: LiveActivity

    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.lve_live_root)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun living() = current() as LivingFragment

    private inline fun <reified T : BasePopupView> shown(): T? = shownPopup(activity, T::class.java)

    /** The prepare screen as the mine tab opens it, with a cover and a title; [setUp] flips its switches. */
    private fun prepare(setUp: PrepareFragment.() -> Unit = {}): PrepareFragment {
        signIn()
        LiveApi.initIm() // as the Mine page does once the user's page loads
        activity = openRoute("/live2/LiveActivity", "naviLiveParam" to "naviLivePrepare") as LiveActivity
        val prepare = current() as PrepareFragment
        waitUntil { prepare.functionImpl.selectGoods.size == 2 && prepare.prepareVm.managerLive.successValue() != null }
        prepare.prepareVm.uploadImage(File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        waitUntil { prepare.functionImpl.imageUrl != null }
        prepare.binding.lveEdTitle.setText("今晚新品")
        prepare.setUp()
        return prepare
    }

    /** Goes live from the prepare screen and waits until the room's IM group is joined. */
    private fun goLive(setUp: PrepareFragment.() -> Unit = {}): LivingFragment {
        val prepare = prepare(setUp)
        prepare.binding.lveTvStartLive.performClick()
        waitUntil { current() is LivingFragment }
        // A first danmu entry is the sign goLive waits for before the room is used.
        waitUntil { danmu().isNotEmpty() }
        return living()
    }

    /**
     * Throws until the room entity has loaded, so callers run it only after goLive.
     */
    private fun room() = living().livingVm.getRoomEntity()!!.liveRoomInfo

    private fun danmuList() = living().requireView().findViewById<RecyclerView>(R.id.lve_rv_danmu)

    /**
     * A null content maps to an empty string, so the contains and indexOf checks never meet a
     * null.
     */
    private fun danmu(): List<String> = (danmuList().adapter as DanmuAdapter).data.map { it.content ?: "" }

    /** What this client sent to the room's group, as text. */
    private fun sent(): List<String> = TIMManager.getInstance().getGroupHistory(room().chatRoomId)
        .filter { it.sender == UserApi.userId() }.map { (it.getElement(0) as TIMTextElem).text }

    /** Viewer [from] (or the backend) says [body] of [type] in the room. */
    private fun say(type: String, body: String, from: String = "administrator") =
        assertTrue(TIMManager.getInstance().deliverFromServer(room().chatRoomId, from, """{"type":"$type",$body}"""))

    private fun click(id: Int) = living().requireView().findViewById<View>(id).performClick()

    /** Taps the child [id] of row [position] in the list [list]. */
    private fun clickRow(list: RecyclerView, position: Int, id: Int) {
        // A list in a popup may not have been laid out; measuring it at exactly 1080 px wide (360
        // * 3) and at most 2220 px tall (740 * 3) and laying it out binds the rows so the holder
        // at position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(360 * 3, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(740 * 3, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun roomMessagesShowAndTheAnchorsMessageGoesToTheGroup() {
        goLive()
        // Type 0 carries a text message from viewer 9, sent under that viewer's id.
        say("0", """"content":"主播好","fromUserId":"9","name":"小美"""", "9")
        waitUntil { "主播好" in danmu() }
        // One memberNum message must set the watcher count to 12, put integral 1500 in the heat
        // label and add a join line for newUserInfo.
        say("memberNum", """"memberNum":12,"praiseNum":30,"shareNum":4,"qCloudNum":9,"integral":1500,"newUserInfo":"小丽"""")
        waitUntil { "小丽加入直播间" in danmu() }
        assertEquals("12", living().requireView().findViewById<TextView>(R.id.lve_tv_watch).text.toString())
        assertEquals("热力值:1500", living().requireView().findViewById<TextView>(R.id.lve_tv_heat).text.toString())
        say("redEnvelope", """"content":"小美领取了红包"""")
        waitUntil { "小美领取了红包" in danmu() }
        say("Violation", """"content":"请勿展示违规内容"""")
        // A Violation message must open the warning popup showing its content.
        waitUntil { shown<LivingWarningPop>()?.findViewById<TextView>(R.id.lve_tv_warning)?.text == "请勿展示违规内容" }
        shown<LivingWarningPop>()!!.dismiss()
        say("scheduled", """"content":"直播将于10分钟后关闭"""")
        // A scheduled message must raise a ConfirmPopV2, which is dismissed before the anchor
        // sends.
        waitUntil { shown<ConfirmPopV2>() != null }

        shown<ConfirmPopV2>()!!.dismiss()
        click(R.id.lve_tv_sendMsg)
        val input = shown<InputPop>()!!
        input.findViewById<TextView>(R.id.lve_ed_input).text = "欢迎大家"
        input.findViewById<View>(R.id.lve_tv_send).performClick()
        // The wait needs both the message shown in the danmu and the message in the group history.
        waitUntil { "欢迎大家" in danmu() && sent().any { "欢迎大家" in it } }
        screenshot(activity, "live-room")
    }

    @Test
    fun couponsOfTheRoomFollowItsHeat() {
        // The switch is flipped on the prepare screen before going live; the coupon view must then
        // be shown.
        goLive { binding.lveSwActive.isChecked = true }
        val coupons = living().requireView().findViewById<TextView>(R.id.lve_tvCoupons)
        waitUntil { coupons.visibility == View.VISIBLE }
        say("memberNum", """"integral":3200,"sendCouponsNum":2,"allCouponsNum":5,"couponsIntegral":3000,"couponsAmount":10.0""")
        // The label shows coupons sent over all coupons, 2 and 5, across two lines.
        waitUntil { coupons.text.toString() == "已领取\n2/5" }
        assertEquals("热力值:3200", living().requireView().findViewById<TextView>(R.id.lve_tv_heat).text.toString())
        idle(100)
        screenshot(activity, "live-coupons")
    }

    @Test
    fun blacklistAndMuteFromADanmuSayWhatWasDone() {
        goLive()
        say("0", """"content":"广告","fromUserId":"9","name":"小黑"""", "9")
        waitUntil { "广告" in danmu() }
        // The row may not be bound right after its data lands, so a missing holder gets one idle
        // and a retry.
        val row = danmu().indexOf("广告")
        danmuList().findViewHolderForAdapterPosition(row)?.itemView?.performClick()
            ?: run { idle(100); danmuList().findViewHolderForAdapterPosition(row)!!.itemView.performClick() }
        val pop = shown<LivingDanmuManagePop>()!!
        screenshot(activity, "live-danmu-manage")
        pop.findViewById<View>(R.id.lve_tv_manage_black).performClick()
        waitUntil { lastToast() == "小黑已被拉黑" }
        idle(500) // the pop has closed
        // The same row is tapped again to reopen the manage popup for the mute action.
        danmuList().findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shown<LivingDanmuManagePop>()!!.findViewById<View>(R.id.lve_tv_manage_banned).performClick()
        waitUntil { lastToast() == "小黑已被禁言" }
    }

    @Test
    fun goodsGoOnScreenAndOffAndJoinOrLeaveTheLive() {
        goLive()
        click(R.id.lve_iv_goods)
        val pop = shown<LivingGoodsPop>()!!
        val list = pop.findViewById<RecyclerView>(R.id.lve_rv_goods)
        waitUntil { list.adapter!!.itemCount == 2 }
        clickRow(list, 0, R.id.lve_tv_goods_action)
        val onScreen = living().requireView().findViewById<RecyclerView>(R.id.lve_rv_display_goods)
        // Putting item 0 on screen must leave one displayed goods and display ids ["101"]; the
        // second tap on the same action must take it off.
        waitUntil { onScreen.adapter!!.itemCount == 1 && living().livingVm.updateDisplayGoodsIds == listOf("101") }
        idle(100)
        screenshot(activity, "live-goods")
        clickRow(list, 0, R.id.lve_tv_goods_action)
        waitUntil { onScreen.adapter!!.itemCount == 0 }

        // add a goods of the catalogue to the live, then take it out
        pop.findViewById<View>(R.id.lve_tv_manage_goods).performClick()
        val manage = shown<LivingGoodsManagePop>()!!
        val all = manage.findViewById<RecyclerView>(R.id.rv_good_content)
        waitUntil { (all.adapter as AddGoodInLiveAdapter).data.size > 2 }
        // Goods 103 is found by id, since its position in the catalogue list is not fixed.
        val row = (all.adapter as AddGoodInLiveAdapter).data.indexOfFirst { it.id == 103L }
        screenshot(activity, "live-goods-manage")
        clickRow(all, row, R.id.tvGoodsAction)
        // Adding 103 must both enter liveGoods and send an updateLiveGoods message to the group;
        // the live's own list then grows to three.
        waitUntil { "103" in living().livingVm.liveGoods && sent().any { "updateLiveGoods" in it } }
        waitUntil { list.adapter!!.itemCount == 3 }
        clickRow(all, row, R.id.tvGoodsAction)
        waitUntil { "103" !in living().livingVm.liveGoods }
    }

    @Test
    fun toolsOpenTheManagersAndShareTheScreen() {
        goLive()
        click(R.id.lve_iv_tools)
        shown<LivingMorePop>()!!.findViewById<View>(R.id.lve_pop_tv_manager).performClick()
        val pop = shown<LivingManagerPop>()!!
        val list = pop.findViewById<RecyclerView>(R.id.rv_manage)
        waitUntil { list.adapter!!.itemCount == 1 }
        // the manager chosen on the prepare screen manages this live; taking that away asks first
        clickRow(list, 0, R.id.tv_status)
        waitUntil { shown<ConfirmPop>() != null }
        shown<ConfirmPop>()!!.findViewById<View>(com.brarelia.cui.R.id.pop_confirm).performClick()
        waitUntil { sent().any { "updateManager" in it } }
        idle(100)
        screenshot(activity, "live-managers")
        pop.dismiss()

        Thread.sleep(1000) // the same button ignores a second tap within a second
        click(R.id.lve_iv_tools)
        shown<LivingMorePop>()!!.findViewById<View>(R.id.lve_pop_tv_share_screen).performClick()
        // The service is checked only by class; the pusher must then be capturing the screen, and
        // the host's stop button must end the capture.
        val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(MediaService::class.java.name, service.component!!.className)
        assertTrue(pusher().isScreenCapture)
        activity.findViewById<View>(R.id.lve_tv_stop_screen).performClick()
        assertFalse(pusher().isScreenCapture)
    }

    @Test
    fun inviteRankListsSharersAndItsDisplaySwitchReachesTheRoom() {
        goLive { binding.lveSwInviteRank.isChecked = true }
        // A share recorded on this live by user 1 gives the rank list its single row.
        server.state().recordShare(room().liveId, 1, 1)
        click(R.id.lve_iv_rank)
        // The rank is a fragment under the rankPop tag; its view exists only once the fragment
        // manager has run it.
        waitUntil { living().childFragmentManager.findFragmentByTag("rankPop")?.view != null }
        val rank = living().childFragmentManager.findFragmentByTag("rankPop") as LivingInviteRankPop
        waitUntil { rank.requireView().findViewById<RecyclerView>(R.id.live_rank_rv).adapter?.itemCount == 1 }
        // The visibility toggle must change its label and send a shareLeaderboard message to the
        // room.
        rank.requireView().findViewById<View>(R.id.live_change_rank_visible).performClick()
        waitUntil { rank.requireView().findViewById<TextView>(R.id.live_change_rank_visible).text == "隐藏排行榜" }
        assertTrue(sent().any { "shareLeaderboard" in it })
        idle(100)
        // the rank is a dialog in its own window
        val window = rank.requireDialog().window!!.decorView
        // The bitmap is sized to the dialog's decor view and saved as a PNG at quality 100.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File("target/screenshots/live-rank.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun posterOfTheLiveIsOffered() {
        goLive()
        click(R.id.lve_iv_share)
        waitUntil { shown<LiveSharePop>() != null }
        // The poster URL joins the base URL, the live id and -2; for live 42 it is
        // <base>/static/img/poster-42-2.png.
        assertEquals(server.baseUrl() + "/static/img/poster-${room().liveId}-2.png", living().livingVm.postUrl)
        idle(300)
        screenshot(activity, "live-poster")
    }

    @Test
    fun meetingRoomMuteAsksFirstThenTheRoomIsMuted() {
        // The block runs on the prepare screen and answers MeetingActivity with one member; the
        // room must then show a mute button.
        goLive {
            binding.lveSwMeeting.isChecked = true
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
                Intent().putStringArrayListExtra("meetingMembers", arrayListOf("3")))
        }
        val mute = living().requireView().findViewById<View>(R.id.lve_iv_mute)
        assertEquals(View.VISIBLE, mute.visibility)
        mute.performClick()
        shown<MutePop>()!!.findViewById<View>(R.id.lve_tv_confirm).performClick()
        // Confirming MutePop must mark the mute icon selected.
        waitUntil { mute.isSelected }
    }

    @Test
    fun obsLiveShowsItsPushCodeWhileNoEncoderIsConnected() {
        // userType 1 lets the OBS switch be used on the prepare screen.
        server.state().userById(1).userType = 1
        val prepare = prepare { binding.lveSwObs.isChecked = true }
        // The OBS live is scheduled as a notice, so it is created without going to the living
        // screen.
        prepare.binding.lveTvAddAdvance.performClick()
        activity.tap("确定")
        waitUntil { prepare.prepareVm.createLiveResult.successValue() != null }
        val live = prepare.prepareVm.createLiveResult.successValue()!!
        // the mine tab reopens an OBS live this way
        LiveNavi.naviLive(LiveNavi.LIVE_NAVI_LIVING, live.liveId, live.pushUrl, true)
        activity = startNext() as LiveActivity
        waitUntil { shown<ObsWarningPop>() != null }
        val pop = shown<ObsWarningPop>()!!
        waitUntil { pop.findViewById<TextView>(R.id.lve_tvSecret).text.startsWith("密钥：${live.liveId}") }
        assertEquals("rtmp地址：" + live.pushUrl.substringBeforeLast('/') + "/",
            pop.findViewById<TextView>(R.id.lve_tvRtmpUrl).text.toString())
        // No encoder is connected, and the app's own pusher must not push for an OBS live.
        assertFalse(pusher().isPushing)
        screenshot(activity, "live-obs")
    }

    @Test
    fun endingTheLiveAsksThenShowsTheRoomsFigures() {
        goLive()
        say("0", """"content":"主播好","fromUserId":"9","name":"小美"""", "9")
        say("0", """"content":"好看","fromUserId":"8","name":"小丽"""", "8")
        waitUntil { "好看" in danmu() }
        click(R.id.lve_iv_end_live)
        val confirm = shown<ConfirmPopV2>()!!
        // Ending asks first: the living fragment stays until the confirm tap.
        assertTrue(current() is LivingFragment)
        confirm.findViewById<View>(com.brarelia.cui.R.id.pop_confirm).performClick()
        waitUntil { current() is EndLiveFragment }
        // two viewers spoke; the room heard two messages
        val end = ViewModelProvider(activity)[LivingVm::class.java].getEndEntity()!!
        assertEquals(2, end.viewNum)
        assertEquals(2, end.integral)
        assertFalse(pusher().isPushing)
        idle(300)
        // texts collects the end screen's strings; the count 2, the live's duration and the user's
        // name must all be among them.
        val texts = texts(current().requireView())
        assertTrue(texts.containsAll(listOf("2", end.liveTime, server.state().userById(1).userName)))
        screenshot(activity, "live-end")
    }
}
