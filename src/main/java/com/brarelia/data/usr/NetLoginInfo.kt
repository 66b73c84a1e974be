/*
 * Holds a logged-in user's profile and token; the var fields can be changed in place after
 * creation.
 */
package com.brarelia.data.usr

data class NetLoginInfo(
    val id: Long,
    val phone: String,
    val userName: String?,
    val liveNum: Long,
    var headUrl: String?,
    val token: String?,
    var birthday: String?,
    var region: String?,
    var gender: Int,
    var nickName: String?,
    var inviteCode: String?,
)
