/*
 * Room entity for one saved search word tagged with a type; SearchDao filters rows by that type,
 * and the companion constants supply its values.
 */
package com.brarelia.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_search")
data class SearchWord(
    /**
     * 搜索词
     */
    val word: String,
    /**
     * 搜索词类型，用于筛选
     */
    val type: String
) {
    /**
     * Left at 0 so Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    companion object {
        const val SEARCH_TYPE_UNKNOWN = "unknow"
        const val SEARCH_TYPE_GOOD = "good" // 商品搜索
        const val SEARCH_TYPE_MATERIAL = "material" // 素材搜索
        const val SEARCH_TYPE_REPOGOOD = "repoGood"
    }

    fun searchWord():String {
        return word
    }
}
