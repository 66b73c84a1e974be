/*
 * Robolectric tests of the older live module's screens, each opened by its route and checked by
 * waiting on texts, list counts, toasts or fragments. createLive posts to the backend's openLive
 * endpoint with the signed-in user's token and returns the new live's id, which the room and info
 * screens then load. openLiveRoom routes through ARouter, takes the intent it started and builds
 * the activity itself, so the shadow TelephonyManager can be set before the activity starts.
 * Messages from IM are sent with TIMManager.deliverFromServer into the group "@TGS#" plus the live
 * id, and stopping the server simulates failed requests.
 */
package com.brarelia.live

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.live.pop.popup.InviteRankPop
import com.brarelia.live2.feature.living.pop.LivingInviteRankPop
import com.brarelia.live.domain.BeautyBoxEntity
import com.brarelia.live.domain.BeautyHelper
import com.brarelia.live.ui.activity.LiveManageUserListActivity
import com.brarelia.live.ui.adapter.items.DanmuAdapter
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.prinemex.streamer.startNext
import com.brarelia.module.api.user.UserApi
import com.google.gson.JsonParser
import com.tencent.imsdk.TIMManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The older live module's screens, each opened from the path LivePath names. */
class LegacyLiveRoutesTest : AppTest() {

    /**
     * Returns 0 while the list has no adapter.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Opens a live room's [path] as openRoute does, but first gives the activity's TelephonyManager the empty
     * caller number a device reports while idle (Robolectric reports null).
     */
    private fun openLiveRoom(path: String, liveId: String): Activity {
        // Under Robolectric, navigation only records the started intent, so the activity is built
        // from that intent by hand below.
        ARouter.getInstance().build(path).withString("rtmp", "rtmp://127.0.0.1/live/$liveId")
            .withString("liveRoomId", liveId).navigation(RuntimeEnvironment.getApplication())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits until ARouter has recorded the start.
        waitUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        // setCallState keeps a number only while ringing, so the idle state's empty number is set directly
        ReflectionHelpers.setField(shadowOf(controller.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager),
            "incomingPhoneNumber", "")
        return controller.setup().get()
    }

    /** Creates a live of goods 101 and 102 as the signed-in user (liveStatus 1 on air, 3 a notice); its id. */
    private fun createLive(liveStatus: Int): String {
        // liveStatus is put into the JSON as given; the goods are 101 and 102.
        val body = """{"title":"今晚新品","coverUrl":"/static/img/cover-1.png","liveProduct":"101,102",""" +
            """"liveStatus":$liveStatus,"startTime":"2026-12-20 20:00:00"}"""
        val reply = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/liveRoom/openLive")
            .header("token", UserApi.token()).post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string()
        // The id is read from the reply's data.liveId.
        return JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["liveId"].asString
    }

    @Test
    fun aFilterStartsFromItsStoredStrength() {
        signIn()
        // Stores a strength of 0.7 under the key; the new entity should read it as its starting
        // value.
        BeautyHelper.setValue("filter_ziran1", 0.7f)
        // A delta of 0f means the value must match exactly.
        assertEquals(0.7f, BeautyBoxEntity(filterKey = "filter_ziran1", name = "自然1", icon = listOf(0)).value, 0f)
    }

    @Test
    fun historyLiveInfoShowsThePastLivesCounters() {
        signIn()
        val activity = openRoute("/live/HistoryLiveInfoActivity", "liveRoomId" to "900")
        // Waits for the view counter to show the backend's figure for live 900.
        waitUntil { activity.text(R.id.tvViewNumber).contains("356") }
        screenshot(activity, "legacy-history-live-info")
    }

    @Test
    fun playBackListListsTheEndedLivesOncePlaybackIsBought() {
        signIn()
        // The screen is opened and captured once before the pack is paid.
        screenshot(openRoute("/live/PlayBackListActivity").also { idle(300) }, "legacy-playback-list-unpaid")
        // Marks value-added pack 1 as paid in the backend state, so the second opening lists the
        // lives.
        server.state().setValueAddedPackPaid(1, true)
        val activity = openRoute("/live/PlayBackListActivity")
        val list = activity.findViewById<RecyclerView>(R.id.rv_content)
        // Waits for exactly two ended lives.
        waitUntil { list.count() == 2 }
        idle(300)
        screenshot(activity, "legacy-playback-list")
    }

    @Test
    fun managerMenuOpensTheManagerList() {
        signIn()
        val menu = openRoute("/live/LiveManagerActivity")
        val options = menu.findViewById<RecyclerView>(R.id.recycler_view)
        idle(300)
        // After the idle the menu has laid out its three options.
        assertEquals(3, options.childCount)
        screenshot(menu, "legacy-live-manager")
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val users = startNext() as LiveManageUserListActivity
        // Waits up to 20_000 for the manager list to hold one user.
        waitUntil(20_000) { users.findViewById<RecyclerView>(R.id.rv_content)?.count() == 1 }
        idle(300)
        screenshot(users, "legacy-live-manager-list")
    }

