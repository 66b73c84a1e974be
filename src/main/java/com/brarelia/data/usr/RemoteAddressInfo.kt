/*
 * A region tree node whose children are in areas; toString returns only areaName.
 */
package com.brarelia.data.usr

data class RemoteAddressInfo(
    val areaId: Long,
    val areaName: String,
    val level: Int,
    val parentId: Long,
    val areas: List<RemoteAddressInfo>?
) {
    override fun toString(): String = areaName
}
