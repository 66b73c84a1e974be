/*
 * Shares one event key string so senders and listeners of the goods refresh event match.
 */
package com.brarelia.goods.constants

object LiveEventKey {


    /**
     * 刷新商品信息
     */
    const val Refresh_Cate_Good = "refreshCateGood"
}
