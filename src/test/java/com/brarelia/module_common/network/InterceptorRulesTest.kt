package com.brarelia.module_common.network

import com.brarelia.goods.data.model.MallRepo
import com.brarelia.live2.data.LiveGoodApi2Repo
import com.brarelia.module.api.user.UserApi
import com.brarelia.user.data.model.LoginRepo
import com.brarelia.user.data.model.ServiceRepo
import com.brarelia.user.data.model.UserInfoRepo
import com.brarelia.user.feature.login.LoginActivity
import com.prinemex.streamer.AppTest
import com.prinemex.streamer.model.AppRepo
import com.prinemex.streamer.ui.splash.IntroduceActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The response interceptors, driven through the app's repositories against the backend stand-in. */
class InterceptorRulesTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val goodsPage = mapOf("pageNum" to "1", "pageSize" to "4", "spuLabel" to "", "key" to "")

    /** Signs in the seeded anchor with the app's own login calls and keeps the token as the app does. */
    private fun signIn(phone: String = "13800000001") = runBlocking {
        val api = LoginRepo().api
        val code = api.sendVerificationCode(mutableMapOf("phone" to phone)).data
        val info = api.login(mutableMapOf("loginType" to "2", "phone" to phone, "code" to code, "device" to "android")).data
        UserApi.setToken(info.token!!)
        UserApi.setId(info.id)
    }

    /** MallDataInterceptor: mall success 1 → 0 and failure 0 → 1 with `message` as msg; main-host codes stay. */
    @Test
    fun mallCodesSwappedOnMallHostOnly() {
        signIn()
        val ok = runBlocking { MallRepo().api.obtainGood(goodsPage) }
        assertEquals(0 to "success", ok.code to ok.msg)
        val refused = runBlocking { MallRepo().api.obtainGood(goodsPage + ("pageNum" to "x")) }
        assertEquals(1 to "参数 pageNum 不是数字", refused.code to refused.msg)
        // AppRepo sends main-host calls through MallDataInterceptor too: code 0 stays a success.
        val version = runBlocking { AppRepo().api.newVersion(mapOf("versionNum" to "1.0", "device" to "android")) }
        assertEquals(0, version.code)
    }

    /** PageInterceptor: {pageInfo,result} becomes the list, unless the request says passPageInterceptor. */
    @Test
    fun pagesUnwrappedUnlessRequestPasses() {
        signIn()
        val goods = runBlocking { MallRepo().api.obtainGood(goodsPage) }.data
        assertEquals(listOf(101L, 102L, 103L, 104L), goods.map { it.id })
        val showcase = runBlocking {
            LiveGoodApi2Repo().api.queryLivingGoods(
                mapOf("liveId" to "1", "pageNum" to "1", "pageSize" to "10", "passPageInterceptor" to "true"))
        }
        assertEquals(0, showcase.code)
        assertEquals(1 to 0, showcase.data.pageInfo.pageNum to showcase.data.pageInfo.total)
    }

    /** ServiceInterceptor: {success:true,code:url} → data url; {success:false,code:text} → code 1, msg text. */
    @Test
    fun serviceRepliesMappedToEnvelope() {
        val api = ServiceRepo().getApi(server.baseUrl())
        val form = mutableMapOf("web_token" to "1", "opt" to "3", "c_name" to "CHB_ID")
        val ok = runBlocking { api.obtainServiceUrl(form) }
        assertEquals(0 to "${server.baseUrl()}/kf/chat.html?web_token=1&c_name=CHB_ID", ok.code to ok.data)
        val refused = runBlocking { api.obtainServiceUrl(form.apply { put("web_token", "999") }) }
        assertEquals(1 to "用户不存在", refused.code to refused.msg)
    }

    /** AppErrorInterceptor: only the expired-token code 200 opens login; other failures don't. */
    @Test
    fun expiredTokenOpensLogin() {
        MMKV.defaultMMKV().encode("introduceLv", IntroduceActivity.INTRODUCE_VERSION)
        UserApi.setToken("token-the-server-never-issued")
        UserApi.setId(1)
        assertEquals(1, runBlocking { LoginRepo().api.sendVerificationCode(mutableMapOf("phone" to "1")) }.code)
        idle(500)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(200, runBlocking { UserInfoRepo().api.myPageInfo() }.code)
        waitUntil { shadowOf(app).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
    }
}
