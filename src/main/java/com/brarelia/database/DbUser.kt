/*
 * Room entity caching the user's profile in table_usr, with helpers that turn the integer flags
 * into yes/no checks.
 */
package com.brarelia.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/*判断用户认证状态
*
* antonymFlag 是否绑定货号  1：已绑定
* verifyFlag 是否实名认证  1：已认证
* */

@Entity(tableName = "table_usr")
data class DbUser(
        @PrimaryKey val id: Long,
        var userName: String,
        var headUrl: String,
        val liveNum: String,
        val userType: Int,
        var phone: String,
        val antonymFlag: Int,
        val accountFlag: Int,
        var authorizationNum: String?,
        val verifyFlag: Int) {

    fun isBinding() = antonymFlag == 1

    /**
     * True only when authorizationNum is non-null and has a non-whitespace character; null or "  "
     * gives false.
     */
    fun isDealers() = !(authorizationNum?.isBlank() ?: true)

    fun isRealName() = verifyFlag == 1
}
