/*
 * Router-provided user info contract around a DbUser record: suspend insert and init, a direct
 * read, lifecycle-aware observation, updates for name, head, authorization and phone, string
 * getters, and three boolean status checks.
 */
package com.brarelia.module.api.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider
import com.brarelia.database.DbUser

/**
 * 用户信息模块开放的接口目录
 */
interface UsrInfoApi : IProvider {
    suspend fun insertUsrInfo(usr: DbUser?)
    fun obtainDbUsr(): DbUser?
    fun observeUsrInfo(owner: LifecycleOwner?, observer: Observer<DbUser>?)
    fun updateUserName(name: String?)
    fun updateHead(head: String?)
    fun updateAuthorization(auth: String?)
    fun username(): String?
    fun head(): String?
    fun liveNum(): String?
    fun updatePhone(phone: String?)
    fun isDealers(): Boolean
    fun isRealName(): Boolean
    fun isBinding(): Boolean

    suspend fun initInfo()
}
