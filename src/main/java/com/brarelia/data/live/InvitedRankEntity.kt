/*
 * Pairs a rank display setting, default 0, with a nullable list of invited users.
 */
package com.brarelia.data.live

data class InvitedRankEntity(
    val shareRankDisplay: Int = 0,
    val rankList: List<InvitedUserInfo>?
)
