/*
 * Category entry usable as a tab, titled by labelName, with mutable selection state.
 */
package com.brarelia.data.goods

import com.brarelia.data.interfaces.ITab

/**
 * 商品分类
 */
data class GoodCategoryInfo (
    val id : Long,
    val labelName: String,
): ITab {
    var isSelected: Boolean = false

    override fun tabName() = labelName
}
