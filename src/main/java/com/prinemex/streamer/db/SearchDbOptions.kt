/*
 * Keeps search history words in an ObjectBox box, each tagged with a type string. Saving either
 * refreshes the time of a stored record with the same word and type or inserts a new one, and does
 * not trim old records. Reading returns at most the last MAX_GOODS_HISTORY records of a type.
 */
package com.prinemex.streamer.db

import com.brarelia.database.BoxManager
import com.brarelia.database.SearchEntity
import com.brarelia.database.SearchEntity_
import io.objectbox.Box

object SearchDbOptions {

    const val MAX_GOODS_HISTORY = 20

    fun getSearchBox(): Box<SearchEntity> = BoxManager.boxStore.boxFor(SearchEntity::class.java)

    // 按类型查询搜索记录，只保留最后 MAX_GOODS_HISTORY 条
    fun obtainSearch(type: String): List<SearchEntity> {
        var list = getSearchBox().query(SearchEntity_.type.equal(type)).build().use { it.find() }
        // With 25 matches, subList(5, 25) keeps the final 20 in query result order.
        if (list.size > MAX_GOODS_HISTORY) list = list.subList(list.size - MAX_GOODS_HISTORY, list.size)
        return list
    }

    private fun obtainSearchSingle(word: String, type: String): List<SearchEntity> {
        val list = getSearchBox().query(SearchEntity_.word.equal(word)).build().use { it.find() }
        // The type is matched in memory after the query by word.
        return list.filter { it.type == type }
    }

    fun saveSearchSingle(word: String, type: String) {
        val list = obtainSearchSingle(word, type)
        val res: SearchEntity
        // Only the first match gets a fresh time; any other duplicates stay unchanged.
        if (list.isNotEmpty()) {
            res = list[0]
            res.time = System.currentTimeMillis()
        } else {
            res = SearchEntity(word)
            res.type = type
        }
        // put updates the found record or inserts the new one.
        getSearchBox().put(res)
    }

    // 清空指定类型的所有搜索记录
    fun clearSearchByType(type: String) {
        val list = getSearchBox().query(SearchEntity_.type.equal(type)).build().use { it.find() }
        if (list.isNotEmpty()) {
            val ids = list.map { it.id }
            getSearchBox().removeByIds(ids)
        }
    }
}
