/*
 * Mirrors the login row from loginDao into a cached field and a LiveData; initDbSub must run
 * first, since only its forever-observer fills either one.
 */
package com.brarelia.user.data.db

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brarelia.database.DbLogin
import com.brarelia.database.loginDao

object LoginSubscribeImpl {
    fun initDbSub() {
        _dbLoginObserve.observeForever {
            // Set synchronously for obtainLogin; postValue delivers to observers later on the main
            // thread.
            update = it
            login.postValue(it)
        }
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<DbLogin>) {
        login.observe(lifecycleOwner, observer)
    }

    private val login = MutableLiveData<DbLogin>()

    var update : DbLogin? = null

    fun obtainLogin(): DbLogin? {
        return update
    }

    private val _dbLoginObserve: LiveData<DbLogin> by lazy {
        loginDao().login
    }
}
