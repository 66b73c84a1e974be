/*
 * Describes one user's invite ranking, with a count rendered as capped display text.
 */
package com.brarelia.data.live

data class InvitedUserInfo(
    val headUrl: String?,
    val inviteeUserList: List<InviteeUser>?,
    val liveNum: String?,
    val nickname: String?,
    val rankNum: Int = -1,
    val shareCount: Int,
    val userId: Long,
    var userType: Int = -1,
){
    /**
     * Negative counts show "0", 0 to 999 show as is, and larger counts show "999+"; for example,
     * 1500 gives "999+".
     */
    fun getInvitedStr() : String {
        return when {
            shareCount < 0 -> "0"
            shareCount in 0..999 -> shareCount.toString()
            else -> "999+"
        }
    }
}
