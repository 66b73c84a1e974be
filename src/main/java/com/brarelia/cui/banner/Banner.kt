/*
 * Describes a banner entry by its cover, jump URL and description strings.
 */
package com.brarelia.cui.banner

interface Banner {
    fun cover(): String
    fun jumpUrl(): String
    fun desc(): String
}
