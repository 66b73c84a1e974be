/*
 * Carries a product's id, name, sale price as text, and its icon list.
 */
package com.brarelia.data.live

data class ProEntity(
    val proId: String,
    val proName: String,
    val salePrice: String,
    val iconVoList: List<IconEntity>
)
