/*
 * Keeps the selected GoodsSelect objects per category, each CategoryEntity mapping goods id to
 * goods, and enforces a limit of maxSize over all categories together. The total is not stored but
 * summed by getSelectSize on each call, and addRepo checks it before every insert. getCategory
 * creates a category on first lookup, so select, contains and clearCategoriesGoods can add empty
 * entries. select toggles one goods and returns RESULT_OK, or addRepo's RESULT_ERROR when the
 * limit refuses it.
 */
package com.brarelia.data.goods

import android.util.Log
import com.blankj.utilcode.util.ToastUtils

/**
 *       desc:我公司的商品选择器
 */
object SelectGoods {

    val categories = mutableMapOf<String, CategoryEntity>()

    const val maxSize = 999

    const val RESULT_ERROR = -1
    const val RESULT_OK = 1

    fun initRepo(list: List<GoodsSelect>) {
        // A reload starts from nothing, and adding stops at the first goods refused by the limit,
        // so the goods after it are dropped.
        categories.clear()
        for (goods in list) {
            val add = getCategory(goods, null).addRepo(goods)
            Log.i("PyhLog", "selectSize:" + getSelectSize())
            if (add < 0) {
                break
            }
        }
    }

    fun getSelectSize(): Int {
        var size = 0
        categories.forEach {
            size += it.value.size()
        }
        return size
    }

    /**
     * Number of goods selected in one category; 0 for a category with no selection.
     */
    fun categoryGoodsSize(cateId: String): Int {
        return categories[cateId]?.size() ?: 0
    }

    /**
     * 全选分类
     */
    fun selectAllInCategory(cateId: String, list: List<GoodsSelect>): Boolean {
        val subSize = maxSize - getSelectSize()
        val categoryEntity = getCategory(null, cateId)
        // Example: 990 selected in total, 5 already in this category, a list of 12. subSize is 9
        // and diff is 7, so it is accepted. If they are equal, it is accepted too.
        val diff = list.size - categoryEntity.goodsMap.size
        if (subSize >= diff) {
            // Clearing before refilling frees this category's own slots, which is why only the net
            // growth diff is checked against the free space.
            categoryEntity.clear()
            list.forEach {
                categoryEntity.addRepo(it)
            }
            return true
        } else {
            ToastUtils.showShort("最多只能添加${maxSize}个商品")
            return false
        }
    }

    fun select(goods: GoodsSelect, catesId: String? = null): Int {
        val category = getCategory(goods, catesId)
        // Removal cannot be refused, so it reports RESULT_OK, while adding passes on addRepo's
        // result.
        return if (category.contains(goods)) {
            category.removeRepo(goods)
            RESULT_OK
        } else {
            category.addRepo(goods)
        }
    }

    fun clearAll() {
        categories.clear()
    }

    fun clearCategoriesGoods(cateId: String) {
        val category = getCategory(null, cateId)
        category.clear()
    }


    fun contains(goods: GoodsSelect): Boolean {
        return getCategory(goods, null).contains(goods)
    }

    fun getCategory(goods: GoodsSelect?, catesId: String?): CategoryEntity {
        var category: CategoryEntity? = null
        // When goods is non-null, the key comes from goods.categoryId() and catesId is not
        // consulted.
        if (goods != null) {
            val categoryId = goods.categoryId()
            category = categories[categoryId]
            if (category == null) {
                category = CategoryEntity().apply {
                    categories[categoryId] = this
                    this.categoryId = categoryId
                }
            }
        } else {
            category = categories[catesId]
            if (category == null) {
                category = CategoryEntity().apply {
                    // catesId must be non-null when the category is absent, because a null here
                    // throws NullPointerException.
                    categories[catesId!!] = this
                    categoryId = catesId
                }
            }
        }
        return category
    }

    class CategoryEntity() {

        var categoryId: String = ""

        /**
         * This map is keyed by goodsId, so adding the same goods again replaces the entry instead
         * of growing the count.
         */
        val goodsMap = mutableMapOf<String, GoodsSelect>()

        internal fun size(): Int {
            return goodsMap.size
        }

        fun contains(goods: GoodsSelect): Boolean {
            return goodsMap.containsKey(goods.goodsId())
        }

        fun contains(cateId: String): Boolean {
            // Checks the string against goods ids, which are the keys of goodsMap.
            return goodsMap.containsKey(cateId)
        }

        internal fun addRepo(goods: GoodsSelect): Int {
            // The limit counts every category, so at maxSize any add is refused, even of a goods
            // id that is already present.
            return if (getSelectSize() == maxSize) {
                ToastUtils.showShort("最多只能添加${maxSize}个商品")
                RESULT_ERROR
            } else {
                goodsMap[goods.goodsId()] = goods
                RESULT_OK
            }

        }

        internal fun removeRepo(goods: GoodsSelect) {
            goodsMap.remove(goods.goodsId())
        }

        internal fun clear() {
            goodsMap.clear()
        }

    }
}
