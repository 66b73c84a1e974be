/*
 * Describes a banner entry: its cover, description text and jump target.
 */
package com.brarelia.data.interfaces

interface Banner {
    fun cover(): String
    fun desc(): String
    fun jumpUrl(): String
}
