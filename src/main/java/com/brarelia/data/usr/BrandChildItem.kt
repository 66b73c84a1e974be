/*
 * One level of a brand, keyed by brandId and levelId.
 */
package com.brarelia.data.usr

data class BrandChildItem(val brandId: Int, val levelId: Int, val levelName: String, val sort: Int)
