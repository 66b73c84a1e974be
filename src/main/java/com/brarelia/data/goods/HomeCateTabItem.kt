/*
 * Models a home category tab with an id and label, naming the tab by its label and comparing
 * against a nullable item.
 */
package com.brarelia.data.goods

import com.brarelia.data.interfaces.ITab

data class HomeCateTabItem(
    val id: Long, val labelName: String
) : ITab {
    override fun tabName(): String {
        return labelName
    }

    fun equal(item: HomeCateTabItem?): Boolean {
        return item != null && this.id == item.id && this.labelName == item.labelName
    }
}
