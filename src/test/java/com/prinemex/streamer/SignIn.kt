package com.prinemex.streamer

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.brarelia.common.mmkv
import com.brarelia.module.api.user.UserApi
import com.google.gson.JsonParser
import com.prinemex.streamer.ui.splash.IntroduceActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs [phone] in through the stand-in's SMS login and stores token and id as LoginVm does; the intro counts as seen. */
fun AppTest.signIn(phone: String = "13800000001") {
    fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
    post("/liveUser/sendSMSCode", """{"phone":"$phone"}""")
    val data = JsonParser.parseString(post("/liveUser/appWeChatOrPhoneRegister",
        """{"loginType":"2","phone":"$phone","code":"${server.state().lastSmsCode(phone)}","device":"android"}"""))
        .asJsonObject["data"].asJsonObject
    UserApi.setToken(data["token"].asString)
    UserApi.setId(data["id"].asLong)
    mmkv.encode("introduceLv", IntroduceActivity.INTRODUCE_VERSION)
}

/** Opens [path] through ARouter (its interceptors included) and starts the activity it asks for. */
fun AppTest.openRoute(path: String, vararg extras: Pair<String, String>): Activity {
    ARouter.getInstance().build(path).apply { extras.forEach { withString(it.first, it.second) } }
        .navigation(RuntimeEnvironment.getApplication())
    return startNext()
}

/** Starts the activity the app asked for last. */
fun AppTest.startNext(): Activity {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    waitUntil { app.peekNextStartedActivity() != null }
    val intent = app.nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
