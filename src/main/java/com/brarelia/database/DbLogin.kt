/*
 * Room entity storing a logged-in profile in table_login, keyed by id; updateTime defaults to the
 * current time in milliseconds.
 */
package com.brarelia.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_login")
data class DbLogin(
        @PrimaryKey val id: Long,
        val phone: String,
        val userName: String?,
        val liveNum: Long,
        var headUrl: String?,
        var birthday: String?,
        var region: String?,  // 地区
        var gender: Int,    // 性别
        var nickName: String?,
        var inviteCode: String?,
        var updateTime: Long = System.currentTimeMillis())
