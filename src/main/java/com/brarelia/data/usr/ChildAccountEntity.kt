/*
 * Pairs an integer flag with a mutable list of account items.
 */
package com.brarelia.data.usr

data class ChildAccountEntity(val antonymFlag: Int, val fansAndFocusVoList: ArrayList<ChildAccountItem>)
