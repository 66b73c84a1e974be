/*
 * Holds one nullable invite code for binding.
 */
package com.brarelia.data.goods

data class BindInviteCode(
    val inviteCode: String?

)
