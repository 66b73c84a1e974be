package com.brarelia.database

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

/**
 * A login record in ObjectBox. uuid is the object id; id is the account's user id, indexed, so
 * each account keeps one row that later logins update.
 */
@Entity
class LoginEntity {
    @Index
    var id: Long = 0

    /**
     * A value of 0 makes ObjectBox assign a new id on put.
     */
    @Id
    var uuid: Long = 0
    var birthday: String? = null
    var region: String? = null
    var gender: Int? = null
    var nickName: String? = null
    var token: String? = null
    var time: Long = System.currentTimeMillis()
    var loginStatus: Int = LOGIN_OUT

    fun isLogin(): Boolean {
        return loginStatus == LOGIN_IN
    }

    /**
     * Copies every field except id and uuid, so the stored row identity stays unchanged.
     */
    fun update(loginEntity: LoginEntity) {
        birthday = loginEntity.birthday
        region = loginEntity.region
        gender = loginEntity.gender
        nickName = loginEntity.nickName
        token = loginEntity.token
        time = loginEntity.time
        loginStatus = loginEntity.loginStatus
    }

    companion object {
        const val LOGIN_OUT = 0
        const val LOGIN_IN = 1
    }
}
