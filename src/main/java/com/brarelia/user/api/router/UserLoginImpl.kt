/*
 * Implements the routed login service. It saves a DbLogin through the login DAO, tags push and
 * crash reporting with the login's liveNum, and serves profile fields from LoginSubscribeImpl.
 * initLogin and loginIn both call initThirdPart, and initLogin then starts LoginSubscribeImpl's
 * database subscription. Getters read LoginSubscribeImpl.update, while setters go through
 * updateToDb, which queues the DAO update on a background pool.
 */
package com.brarelia.user.api.router

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelia.common.EmasCrash
import com.brarelia.common.config.AppConfig
import com.brarelia.common.umeng.push.PushOb
import com.brarelia.database.DbLogin
import com.brarelia.database.loginDao
import com.brarelia.module.api.user.UserLoginApi
import com.brarelia.user.data.db.LoginSubscribeImpl
import com.tencent.bugly.crashreport.CrashReport
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Route(path = "/user/ServiceUsrLoginImpl")
class UserLoginImpl : UserLoginApi {
    override fun init(context: Context?) {
    }

    private fun loginSub() = LoginSubscribeImpl

    /**
     * With an unbounded queue, extra tasks wait behind the two core threads instead of growing the
     * pool toward ten; the pool is created on the first execute.
     */
    private val threadPool: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
            2,
            10,
            0,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>()
        )

    }

    override suspend fun initLogin() {
        val single = Executors.newSingleThreadExecutor()
        val dao = loginDao()
        val login = dao.getLoginNow()
        // When no login is stored, the push alias and crash user ids stay unset.
        login?.let { initThirdPart(it.liveNum.toString()) }
        loginSub().initDbSub()

    }

    override suspend fun loginIn(entity: DbLogin?) {
        val dao = loginDao()
        // A null entity throws here, before anything is stored.
        dao.insertDbLogin(entity!!)
        initThirdPart(entity.liveNum.toString())
    }

    override suspend fun loginOut() {
    }

    override fun observeDbLogin(owner: LifecycleOwner?, observer: Observer<DbLogin>?) {
        loginSub().observe(owner!!, observer!!)
    }

    /**
     * Returns an empty string, or -1 for gender, when no login update is loaded.
     */
    override fun region() = loginSub().update?.region ?: ""
    override fun updateRegion(region: String?) {
        updateToDb {
            // Returning false skips the database write when the value is unchanged, including null
            // to null.
            if (it.region != region) {
                it.region = region
                true
            } else
                false
        }
    }

    override fun birthday() = loginSub().update?.birthday ?: ""
    override fun updateBirthDay(birth: String?) {
        updateToDb {
            if (it.birthday != birth) {
                it.birthday = birth
                true
            } else {
                false
            }
        }


    }

    override fun gender() = loginSub().update?.gender ?: -1
    override fun updateGender(gender: Int) {
        updateToDb {
            if (it.gender != gender) {
                it.gender = gender
                true
            } else {
                false
            }
        }

    }

    // Applies the change to the current login and persists it only when something changed
    private fun updateToDb(block: (DbLogin) -> Boolean) {
        // Without a current login the change is dropped; otherwise the block edits that object in
        // place before the write is queued.
        val login = loginSub().obtainLogin() ?: return
        if (block.invoke(login)) {
            execute {
                loginDao().update(login)
            }
        }
    }


    /**
     * One liveNum string becomes the push alias and the user id for both crash reporters.
     */
    private fun initThirdPart(initNum: String) {
        PushOb.setPushAlias(initNum)
        CrashReport.setUserId(initNum)
        EmasCrash.initConfig(
            AppConfig.app,
            AppConfig.version,
            AppConfig.appChannel,
            initNum
        )
    }

    private fun execute(run: Runnable) {
        threadPool.execute(run)
    }
}
