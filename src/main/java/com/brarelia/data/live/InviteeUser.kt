/*
 * Holds one invitee's optional head image URL and numeric user id.
 */
package com.brarelia.data.live

data class InviteeUser(
    val headUrl: String?,
    val userId: Long
)
