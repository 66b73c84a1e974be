/*
 * Keeps the signed-in user's row from the full user table in a cached field and a LiveData;
 * initDbSub must be called before either is filled, and each table change refreshes both.
 */
package com.brarelia.user.data.db

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brarelia.database.DbUser
import com.brarelia.database.usrDao
import com.brarelia.module.api.user.UserApi

object UserSubscribeImpl {
    fun initDbSub() {
        _dbUsrDataObserve.observeForever { users ->
            run {
                // If no row's id matches UserApi.userId(), the cache becomes null but the LiveData
                // keeps its last posted user.
                val usr =
                    users.findLast { it.id.toString() == UserApi.userId() }
                update = usr
                usr?.let { usrInfo.postValue(it) }
            }
        }
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<DbUser>) {
        usrInfo.observe(lifecycleOwner, observer)
    }

    private val usrInfo = MutableLiveData<DbUser>()

    private var update: DbUser? = null

    fun obtainUser(): DbUser? {
        return update
    }

    private val _dbUsrDataObserve: LiveData<List<DbUser>> by lazy {
        usrDao().queryUsrs()
    }
}
