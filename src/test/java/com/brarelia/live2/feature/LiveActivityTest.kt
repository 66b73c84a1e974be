/*
 * Exercises the live host's prepare screen: going live, the beauty and light-makeup panels gated
 * by the value-added pack, the OBS row, the managers and goods rows, meetings, title checks and
 * scheduled notices. Each test signs in and routes to LiveActivity on its prepare destination,
 * keeping the activity in a field that current and pop read. Paid tests set the pack on the server
 * before opening the screen and wait for the matching LiveMMKV flag. Unpaid tests wait for
 * LivingVm's purchase data instead. Started activities are read back from Robolectric's shadow
 * application.
 */
package com.brarelia.live2.feature

import com.brarelia.goods.settle
import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.brarelia.core_live.fu.factory.LightMakeupDataFactory
import com.brarelia.cui.ConfirmPopV2
import com.brarelia.data.goods.SelectGoods
import com.brarelia.live2.data.LiveMMKV
import com.brarelia.live2.feature.beauty.FuLightMakeUpPop
import com.brarelia.live2.feature.manage.LiveManageActivity
import com.brarelia.live2.feature.meeting.MeetingActivity
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.umeng.UmengOb
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import standin.host.ShadowWXAPIFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.brarelia.core_live.fu.FaceOb
import com.brarelia.core_live.fu.factory.FaceBeautyDataFactory
import com.brarelia.live2.R
import com.brarelia.live2.feature.beauty.FuBeautyPop
import com.brarelia.live2.feature.buypro.ProPop
import com.brarelia.live2.feature.living.LivingFragment
import com.brarelia.live2.feature.living.LivingVm
import androidx.lifecycle.ViewModelProvider
import com.brarelia.live2.feature.prepare.PrepareFragment
import com.brarelia.module.api.live.LiveApi
import com.brarelia.module.api.user.UserApi
import com.brarelia.network.ext.successValue
import com.brarelia.user.feature.root.shownPopup
import com.faceunity.core.faceunity.FURenderKit
import com.lxj.xpopup.core.BasePopupView
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.tencent.imsdk.TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Live host and prepare, the beauty and light-makeup panels behind the value-added pack. */
class LiveActivityTest : AppTest() {

    /**
     * Assigned by openPrepare and read by current and pop; the OBS test opens the screen twice,
     * finishing the first activity before the field is overwritten.
     */
    private lateinit var activity: LiveActivity

