/*
 * Lets a selectable good report its category and id as strings.
 */
package com.brarelia.data.goods

interface GoodsSelect {

    /**
     * cate_id
     */
    fun categoryId(): String

    /**
     * id
     */
    fun goodsId(): String
}
