/*
 * Pairs a name with an image value typed Any, so any object is accepted.
 */
package com.brarelia.data.live

data class LiveBuyEntity(
    val imageUrl: Any,
    val name: String
)
