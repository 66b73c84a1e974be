/*
 * Wraps a single integer flag field and adds no other logic.
 */
package com.brarelia.data.live

data class LivePermissionInfo(
    val flag: Int
)
