package com.brarelia.live2.feature

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.brarelia.core_live.push.Pusher
import com.brarelia.live2.R
import com.brarelia.module.api.user.UserApi
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.prinemex.streamer.AppTest
import com.tencent.rtmp.TXLivePusher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Calls the stand-in with the signed-in user's token, as the app's other screens would; returns `data`. */
fun AppTest.call(path: String, json: String = "{}"): JsonElement {
    val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("token", UserApi.token())
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    val reply = JsonParser.parseString(body).asJsonObject
    check(reply["code"].asInt == 0) { body }
    return reply["data"]
}

/** A live created as the prepare screen creates one: [status] 1 goes live now, 3 schedules a notice at [startMillis]. */
fun AppTest.createLive(title: String, status: Int, startMillis: Long = System.currentTimeMillis()): String =
    call("/liveRoom/openLive", """{"title":"$title","coverUrl":"/static/img/cover-new.png","liveProduct":"101,102",
        "liveStatus":$status,"startTime":"${TimeUtils.millis2String(startMillis)}"}""").asJsonObject["liveId"].asString

/** The fragment the live host's nav graph shows. */
fun LiveActivity.current(): Fragment =
    supportFragmentManager.findFragmentById(R.id.lve_live_root)!!.childFragmentManager.primaryNavigationFragment!!

/** The first view in [this] tree (popups included when it is a decor view) that shows [text]. */
fun View.withText(text: String): View? =
    if (this is TextView && this.text.toString() == text && isShown) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

/** Taps the word [text] shown in the activity's window or its popups, as a touch reaches its nearest clickable view. */
fun Activity.tap(text: String) {
    var target = window.decorView.withText(text)!!
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
}

/** True once every shown picture in [this] tree has its image (Glide loads them off the main thread). */
fun View.picturesLoaded(): Boolean =
    if (this is android.widget.ImageView) !isShown || drawable != null
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).all { g.getChildAt(it).picturesLoaded() } } ?: true

/** The LiteAV pusher the app's Pusher drives (the stand-in keeps what it was told: URL, pushing, mute...). */
fun pusher(): TXLivePusher =
    Pusher::class.java.getDeclaredField("livePusher").apply { isAccessible = true }.get(Pusher.instance) as TXLivePusher
