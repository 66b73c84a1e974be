/*
 * Stores a user profile in ObjectBox, built from JSON by turn() and refreshed in place by
 * update(); the is-methods derive status from the flag fields.
 */
package com.brarelia.database

import com.google.gson.Gson
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

@Entity
class UserInfoEntity {
    @Index
    var id: Long = 0
    /**
     * uuid is the ObjectBox key, while id is only an indexed field.
     */
    @Id
    var uuid: Long = 0
    var phone: String = ""
    var userName: String = ""
    var liveNum: Long = 0
    var headUrl: String = ""
    var accountFlag: Int = 0
    var antonymFlag: Int = 0 //绑定
    var authorizationNum: String? = ""
    var verifyFlag: Int = 0

    fun isMainAccount(): Boolean {
        return accountFlag == 0
    }

    fun isBinding():Boolean{
        return antonymFlag==1
    }

    fun isDealers(): Boolean {
        return !authorizationNum.isNullOrBlank()
    }

    fun isRealName():Boolean{
        return verifyFlag==1
    }

    /**
     * Copies every field except id and uuid, so the stored key is kept.
     */
    fun update(userInfoEntity: UserInfoEntity){
        phone = userInfoEntity.phone
        userName = userInfoEntity.userName
        liveNum = userInfoEntity.liveNum
        headUrl = userInfoEntity.headUrl
        accountFlag = userInfoEntity.accountFlag
        antonymFlag = userInfoEntity.antonymFlag
        authorizationNum = userInfoEntity.authorizationNum
        verifyFlag = userInfoEntity.verifyFlag

    }

    companion object {
        /**
         * Gson fills a new instance; keys missing from the JSON keep their defaults.
         */
        fun turn(json:String): UserInfoEntity {
            return Gson().fromJson(json,UserInfoEntity::class.java)
        }
    }
}
