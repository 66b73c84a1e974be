/*
 * Router-provided login contract: it offers lifecycle-aware observation of the DbLogin record,
 * getters and setters for gender, birthday and region, and suspend calls for init, login with a
 * DbLogin and logout.
 */
package com.brarelia.module.api.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.template.IProvider
import com.brarelia.database.DbLogin

interface UserLoginApi : IProvider {
    fun observeDbLogin(owner: LifecycleOwner?, observer: Observer<DbLogin>?)
    fun updateGender(gender: Int)
    fun updateBirthDay(birth: String?)
    fun updateRegion(region: String?)
    fun gender(): Int
    fun birthday(): String?
    fun region(): String?

    suspend fun initLogin()
    suspend fun loginIn(entity: DbLogin?)
    suspend fun loginOut()
}
