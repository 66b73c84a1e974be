/*
 * Read-only contract for a category good; every field except id is a string.
 */
package com.brarelia.data.interfaces

interface CateGood {

    fun title(): String

    fun saleNum(): String

    fun id(): Long

    fun price(): String

    fun cover(): String

    fun cateId(): String

    fun content(): String
}
