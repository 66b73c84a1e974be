/*
 * Serves current-user data through the router: reads come from the user cached by
 * UserSubscribeImpl, and setters edit that cached object and queue a database update on a
 * background pool. Until initInfo runs and the query yields a matching row, reads return an empty
 * string or false and setters do nothing.
 */
package com.brarelia.user.api.router

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.database.DbUser
import com.brarelia.database.usrDao
import com.brarelia.module.api.user.UsrInfoApi
import com.brarelia.user.data.db.UserSubscribeImpl
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 获取一些用户信息接口实现
 * */
@Route(path = "/user/ServiceUsrImpl")
class UsrInfoApiImpl : UsrInfoApi {
    /**
     * Runs database writes off the caller's thread; with an unbounded queue, new threads beyond
     * the two core ones are never created.
     */
    private val threadPool: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            2,
            10,
            0,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue()
        )
    }

    override fun init(context: Context?) {
    }

    private fun usrSub(): UserSubscribeImpl {
        return UserSubscribeImpl
    }

    override suspend fun insertUsrInfo(usr: DbUser?) {
        // Throws NullPointerException on a null user.
        usrDao().insert(usr!!)
    }

    override fun obtainDbUsr(): DbUser? = usrSub().obtainUser()

    override fun observeUsrInfo(owner: LifecycleOwner?, observer: Observer<DbUser>?) {
        usrSub().observe(owner!!, observer!!)
    }

    override suspend fun initInfo() = usrSub().initDbSub()

    override fun updateUserName(name: String?) {
        // The block returns true only when the value differs, so an unchanged name skips the
        // write; a differing null fails at the non-null assertion.
        updateToDb { if (userName != name) { userName = name!!; true } else false }
    }
    override fun updateHead(head: String?) {
        updateToDb { if (headUrl != head) { headUrl = head!!; true } else false }
    }
    override fun updatePhone(phone: String?) {
        updateToDb { if (this.phone != phone) { this.phone = phone!!; true } else false }
    }

    override fun updateAuthorization(auth: String?) {
        // Unlike the other setters, a null here is stored, clearing the value.
        updateToDb { if (authorizationNum != auth) { authorizationNum = auth; true } else false }
    }

    // Writes the cached user back to the database only when the block reports a change
    private fun updateToDb(set: DbUser.() -> Boolean) {
        val usr = usrSub().obtainUser() ?: return
        // The cached instance is changed right away on the calling thread, while the update runs
        // later on the pool.
        if (set.invoke(usr)) {
            execute { usrDao().update(usr) }
        }
    }

    private fun execute(run: Runnable) = threadPool.execute(run)


    override fun liveNum(): String {
        return usrSub().obtainUser()?.liveNum ?: ""
    }

    override fun head(): String {
        return usrSub().obtainUser()?.headUrl ?: ""
    }

    override fun username(): String {
        return usrSub().obtainUser()?.userName ?: ""
    }

    override fun isBinding(): Boolean {
        return usrSub().obtainUser()?.isBinding() ?: false
    }

    override fun isDealers(): Boolean {
        return usrSub().obtainUser()?.isDealers() ?: false
    }

    override fun isRealName(): Boolean {
        return usrSub().obtainUser()?.isRealName() ?: false
    }
}
