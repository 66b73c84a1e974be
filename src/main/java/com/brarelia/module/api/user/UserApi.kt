/*
 * Caches the login token and user id in memory over MMKV, loading each from storage on read while
 * it is unset and writing through on every set. isLogin needs both a non-empty token and a
 * non-zero id, and the user services come from the router on demand.
 */
package com.brarelia.module.api.user

import com.brarelia.common.mmkv
import com.brarelia.module.arouter

/**
 *  用户模块对外开放的接口
 */
object UserApi {

    /**
     * Zero also means "not loaded", so while the stored id is zero every read queries MMKV again.
     */
    private var userIdValue: Long = 0L
        get() {
            if (field == 0L) field = mmkv.decodeLong("userId", 0L)
            return field
        }
        set(value) {
            mmkv.encode("userId", value)
            field = value
        }

    private var httpToken: String = ""
        get() {
            if (field.isEmpty()) {
                field = mmkv.decodeString("httpToken") ?: ""
            }
            return field
        }
        set(value) {
            mmkv.encode("httpToken", value)
            field = value
        }


    fun infoApi(path: String? = null): UsrInfoApi =
        arouter.build(path ?: "/user/ServiceUsrImpl").navigation() as UsrInfoApi

    fun loginApi(): UserLoginApi =
        arouter.build("/user/ServiceUsrLoginImpl").navigation() as UserLoginApi

    fun isLogin(): Boolean = httpToken.isNotEmpty() && userIdValue != 0L

    /**
     * The remote logout runs first; if it throws, the token and id stay cached and isLogin still
     * returns true.
     */
    suspend fun loginOut() {
        loginApi().loginOut()
        httpToken = ""
        userIdValue = 0L
    }

    fun token(): String = httpToken
    fun setToken(token: String) {
        httpToken = token
    }

    fun userId(): String = userIdValue.toString()

    fun setId(id: Long) {
        userIdValue = id
    }


}
