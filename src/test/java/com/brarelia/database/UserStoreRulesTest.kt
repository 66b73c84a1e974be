package com.brarelia.database

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.brarelia.module.api.user.UserApi
import com.brarelia.user.data.db.UsrInfo
import com.prinemex.streamer.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Room user store, reached through the app's routes (UserApi.loginApi/infoApi) and searchDao(), and the cached login (UsrInfo). */
class UserStoreRulesTest : AppTest() {
    private fun login(id: Long, gender: Int) = DbLogin(id, "1380000000$id", "u$id", 1000 + id, null, null, null, gender, null, null)
    private fun user(id: Long, auth: String?) = DbUser(id, "u$id", "", "${1000 + id}", 1, "1380000000$id", 1, 0, auth, 0)

    /** A new login of the same user replaces its row; the store loads it and writes changes back. */
    @Test
    fun loginStoreKeepsTheUserAndItsChanges() {
        val api = UserApi.loginApi()
        runBlocking { api.loginIn(login(7, 1)); api.loginIn(login(7, 2)) }
        runBlocking { api.initLogin() }
        waitUntil { api.gender() == 2 }
        api.updateGender(1)
        waitUntil { runBlocking { loginDao().getLoginNow() }.gender == 1 }
        assertEquals(7L, runBlocking { loginDao().getLoginNow() }.id)
        // the latest login is the last one made, not the highest id
        runBlocking { api.loginIn(login(3, 1).copy(updateTime = System.currentTimeMillis() + 1_000)) }
        assertEquals(3L, runBlocking { loginDao().getLoginNow() }.id)

        UserApi.setToken("t"); UserApi.setId(7)
        runBlocking { UserApi.loginOut() }
        assertFalse(UserApi.isLogin())
    }

    /** The info store serves the signed-in user's row; a dealer is one with a non-blank authorization number. */
    @Test
    fun infoStoreServesTheSignedInUser() {
        UserApi.setId(8)
        val info = UserApi.infoApi()
        runBlocking { info.insertUsrInfo(user(8, " ")); info.insertUsrInfo(user(9, "A9")) }
        runBlocking { info.initInfo() }
        waitUntil { info.liveNum() == "1008" }
        assertFalse(info.isDealers())
        info.updateAuthorization("A8")
        assertTrue(info.isDealers())
        waitUntil { runBlocking { usrDao().queryUsrNow(8) }.authorizationNum == "A8" }
    }

    /** Search history: per type, newest ten first; clearing one type keeps the other. */
    @Test
    fun searchHistoryByTypeNewestFirst() = runBlocking {
        (1..12).forEach { searchDao().insertWorld(SearchWord("w$it", SearchWord.SEARCH_TYPE_GOOD)) }
        searchDao().insertWorld(SearchWord("m", SearchWord.SEARCH_TYPE_MATERIAL))
        assertEquals((12 downTo 3).map { "w$it" }, searchDao().queryWordDesc(SearchWord.SEARCH_TYPE_GOOD)!!.map { it.word })
        searchDao().delete(SearchWord.SEARCH_TYPE_GOOD)
        assertEquals(emptyList<String>(), searchDao().queryWordDesc(SearchWord.SEARCH_TYPE_GOOD)!!.map { it.word })
        assertEquals(listOf("m"), searchDao().queryWordDesc(SearchWord.SEARCH_TYPE_MATERIAL)!!.map { it.word })
    }

    /** Observers of the cached login hear the logout and the next login. */
    @Test
    fun loginObserversHearTheLogoutAndTheNextLogin() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val seen = mutableListOf<Long?>()
        UsrInfo.observeLogin(owner) { seen += it?.id }
        UsrInfo.postLoginUpdate(LoginEntity().apply { id = 1 })
        UsrInfo.postLoginUpdate(null)
        UsrInfo.postLoginUpdate(LoginEntity().apply { id = 2 })
        assertEquals(listOf(1L, null, 2L), seen)
    }
}
