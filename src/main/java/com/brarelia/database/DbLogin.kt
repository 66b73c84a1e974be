package com.brarelia.database

/**
 * updateTime defaults to the epoch milliseconds at construction when not passed.
 */
data class DbLogin(
        val id: Long,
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
