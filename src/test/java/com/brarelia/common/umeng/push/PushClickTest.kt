/*
 * Feeds push payloads to MfrMessageActivity the way a tapped notification would, and checks which
 * screen each one opens. It then checks that WXEntryActivity passes a WeChat reply on and
 * finishes. click builds the activity with the message JSON in the Umeng body extra, and
 * nextScreen reads the intent it started.
 */
package com.brarelia.common.umeng.push

import android.content.Intent
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.signIn
import com.prinemex.streamer.wxapi.WXEntryActivity
import com.umeng.message.UmengNotifyClick
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.prinemex.streamer.nextScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tapped push notification opens its link (or the app); the WeChat callback screen hands its reply on. */
class PushClickTest : AppTest() {

    private fun click(message: JSONObject): MfrMessageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity::class.java)
            .putExtra(UmengNotifyClick.EXTRA_BODY, message.toString())
        return Robolectric.buildActivity(MfrMessageActivity::class.java, intent).setup().get()
    }

    @Test
    fun notificationClickOpensTheMessagesLinkOrTheApp() {
        signIn()
        // A link under extra.url opens its native page, and the bridging activity finishes.
        val withLink = click(JSONObject().put("msg_id", "m1")
            .put("body", JSONObject().put("title", "系统消息").put("text", "您有一条新消息"))
            .put("extra", JSONObject().put("url", "merrige://message/list")))
        assertTrue(withLink.isFinishing)
        assertTrue(nextScreen().component!!.className.endsWith("MessageActivity"))

        val page = server.h5Url() + "/order/list?status=1"
        // A url inside body opens as an H5 page, carried in the H5NavUrl extra.
        click(JSONObject().put("msg_id", "m2").put("body", JSONObject().put("title", "订单").put("url", page)))
        assertEquals(page, nextScreen().getStringExtra("H5NavUrl"))

        // With no link at all, the tap only starts the app at its splash screen.
        click(JSONObject().put("msg_id", "m3").put("body", JSONObject().put("title", "活动")))
        assertTrue(nextScreen().component!!.className.endsWith("SplashActivity"))
    }

    @Test
    fun weChatCallbackIsHandedOnAndTheScreenCloses() {
        val reply = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtra("_wxapi_command_type", 1)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, reply).setup().get()
        // getLastCallback returns the intent that reached the callback screen, which must still
        // carry command type 1.
        assertEquals(1, WXCallbackActivity.getLastCallback().getIntExtra("_wxapi_command_type", 0))
        assertTrue(entry.isFinishing)
    }
}
