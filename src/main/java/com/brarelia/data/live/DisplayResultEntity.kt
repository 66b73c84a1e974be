/*
 * Wraps one list of ProductDisplayInfo items as a single display result.
 */
package com.brarelia.data.live

data class DisplayResultEntity(
    val productDisplayInfo: List<ProductDisplayInfo>
)
