/*
 * Implements UsrApi by handing writes to UserDbImpl and reads and observers to UsrInfo's in-memory
 * LiveData holders. Writes reach those holders through UserDbImpl's query subscriptions, while
 * loginOut also clears both holders directly. init loads the stored logged-in entry and its user
 * row into the holders, and reads return null until something has been posted.
 */
package com.brarelia.user.api.router

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.brarelia.database.LoginEntity
import com.brarelia.database.UserInfoEntity
import com.brarelia.module.api.user.UsrApi
import com.brarelia.user.data.db.UserDbImpl
import com.brarelia.user.data.db.UsrInfo

class UsrApiImpl : UsrApi {

    override fun loginIn(entity: LoginEntity) {
        // Marked logged in before saving; UserDbImpl merges it into an existing row with the same
        // id if there is one.
        entity.loginStatus = LoginEntity.LOGIN_IN
        UserDbImpl.saveLoginInfo(entity)
    }

    override fun loginOut() {
        // 将登录状态更改为登出
        UserDbImpl.updateLogin { loginStatus = LoginEntity.LOGIN_OUT }
        // 发送登录态更新
        UsrInfo.postUsrUpdate(null)
        // Cleared here because UserDbImpl's login subscription posts only a logged-in entry and
        // ignores a table with none.
        UsrInfo.postLoginUpdate(null)
    }

    override fun updateLoginInfo(block: LoginEntity.() -> Unit) {
        UserDbImpl.updateLogin(block)
    }

    override fun obtainLoginEntity(): LoginEntity? {
        return UsrInfo.loginEntity()
    }

    override fun observeLoginEntity(owner: LifecycleOwner, observer: Observer<LoginEntity>) {
        UsrInfo.observeLogin(owner, observer)
    }

    override fun removeLoginObserve(owner: LifecycleOwner) {
        UsrInfo.removeLoginObserve(owner)
    }

    override fun updateUsrInfo(entity: UserInfoEntity) {
        UserDbImpl.updateUsrInfo(entity)
    }

    override fun updateUsrInfo(block: UserInfoEntity.() -> Unit) {
        UserDbImpl.updateUsrInfo(block)
    }

    override fun obtainUsrInfo(): UserInfoEntity? {
        return UsrInfo.usrInfo()
    }

    override fun observeUsrInfo(owner: LifecycleOwner, observer: Observer<UserInfoEntity>) {
        UsrInfo.observeUsr(owner, observer)
    }

    override fun removeUsrObserve(owner: LifecycleOwner) {
        UsrInfo.removeUsrObserve(owner)
    }

    override fun init(context: Context?) {
        val allLogins = UserDbImpl.queryLogins()
        // The login is posted first because getUsrInfo finds the user row by the cached login's
        // id.
        UsrInfo.postLoginUpdate(UserDbImpl.getLogin(allLogins))
        UsrInfo.postUsrUpdate(UserDbImpl.getUsrInfo())
    }
}
