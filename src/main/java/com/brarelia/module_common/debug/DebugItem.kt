/*
 * Contract for rows in DebugListPop, which shows each item's title().
 */
package com.brarelia.module_common.debug

interface DebugItem {
    fun title(): String
}
