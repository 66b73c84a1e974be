package com.brarelia.user.feature.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.brarelia.common.config.PrivacyConfig
import com.brarelia.common.umeng.UmengOb
import com.brarelia.database.loginDao
import com.brarelia.database.usrDao
import com.brarelia.module.api.user.UserApi
import com.brarelia.module.navActivity
import com.brarelia.user.R
import com.brarelia.user.data.db.LoginSubscribeImpl
import com.brarelia.user.data.db.UserSubscribeImpl
import com.brarelia.user.data.model.UserInfoRepo
import com.brarelia.user.feature.settings.SettingsMainFragment
import com.brarelia.user.feature.settings.UserSettingsActivity
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.lastToast
import com.prinemex.streamer.ui.splash.IntroduceActivity
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user-entry screens reached through their routes, against the backend stand-in. */
class LoginTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val phone = "13800138000"

    /** A returning user past the splash: the intro has been seen (JumpInterceptor sends first runs to it) and
     *  the splash has started the login and user stores (SplashActivity.initData). */
    @Before
    fun pastSplash() {
        MMKV.defaultMMKV().encode("introduceLv", IntroduceActivity.INTRODUCE_VERSION)
        // the stores' subscriptions are statics that would keep the previous test's database
        for ((owner, source) in listOf(UserSubscribeImpl::class.java to usrDao().queryUsrs(), LoginSubscribeImpl::class.java to loginDao().login)) {
            val lazy = owner.declaredFields.first { it.name.endsWith("\$delegate") }.apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, source)
        }
        runBlocking { UserApi.loginApi().initLogin(); UserApi.infoApi().initInfo() }
    }

    @After
    fun resetWeChat() {
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN, null)
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, false)
    }

    /** Opens [path] through the app's router and builds the activity it starts. */
    private fun <T : Activity> open(path: String, cls: Class<T>): T {
        app.navActivity(path)
        return started(cls)
    }

    /** Builds the next [cls] activity the app starts (routes run their interceptors off the main thread). */
    private fun <T : Activity> started(cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.await(host: Int): F {
        val nav = supportFragmentManager.findFragmentById(host) as NavHostFragment
        waitUntil { nav.childFragmentManager.primaryNavigationFragment is F }
        return nav.childFragmentManager.primaryNavigationFragment as F
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    private fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Types the phone and taps "get code"; returns the code the server issued (what the SMS would bring). */
    private fun Fragment.requestCode(): String {
        type(R.id.usr_et_phone, phone)
        tap(R.id.usr_tv_rec_code)
        waitUntil { server.state().lastSmsCode(phone) != null }
        return server.state().lastSmsCode(phone)!!
    }

    /** Login screen → phone login with the terms ticked and a code requested. */
    private fun phoneLoginPage(): Triple<LoginActivity, LoginByPhoneFragment, String> {
        val login = open("/user/LoginActivity", LoginActivity::class.java)
        login.await<LoginFragment>(R.id.usr_login_fragment).binding().run {
            usrIvAgreePrivacyCheck.performClick(); usrRlPhoneLogin.performClick()
        }
        val page = login.await<LoginByPhoneFragment>(R.id.usr_login_fragment)
        page.binding().usrIvAgreePrivacyCheck.performClick()
        val code = page.requestCode()
        screenshot(login, "login-phone")
        return Triple(login, page, code)
    }

    /** The user-consent start (as the splash does): Umeng, WeChat sign-in and the push client come up. */
    private fun consent() {
        PrivacyConfig.userAgreePrivacy()
        UmengOb.init()
    }

    /** Phone + SMS code; a wrong code is refused with the server's message, the right one signs in. */
    @Test
    fun phoneCodeLogin() {
        val (login, page, code) = phoneLoginPage()
        page.type(R.id.usr_et_code, if (code == "000000") "111111" else "000000")
        page.tap(R.id.usr_tv_login)
        waitUntil { lastToast() == "验证码错误或已失效" }
        assertFalse(UserApi.isLogin())

        page.type(R.id.usr_et_code, code)
        page.tap(R.id.usr_tv_login)
        waitUntil { login.isFinishing }
        val token = MMKV.defaultMMKV().decodeString("httpToken")!!
        assertEquals(phone, server.state().userForToken(token)?.phone)
        val stored = runBlocking { loginDao().getLoginNow() }
        assertEquals(phone, stored.phone)
        assertEquals(phone, runBlocking { usrDao().queryUsrNow(stored.id) }.phone)
        assertEquals(phone, runBlocking { UserInfoRepo().api.myPageInfo() }.data.myPageUserVo.phone)
    }

    /** Register by phone, then the app moves on to phone login. */
    @Test
    fun registerByPhone() {
        val login = open("/user/LoginActivity", LoginActivity::class.java)
        login.await<LoginFragment>(R.id.usr_login_fragment).binding().run {
            usrIvAgreePrivacyCheck.performClick(); usrTvToRegister.performClick()
        }
        val page = login.await<RegisterFragment>(R.id.usr_login_fragment)
        page.type(R.id.usr_et_code, page.requestCode())
        page.tap(R.id.usr_tv_register)
        login.await<LoginByPhoneFragment>(R.id.usr_login_fragment)
        assertNotNull(server.state().userByPhone(phone))
    }

    /** A first WeChat login has no phone, so it binds one; the next WeChat login goes straight in. */
    @Test
    fun weChatLoginBindsPhoneOnce() {
        consent()
        UMShareAPI.setInstalled(SHARE_MEDIA.WEIXIN, true)
        UMShareAPI.setPlatformProfile(SHARE_MEDIA.WEIXIN,
            mapOf("unionid" to "wx-union-1", "openid" to "wx-open-1", "name" to "小王", "iconurl" to "", "gender" to "女"))
        fun weChatLogin() = open("/user/LoginActivity", LoginActivity::class.java).also {
            it.await<LoginFragment>(R.id.usr_login_fragment).binding().run {
                usrIvAgreePrivacyCheck.performClick(); usrRlWxLogin.performClick()
            }
        }
        val first = weChatLogin()
        val bind = first.await<BindPhoneFragment>(R.id.usr_login_fragment)
        bind.type(R.id.usr_et_code, bind.requestCode())
        screenshot(first, "login-bind-phone")
        bind.tap(R.id.usr_tv_login)
        waitUntil { first.isFinishing }
        val user = server.state().userForToken(UserApi.token())!!
        assertEquals(phone to "wx-union-1", user.phone to user.wxUnionId)

        val second = weChatLogin()
        waitUntil { second.isFinishing }
        assertEquals(user.id, server.state().userForToken(UserApi.token())!!.id)
    }

    /** Logout from settings removes the push alias, opens login, and the token and id are cleared. */
    @Test
    fun logoutFromSettings() {
        consent()
        val (login, page, code) = phoneLoginPage()
        page.type(R.id.usr_et_code, code)
        page.tap(R.id.usr_tv_login)
        waitUntil { login.isFinishing }
        val liveNum = server.state().userByPhone(phone)!!.liveNum.toString()
        waitUntil { PushAgent.getInstance(app).getAlias("liveNum") == liveNum }

        val settings = open("/user/UserSettingsActivity", UserSettingsActivity::class.java)
        settings.await<SettingsMainFragment>(R.id.usr_settings_container).binding().usrLogout.performClick()
        idle(100)
        settings.window.decorView.findViewById<View>(R.id.pop_confirm).performClick()
        started(LoginActivity::class.java)
        waitUntil { !UserApi.isLogin() }
        assertNull(PushAgent.getInstance(app).getAlias("liveNum"))
        assertEquals("", MMKV.defaultMMKV().decodeString("httpToken"))
    }
}
