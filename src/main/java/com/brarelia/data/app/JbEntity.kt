/*
 * Holds two nullable picture fields, labelPic and spuSuffixPic, as a value type.
 */
package com.brarelia.data.app

data class JbEntity(
    val labelPic: String?,
    val spuSuffixPic: String?
)
