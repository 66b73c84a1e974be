/*
 * Tracks selected goods ids per category in selectGoodMap, with selectSize as a running total that
 * every mutator here adjusts alongside the list it changes, so isEmpty and the limit check need
 * not scan the lists. select toggles one id under the object lock and refuses new ids once the
 * total reaches MAX_SIZE. addAll and clear replace or empty whole categories, and outputSelect
 * flattens all lists into one.
 */
package com.brarelia.data.goods

import com.blankj.utilcode.util.ToastUtils

object SelectGoodOb {

    val selectGoodMap = mutableMapOf<String, MutableList<String>>()

    @Volatile
    var selectSize = 0

    var MAX_SIZE: Int = 999

    fun clear() {
        selectGoodMap.clear()
        selectSize = 0
    }

    fun clear(key: String) {
        getCategoryList(key).apply {
            val size = this.size
            this.clear()
            selectSize -= size
        }
    }

    fun addAll(key: String, list: List<String>, needClear: Boolean = true) {
        getCategoryList(key).apply {
            if (needClear) {
                // This resolves to the object's clear(key), which empties this same list and
                // subtracts its size from selectSize before the new ids are added.
                clear(key)
            }
            addAll(list)
            selectSize += list.size
        }
    }

    fun isEmpty(): Boolean {
        return selectSize == 0
    }

    fun getCategoryList(category: String): MutableList<String> {
        return selectGoodMap.let { map ->
            map[category] ?: mutableListOf<String>().also {
                map[category] = it
            }
        }
    }

    /**
     * 总数不会超过MAX_SIZE 增删需要加锁
     */
    @Synchronized
    fun select(id: String, category: String): Boolean {
        var b = true
        selectGoodMap.let { map ->
            val list = map[category] ?: mutableListOf<String>().also {
                map[category] = it
            }
            if (!list.contains(id)) {
                // Example: with 999 selected and MAX_SIZE 999, a new id is refused and false is
                // returned, while an already selected id is still removed and true is returned.
                if (selectSize == MAX_SIZE) {
                    ToastUtils.showShort("最多只能添加${MAX_SIZE}个商品")
                    b = false
                } else {
                    addGood(id, list)
                }
            } else {
                removeGood(id, list)
            }
        }
        return b
    }

    private fun addGood(add: String, parent: MutableList<String>) {
        parent.add(add)
        selectSize += 1
    }

    private fun removeGood(remove: String, parent: MutableList<String>) {
        parent.remove(remove)
        selectSize -= 1
    }

    fun outputSelect(): List<String> {
        val list = mutableListOf<String>()
        selectGoodMap.entries.forEach {
            if (!it.value.isNullOrEmpty()) {
                list.addAll(it.value)
            }
        }
        return list
    }

    fun contains(category: String, id: String): Boolean {
        return selectGoodMap[category]?.run {
            if (this.isEmpty()) return false
            return contains(id)
        } ?: false
    }

}
