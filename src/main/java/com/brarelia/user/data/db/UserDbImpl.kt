/*
 * Stores login and user-info records in ObjectBox and mirrors them into UsrInfo. Each box is
 * opened lazily on first use, and at that point a forever-observed live query over the whole table
 * is attached, so each later table change republishes the logged-in entry, or the user row whose
 * id matches it, to UsrInfo. Writers here therefore only put rows, and UsrInfo follows from the
 * subscriptions. User lookups depend on UsrInfo already holding a login, since they match by its
 * id.
 */
package com.brarelia.user.data.db

import com.blankj.utilcode.util.LogUtils
import com.brarelia.common.toJsonString
import com.brarelia.database.BoxManager
import com.brarelia.database.LoginEntity
import com.brarelia.database.UserInfoEntity
import com.brarelia.database.UserInfoEntity_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

object UserDbImpl {
    // 登录表
    private var _loginBox: Box<LoginEntity>? = null
    private fun loginBox(): Box<LoginEntity> {
        return loginBoxOrNull()!!
    }

    private fun loginBoxOrNull(): Box<LoginEntity>? {
        if (_loginBox == null) {
            LogUtils.i("初始化loginBox")
            _loginBox = BoxManager.boxStore.boxFor(LoginEntity::class.java)
            // Observed forever with no lifecycle owner, so the query stays live for the whole
            // process.
            loginSubscribe ?: ObjectBoxLiveData(_loginBox!!.query().build()).also {
                loginSubscribe = it
                it.observeForever { list ->
                    val login = getLogin(list)
                    LogUtils.i(
                        "发送登录", login.toJsonString()
                    )
                    // Only a logged-in entry is posted, so a logout written to the table never
                    // clears UsrInfo here.
                    login?.also { entity ->
                        UsrInfo.postLoginUpdate(entity)
                    }
                }
            }
        }
        return _loginBox
    }

    // 登录表的查询订阅
    private var loginSubscribe: ObjectBoxLiveData<LoginEntity>? = null

    // 用户信息表
    private var _usrBox: Box<UserInfoEntity>? = null
    private fun userBox(): Box<UserInfoEntity> {
        return usrBoxOrNull()!!
    }

    private fun usrBoxOrNull(): Box<UserInfoEntity>? {
        if (_usrBox == null) {
            _usrBox = BoxManager.boxStore.boxFor(UserInfoEntity::class.java)
            usrSubscribe ?: ObjectBoxLiveData(_usrBox!!.query().build()).also {
                usrSubscribe = it
                it.observeForever { list ->
                    // 同id的UserInfoEntity的id和登录的id是一致的
                    UsrInfo.loginEntity()?.also { loginEntity ->
                        val iterator = list.listIterator(list.size)
                        var newestEntity: UserInfoEntity? = null
                        while (iterator.hasPrevious()) {
                            val usrInfo = iterator.previous()
                            if (loginEntity.id == usrInfo.id) {
                                newestEntity = usrInfo
                                break
                            }
                        }
                        newestEntity?.also { safetyEntity ->
                            UsrInfo.postUsrUpdate(safetyEntity)
                        }
                    }
                }
            }
        }
        return _usrBox
    }

    // 用户信息表的查询订阅
    private var usrSubscribe: ObjectBoxLiveData<UserInfoEntity>? = null

    fun saveLoginInfo(loginEntity: LoginEntity) {
        // When a row with the same id exists, its fields are updated from the new entity and that
        // stored object is put; otherwise the new entity is inserted as is.
        val sameLoginEntity = getLoginEntityById(loginEntity.id, queryLogins())
        sameLoginEntity?.update(loginEntity)
        loginBox().put(
            sameLoginEntity ?: loginEntity
        )
        LogUtils.i(
            "保存登录完成",
            sameLoginEntity.toJsonString(),
            loginEntity.toJsonString()
        )
    }

    fun queryLogins(): List<LoginEntity> {
        val query = loginBox().query().build()
        // use closes the query after find, releasing its native resources.
        val queryLists = query.use { it.find() }
        return queryLists
    }

    /**
     * Returns the first entry flagged logged in, in query order, or null when none is or the list
     * is empty.
     */
    fun getLogin(logins: List<LoginEntity>): LoginEntity? {
        logins.forEach { login ->
            if (login.isLogin()) {
                return login
            }
        }
        return null
    }

    private fun getLoginEntityById(id: Long, loginEntities: List<LoginEntity>): LoginEntity? {
        loginEntities.forEach { login ->
            if (login.id == id) {
                return login
            }
        }
        return null
    }

    fun updateLogin(block: LoginEntity.() -> Unit) {
        // Falls back to the stored login when none is cached and does nothing when there is none;
        // the found object itself is changed before it is stored.
        val usrInfo = UsrInfo.loginEntity() ?: getLogin(queryLogins()) ?: return
        usrInfo.block()
        loginBox().put(usrInfo)
    }

    fun getUsrInfo(): UserInfoEntity? {
        // Without a cached login there is no id to match, so null is returned even if the table
        // has rows.
        val loginEntity = UsrInfo.loginEntity() ?: return null

        return userBox().query(
            UserInfoEntity_.id.equal(loginEntity.id)
        ).build().use { it.findFirst() }
    }

    fun updateUsrInfo(entity: UserInfoEntity) {
        // The current user row is updated in place from entity; with no such row or no cached
        // login, entity itself is put.
        val usrInfo = getUsrInfo()
        usrInfo?.update(entity)
        LogUtils.i(
            "保存用户", entity.toJsonString(), usrInfo.toJsonString()
        )
        userBox().put(usrInfo ?: entity)
    }

    fun updateUsrInfo(block: UserInfoEntity.() -> Unit) {
        // Unlike the entity overload, nothing is stored when there is no current user row.
        val usrInfo = getUsrInfo()
        usrInfo?.let {
            it.block()
            userBox().put(it)
        }
    }
}
