/*
 * UI callbacks for changes in goods selection counts and select-all state.
 */
package com.brarelia.goods.feature.repo

interface GoodsSelectCallback {
    fun changeCategorySelectAllState()
    fun uiChangeSelectNum()
    fun uiChangeAllSelectState(isAllSelect: Boolean)
}
