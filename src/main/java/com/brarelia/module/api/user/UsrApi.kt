package com.brarelia.module.api.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider
import com.brarelia.database.LoginEntity
import com.brarelia.database.UserInfoEntity

/**
 * Login and user-info store kept in ObjectBox: the current login row and the user's profile,
 * each readable at once and observable while an owner is alive.
 */
interface UsrApi : IProvider {
    fun loginIn(entity: LoginEntity)
    fun loginOut()
    fun updateLoginInfo(block: LoginEntity.() -> Unit)
    fun obtainLoginEntity(): LoginEntity?
    fun observeLoginEntity(owner: LifecycleOwner, observer: Observer<LoginEntity>)
    fun removeLoginObserve(owner: LifecycleOwner)

    fun updateUsrInfo(entity: UserInfoEntity)
    fun updateUsrInfo(block: UserInfoEntity.() -> Unit)
    fun obtainUsrInfo(): UserInfoEntity?
    fun observeUsrInfo(owner: LifecycleOwner, observer: Observer<UserInfoEntity>)
    fun removeUsrObserve(owner: LifecycleOwner)
}
