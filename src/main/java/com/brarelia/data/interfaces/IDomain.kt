/*
 * Supplies three domain strings, one each for mall, web and live.
 */
package com.brarelia.data.interfaces

interface IDomain {
    fun mall(): String
    fun web(): String
    fun live(): String
}
