package com.brarelia.data.live

import androidx.annotation.Keep

/**
 * 已选择的直播列表 和 已选择的所有商品
 * @param categoryId 目录id
 */
@Keep
data class SelectGood(val categoryId: Long, val id: String) {

    /**
     * Key strings; renaming them breaks lookups made with the old names.
     */
    companion object {
        const val Key_SelectGood = "selectGoodsPrepareLive"
        const val Key_SelectAll = "selectAllGood"
    }
}
