/*
 * Exposes a logged-in user's id, nickname, phone number and token.
 */
package com.brarelia.data.interfaces

interface LoginResult {
    fun id(): Long
    fun nickname(): String
    fun phone(): String
    fun token(): String
}
