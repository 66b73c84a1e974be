/*
 * Holds a single invite code string as a one-field data object.
 */
package com.brarelia.data.usr

data class InviteCodeEntity(val inviteCode:String)
