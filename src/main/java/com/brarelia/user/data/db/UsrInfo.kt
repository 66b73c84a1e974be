/*
 * Holds the current login and user info in two process-wide LiveData holders that the user module
 * reads, observes and updates. Each post method picks the setter by thread: a direct set on the
 * main thread, otherwise postValue, which applies the value later on the main thread, so an
 * immediate read may still see the old one. Observers are bound to a lifecycle owner and removed
 * per owner.
 */
package com.brarelia.user.data.db

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.brarelia.database.LoginEntity
import com.brarelia.database.UserInfoEntity

object UsrInfo {

    private val _login = MutableLiveData<LoginEntity>()
    fun loginEntity(): LoginEntity? {
        return _login.value
    }

    fun postLoginUpdate(login: LoginEntity?) {
        if (null == login) {
            // Null is set on the same holder below, so value reads return null and observers added
            // earlier hear the logout and a later login.
            LogUtils.i("login entity post null")
        }
        // LiveData's value setter throws off the main thread, hence the split.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            _login.postValue(login)
        } else {
            _login.value = login
        }
    }

    fun observeLogin(owner: LifecycleOwner, observer: Observer<LoginEntity>) {
        _login.observe(owner, observer)
    }

    fun removeLoginObserve(owner: LifecycleOwner) {
        // Removes every login observer registered with that owner, not just one.
        _login.removeObservers(owner)
    }

    private val _usrInfo = MutableLiveData<UserInfoEntity>()
    fun usrInfo(): UserInfoEntity? {
        return _usrInfo.value
    }

    fun postUsrUpdate(usr: UserInfoEntity?) {
        if (null == usr) {
            LogUtils.i("usr entity post null")
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            _usrInfo.postValue(usr)
        } else {
            _usrInfo.value = usr
        }
    }

    fun observeUsr(owner: LifecycleOwner, observer: Observer<UserInfoEntity>) {
        _usrInfo.observe(owner, observer)
    }

    fun removeUsrObserve(owner: LifecycleOwner) {
        _usrInfo.removeObservers(owner)
    }
}