    @Test
    fun prepareLiveShowsTheLastLivesGoods() {
        signIn()
        val activity = openRoute("/live/PrepareLiveActivity")
        waitUntil { activity.text(R.id.tvLiveGoodsCount) == "已添加2件商品" }
        idle(300)
        screenshot(activity, "legacy-prepare-live")
    }

    @Test
    fun preLiveInfoShowsTheScheduledLive() {
        signIn()
        // Status 3 creates the live as a notice.
        val liveId = createLive(3)
        val activity = openRoute("/live/PreLiveInfoActivity", "liveRoomId" to liveId)
        waitUntil { activity.text(R.id.tvLiveGoodsCount) == "直播商品共2件" }
        assertEquals("今晚新品", activity.text(R.id.tvLiveTitle))
        idle(300)
        screenshot(activity, "legacy-pre-live-info")
    }

    /** A rank pop that the fragment manager recreates (rotation, process restore) has lost its room, so it closes. */
    @Test
    fun recreatedRankPopsClose() {
        signIn()
        listOf<() -> DialogFragment>({ InviteRankPop("g", "1", InviteRankPop.ORIENTATION_VER) {} },
            { LivingInviteRankPop("g", "1", LivingInviteRankPop.ORIENTATION_VER) {} }).forEach { pop ->
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            // Each pop is shown under the same tag so it can be looked up after the recreation.
            pop().show(host.get().supportFragmentManager, "rankPop")
            idle(100)
            host.recreate()
            idle(100)
            // After recreation no fragment has the tag, which shows the recreated pop has closed.
            assertNull(host.get().supportFragmentManager.findFragmentByTag("rankPop"))
        }
    }

    @Test
    fun preLiveInfoStartReportsAFailedStatusCheck() {
        signIn()
        val activity = openRoute("/live/PreLiveInfoActivity", "liveRoomId" to createLive(3))
        waitUntil { activity.text(R.id.tvLiveGoodsCount) == "直播商品共2件" }
        // Grants the phone, storage, camera and audio permissions before the start button is
        // clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        // The toast count before the click is kept so that any new toast ends the wait.
        val toasts = ShadowToast.shownToastCount()
        // the status request fails: the backend cannot be reached
        server.stop()
        // The server is already stopped, so the status request made after this click fails.
        activity.findViewById<View>(R.id.tvConfirm).performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        // The screen stays open after the failure.
        assertFalse(activity.isFinishing)
    }

    /**
     * Goes live in a new live through [path]: the room starts, its counters show, and it joins its IM group, so a
     * viewer's message reaches its danmaku under the room's greeting.
     */
    private fun liveRoomShowsItsCounters(path: String, screenshotName: String) {
        signIn()
        val liveId = createLive(1)
        val activity = openLiveRoom(path, liveId)
        // The "热力值" text shows that the room has started and its counters are shown.
        waitUntil { activity.text(R.id.tvUserHits).startsWith("热力值") }
        waitUntil {
            // The delivery is retried until it succeeds, so the message is sent only after the
            // room has joined its group.
            TIMManager.getInstance().deliverFromServer("@TGS#$liveId", "viewer", """{"type":"0","name":"小王","content":"主播好"}""")
        }
        val danmaku = activity.findViewById<RecyclerView>(R.id.rvDanmu)
        // Waits for at least two entries: the room's greeting and the viewer's message.
        waitUntil { danmaku.count() >= 2 }
        // The reconnect prompt stays hidden while the room's danmaku is connected.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvReconnectDanmu).visibility)
        idle(300)
        screenshot(activity, screenshotName)
    }

    @Test
    fun allCouponsClaimedNamesTheLastTotal() {
        signIn()
        val liveId = createLive(1)
        val activity = openLiveRoom("/live/VerLiveActivity", liveId)
        waitUntil { activity.text(R.id.tvUserHits).startsWith("热力值") }
        val say = { body: String ->
            TIMManager.getInstance().deliverFromServer("@TGS#$liveId", "administrator", """{"type":"memberNum",$body}""")
        }
        // The first message sets the total to 5, and its delivery is retried until the room
        // receives it.
        waitUntil { say(""""allCouponsNum":5""") }
        // The second message reports none left together with a claim record, which should produce
        // the message naming the total of 5.
        say(""""allCouponsNum":0,"couponsRecord":1""")
        val danmaku = activity.findViewById<RecyclerView>(R.id.rvDanmu)
        waitUntil { (danmaku.adapter as DanmuAdapter).data.any { it.content == "本次福利券共5张，已被全部领完" } }
    }

    @Test
    fun portraitLiveStartsTheRoomAndShowsItsCounters() = liveRoomShowsItsCounters("/live/VerLiveActivity", "legacy-live-portrait")

    @Test
    @Config(qualifiers = "+land")
    fun landscapeLiveStartsTheRoomAndShowsItsCounters() = liveRoomShowsItsCounters("/live/HorLiveActivity", "legacy-live-landscape")
}
