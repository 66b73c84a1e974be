/*
 * Pairs an item id with its category string for a selection view.
 */
package com.brarelia.data.live

data class GoodsSelectViewEntity(
    val id: String,
    val category: String,
)
