/*
 * Carries one non-null cover URL string as an immutable data value.
 */
package com.brarelia.data.usr

data class ImageLoadResult(
    val coverUrl: String
)
