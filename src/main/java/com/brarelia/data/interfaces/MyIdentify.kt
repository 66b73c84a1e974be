/*
 * Exposes five string values, each read by its own method.
 */
package com.brarelia.data.interfaces

interface MyIdentify {
    fun vip(): String
    fun mrj(): String
    fun bq(): String
    fun hte(): String
    fun hw(): String
}
