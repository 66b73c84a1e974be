/*
 * A brand and its levels, whose list may be null.
 */
package com.brarelia.data.usr

data class BrandItem(val brandId: Int, val brandName: String, val levelList: List<BrandChildItem>?)