    private fun openPrepare(): PrepareFragment {
        signIn()
        activity = openRoute("/live2/LiveActivity", "naviLiveParam" to "naviLivePrepare") as LiveActivity
        return current() as PrepareFragment
    }

    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.lve_live_root)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Reified so a call site names the popup type once; callers treat a null result as no popup of
     * that type being shown.
     */
    private inline fun <reified T : BasePopupView> pop(): T? = shownPopup(activity, T::class.java)

    @Test
    fun goLiveNowPushesToTheIssuedUrlAndJoinsTheRoomGroup() {
        val prepare = openPrepare()
        LiveApi.initIm() // as the Mine page does once the user's page loads
        // the last live's goods and the manager list come from the server
        waitUntil { prepare.functionImpl.selectGoods.size == 2 && prepare.prepareVm.managerLive.successValue() != null }
        // Three bytes are enough content for the upload; the wait below accepts only a URL under
        // the server's base URL, so a local path left in imageUrl would not pass.
        prepare.prepareVm.uploadImage(File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        waitUntil { prepare.functionImpl.imageUrl?.startsWith(server.baseUrl()) == true }
        prepare.binding.lveEdTitle.setText("今晚新品")
        prepare.binding.lveTvStartLive.performClick()

        waitUntil { current() is LivingFragment }
        // The pushUrl the server issued when the live was created is the one the pusher must have
        // been handed.
        val issued = prepare.prepareVm.createLiveResult.successValue()!!
        val pusher = pusher()
        waitUntil { pusher.isPushing }
        assertEquals(issued.pushUrl, pusher.pushUrl)
        assertTrue(issued.pushUrl.startsWith("rtmp://127.0.0.1:${server.port()}/live/${issued.liveId}"))
        val room = (current() as LivingFragment).livingVm.getRoomEntity()!!.liveRoomInfo.chatRoomId
        // The wait repeats until delivery to the room's chat group returns true, which the test
        // takes as the group having been joined.
        waitUntil { TIMManager.getInstance().deliverFromServer(room, "viewer", "来了") }
        assertEquals(UserApi.userId(), TIMManager.getInstance().loginUser)
        screenshot(activity, "live-living")
    }

    @Test
    fun beautyWhileUnpaidOffersThePackInstead() {
        val prepare = openPrepare()
        // The purchase data must have arrived first, so the tap is judged against the known unpaid
        // state.
        waitUntil { ViewModelProvider(activity)[LivingVm::class.java].myProLiveData.successValue() != null }
        prepare.binding.lveBtBeauty.performClick()
        waitUntil { pop<ProPop>() != null }
        assertEquals("直播增值服务包", pop<ProPop>()!!.entity.proName)
        assertEquals(null, pop<FuBeautyPop>())
    }

    @Test
    fun beautyWhenPaidOpensThePanelAndTheSliderReachesTheModel() {
        server.state().setValueAddedPackPaid(1, true)
        val prepare = openPrepare()
        // The flag turning true shows that the paid state fetched from the server has been saved
        // locally; the tap comes only after that.
        waitUntil { com.brarelia.live2.data.LiveMMKV.isBuyBeauty }
        prepare.binding.lveBtBeauty.performClick()
        waitUntil { pop<FuBeautyPop>() != null }
        idle(200) // the panel opens its skin tab on the first item
        assertFalse(pop<ProPop>() != null)
        val slider = pop<FuBeautyPop>()!!.findViewById<SeekBar>(R.id.pop_progress)
        val factory = FaceBeautyDataFactory.getInstance()
        val key = factory.skinBeauty[0].key
        val before = factory.getParamIntensity(key)
        // A DPAD_RIGHT key press moves the SeekBar by its key increment and reports the change as
        // coming from the user, as a drag would.
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // The expected intensity is derived from the slider's new progress and the key's max range
        // through FaceOb.mathUpdateValue.
        val expected = FaceOb.mathUpdateValue(factory.modelAttributeRange[key]!!.maxRange, slider.progress)
        // Differing from the value before the press proves that the key press changed the model
        // and not just the slider.
        assertNotEquals(before, expected, 1e-9)
        assertEquals(expected, factory.getParamIntensity(key), 1e-9)
        // the renderer was bound to this model once the paid state was saved
        assertEquals(expected, FURenderKit.getInstance().faceBeauty.blurIntensity, 1e-9)
        screenshot(activity, "live-beauty")
    }

    /** The prepare screen with the last live's goods, a cover uploaded and [title] typed. */
    private fun readyPrepare(title: String, prepare: PrepareFragment = openPrepare()): PrepareFragment {
        waitUntil { prepare.functionImpl.selectGoods.size == 2 }
        prepare.prepareVm.uploadImage(File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        waitUntil { prepare.functionImpl.imageUrl?.startsWith(server.baseUrl()) == true }
        prepare.binding.lveEdTitle.setText(title)
        return prepare
    }

    /** The intent of the next activity the app starts (ARouter's interceptors run on a pool thread first). */
    private fun nextStarted(): android.content.Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent queued, so polling does not consume it;
        // nextStartedActivity then removes and returns it.
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    @Test
    fun previewRunsOnTheHostsViewFlipTurnsTheCameraAndThePrepareScreenShowsTheLastLive() {
        val prepare = openPrepare()
        // The preview runs as soon as the prepare screen opens, and its view must be the host's
        // surface view itself, compared by identity.
        assertTrue(pusher().isPreviewing)
        assertTrue(pusher().previewView === activity.findViewById<View>(R.id.lve_surface_view))
        val front = pusher().isFrontCamera
        prepare.binding.lveBtFlip.performClick()
        // One flip tap toggles the camera facing at once, so no wait is needed before the check.
        assertEquals(!front, pusher().isFrontCamera)
        // the purchase state comes from getMyLiveCare: unpaid
        waitUntil { ViewModelProvider(activity)[LivingVm::class.java].myProLiveData.successValue() != null }
        // Unpaid here because this test does not mark the pack paid on the server.
        assertFalse(LiveMMKV.isBuyBeauty)
        waitUntil { prepare.binding.lveTvGoodsCount.text == "已添加2件商品" && prepare.binding.lveTvManager.text == "助理小王" }
        readyPrepare("今晚新品", prepare)
        // the uploaded cover is drawn from the URL the server gave it
        waitUntil { prepare.binding.lveIvCover.drawable != null }
        settle(activity)
        screenshot(activity, "live-prepare")
    }

    @Test
    fun obsRowFollowsThePermissionAndObsModeRefusesTheCameraTools() {
        // userType 0 must hide the OBS row and userType 1 must show it; each value is set on the
        // server before its openPrepare.
        server.state().userById(1).userType = 0
        val plain = openPrepare()
        waitUntil { plain.prepareVm.obsAuthLive.successValue() != null }
        assertEquals(View.GONE, plain.binding.lveRlObs.visibility)
        activity.finish()

        server.state().userById(1).userType = 1
        val prepare = openPrepare()
        waitUntil { prepare.prepareVm.obsAuthLive.successValue() != null }
        assertEquals(View.VISIBLE, prepare.binding.lveRlObs.visibility)
        prepare.binding.lveSwObs.isChecked = true
        // Checking the OBS switch disables the start button at once.
        assertFalse(prepare.binding.lveTvStartLive.isEnabled)
        val front = pusher().isFrontCamera
        prepare.binding.lveBtFlip.performClick()
        // The flip is refused with a toast, and the camera facing stays as it was.
        waitUntil { lastToast() == "OBS直播不支持该功能" }
        assertEquals(front, pusher().isFrontCamera)
    }

    @Test
    fun managersRowOpensTheManagerListToSelect() {
        val prepare = openPrepare()
        prepare.binding.lveRlManager.performClick()
        val intent = nextStarted()
        assertEquals(LiveManageActivity::class.java.name, intent.component!!.className)
        // The default of 0 passed here would reveal a missing extra, because the row is expected
        // to send 1.
        assertEquals(1, intent.getIntExtra("manageParam", 0))
    }

    @Test
    fun goodsConfirmedOnTheShelfReplaceTheSelection() {
        val prepare = openPrepare()
        waitUntil { prepare.functionImpl.selectGoods.size == 2 }
        prepare.binding.lveRlAddGoods.performClick()
        // Only the intent's from=select extra is checked; the shelf activity itself is not driven.
        assertEquals("select", nextStarted().getStringExtra("from"))
        // the shelf in select mode starts from this selection; the user drops one and confirms
        val dropped = prepare.functionImpl.selectGoods[0]
        // The test expects this call to take the item out of the shared selection, leaving one of
        // the two.
        SelectGoods.select(dropped)
        // Posting SelectConfirm plays the shelf's confirm; the prepare screen must then replace
        // its goods with the shared selection.
        LiveEventBus.get<Any>("SelectConfirm").post("")
        idle(100)
        assertEquals(1, prepare.functionImpl.selectGoods.size)
        assertFalse(prepare.functionImpl.selectGoods.contains(dropped))
        assertEquals("已添加1件商品", prepare.binding.lveTvGoodsCount.text.toString())
    }

    @Test
    fun meetingMembersComeBackFromTheMeetingScreen() {
        val prepare = openPrepare()
        prepare.binding.lveSwMeeting.isChecked = true
        // Checking the meeting switch starts MeetingActivity for a result; receiveResult hands
        // back a members list as that activity would.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MeetingActivity::class.java.name, asked.intent.component!!.className)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            android.content.Intent().putStringArrayListExtra("meetingMembers", arrayListOf("3", "5")))
        assertEquals(listOf("3", "5"), prepare.functionImpl.meetingList)
    }

    @Test
    fun meetingWithoutMembersAsksBeforeGoingLive() {
        val prepare = readyPrepare("会议直播")
        prepare.binding.lveSwMeeting.isChecked = true
        prepare.binding.lveTvStartLive.performClick()
        val ask = pop<ConfirmPopV2>()!!
        assertEquals("您还没有选择参会人员，确定开始直播?", ask.findViewById<TextView>(com.brarelia.cui.R.id.pop_tips_content).text)
        // While the confirm popup is open no live exists yet; createLiveResult stays null until
        // the confirm tap.
        assertEquals(null, prepare.prepareVm.createLiveResult.value)
        ask.findViewById<View>(com.brarelia.cui.R.id.pop_confirm).performClick()
        waitUntil { current() is LivingFragment }
    }

    @Test
    fun aTitleOfSpacesIsRefused() {
        // A title of three spaces counts as no title, so the start tap must be refused.
        val prepare = readyPrepare("   ")
        prepare.binding.lveTvStartLive.performClick()
        waitUntil { lastToast() == "请添加直播标题" }
        // The extra idle gives any late create request time to land before checking that none was
        // made.
        idle(600)
        assertEquals(null, prepare.prepareVm.createLiveResult.value)
        assertTrue(current() is PrepareFragment)
    }

    @Test
    fun aNoticeIsScheduledAtThePickedTime() {
        val prepare = readyPrepare("周末专场")
        prepare.binding.lveTvAddAdvance.performClick()
        // tap finds the shown text in the window or its popups and clicks its nearest clickable
        // ancestor, accepting the picker's time as it is.
        activity.tap("确定")
        waitUntil { prepare.prepareVm.createLiveResult.successValue() != null }
        idle(600)
        // A scheduled notice must go to the lve_notice destination rather than the living screen,
        // and the pusher must never start.
        assertEquals(R.id.lve_notice, Navigation.findNavController(activity, R.id.lve_live_root).currentDestination!!.id)
        assertFalse(pusher().isPushing)
    }

    @Test
    fun lightMakeupWhenPaidOpensThePanelAndAPresetReachesTheRenderer() {
        server.state().setValueAddedPackPaid(1, true)
        val prepare = openPrepare()
        waitUntil { LiveMMKV.isBuyLightMakeup }
        prepare.binding.lveBtLightMakeup.performClick()
        waitUntil { pop<FuLightMakeUpPop>() != null }
        idle(200)
        val list = pop<FuLightMakeUpPop>()!!.findViewById<RecyclerView>(R.id.pop_rv)
        // Position 1 is tapped, so the check compares the current makeup with
        // getLightMakeUpBeans()[1].
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val factory = LightMakeupDataFactory.getInstance()
        assertEquals(factory.getLightMakeUpBeans()[1], factory.getCurrentLightMakeup())
        assertTrue(FURenderKit.getInstance().lightMakeup != null)
        screenshot(activity, "live-light-makeup")
    }

    @Test
    fun lightMakeupWhileUnpaidOffersThePackWhoseOrderOpensTheMiniProgram() {
        // the user agreed to the privacy policy at the first start, which prepares WeChat; its client is on the phone
        PrivacyConfig.userAgreePrivacy()
        UmengOb.init()
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, true)
        val prepare = openPrepare()
        waitUntil { ViewModelProvider(activity)[LivingVm::class.java].myProLiveData.successValue() != null }
        prepare.binding.lveBtLightMakeup.performClick()
        waitUntil { pop<ProPop>() != null }
        assertEquals(null, pop<FuLightMakeUpPop>())
        // The idle lets the popup finish its layout before the screenshot.
        idle(300)
        screenshot(activity, "live-pro")
        val pro = pop<ProPop>()!!
        assertEquals("¥199.00/年 立即开通", pro.findViewById<TextView>(R.id.lve_tv_confirm).text.toString())
        pro.findViewById<View>(R.id.lve_tv_confirm).performClick()
        // the order is placed in the mini program; paying there is outside the app, so the pack stays unpaid
        val order = ShadowWXAPIFactory.sent().single() as WXLaunchMiniProgram.Req
        assertEquals("YOUR_MINI_PROGRAM_ID", order.userName)
        // Only the path's prefix is checked: proId P01 and a liveNum parameter, whose value may
        // vary.
        assertTrue(order.path.startsWith("/pages/order/submitOrder?proId=P01&liveNum="))
        // The popup must close once the order is sent.
        assertFalse(pro.isShow)
        assertFalse(LiveMMKV.isBuyLightMakeup)
    }
}
