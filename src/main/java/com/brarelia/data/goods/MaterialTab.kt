/*
 * A server subject whose subjectName serves as the ITab tab label.
 */
package com.brarelia.data.goods

import com.brarelia.data.interfaces.ITab

data class MaterialTab(
    val id: Long,
    val subjectName: String
) : ITab {
    override fun tabName(): String = subjectName
}
