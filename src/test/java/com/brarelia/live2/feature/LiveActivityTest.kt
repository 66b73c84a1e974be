package com.brarelia.live2.feature

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.brarelia.core_live.fu.FaceOb
import com.brarelia.core_live.fu.factory.FaceBeautyDataFactory
import com.brarelia.core_live.push.Pusher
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
import com.faceunity.core.faceunity.FURenderKit
import com.lxj.xpopup.core.BasePopupView
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.openRoute
import com.prinemex.streamer.signIn
import com.tencent.imsdk.TIMManager
import com.tencent.rtmp.TXLivePusher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** J53/J54 live host and prepare, J57/J58 the beauty panel behind the value-added pack. */
class LiveActivityTest : AppTest() {

    private lateinit var activity: LiveActivity

    private fun openPrepare(): PrepareFragment {
        signIn()
        activity = openRoute("/live2/LiveActivity", "naviLiveParam" to "naviLivePrepare") as LiveActivity
        return current() as PrepareFragment
    }

    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.lve_live_root)!!
        .childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified T : BasePopupView> pop(): T? = shown(activity.window.decorView, T::class.java)

    /** The popup of [type] shown in [v]'s tree (the XPopup stand-in adds popups to the decor view). */
    private fun <T : BasePopupView> shown(v: View, type: Class<T>): T? =
        if (type.isInstance(v)) type.cast(v)!!.takeIf { it.isShow }
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), type) } }

    @Test
    fun goLiveNowPushesToTheIssuedUrlAndJoinsTheRoomGroup() {
        val prepare = openPrepare()
        LiveApi.initIm() // as the Mine page does once the user's page loads
        // the last live's goods and the manager list come from the server
        waitUntil { prepare.functionImpl.selectGoods.size == 2 && prepare.prepareVm.managerLive.successValue() != null }
        prepare.prepareVm.uploadImage(File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        waitUntil { prepare.functionImpl.imageUrl?.startsWith(server.baseUrl()) == true }
        prepare.binding.lveEdTitle.setText("今晚新品")
        prepare.binding.lveTvStartLive.performClick()

        waitUntil { current() is LivingFragment }
        val issued = prepare.prepareVm.createLiveResult.successValue()!!
        val pusher = Pusher::class.java.getDeclaredField("livePusher").apply { isAccessible = true }
            .get(Pusher.instance) as TXLivePusher
        waitUntil { pusher.isPushing }
        assertEquals(issued.pushUrl, pusher.pushUrl)
        assertTrue(issued.pushUrl.startsWith("rtmp://127.0.0.1:${server.port()}/live/${issued.liveId}"))
        val room = (current() as LivingFragment).livingVm.getRoomEntity()!!.liveRoomInfo.chatRoomId
        waitUntil { TIMManager.getInstance().deliverFromServer(room, "viewer", "来了") }
        assertEquals(UserApi.userId(), TIMManager.getInstance().loginUser)
        screenshot(activity, "live-living")
    }

    @Test
    fun beautyWhileUnpaidOffersThePackInstead() {
        val prepare = openPrepare()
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
        waitUntil { com.brarelia.live2.data.LiveMMKV.isBuyBeauty }
        prepare.binding.lveBtBeauty.performClick()
        waitUntil { pop<FuBeautyPop>() != null }
        idle(200) // the panel opens its skin tab on the first item
        assertFalse(pop<ProPop>() != null)
        val slider = pop<FuBeautyPop>()!!.findViewById<SeekBar>(R.id.pop_progress)
        val factory = FaceBeautyDataFactory.getInstance()
        val key = factory.skinBeauty[0].key
        val before = factory.getParamIntensity(key)
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        val expected = FaceOb.mathUpdateValue(factory.modelAttributeRange[key]!!.maxRange, slider.progress)
        assertNotEquals(before, expected, 1e-9)
        assertEquals(expected, factory.getParamIntensity(key), 1e-9)
        // the renderer was bound to this model once the paid state was saved
        assertEquals(expected, FURenderKit.getInstance().faceBeauty.blurIntensity, 1e-9)
        screenshot(activity, "live-beauty")
    }
}
