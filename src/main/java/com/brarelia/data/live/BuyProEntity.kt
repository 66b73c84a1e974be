package com.brarelia.data.live

/**
 * 谁购买了XXX商品
 */
data class BuyProEntity (
    val name: String,
    val price: String,
    /** 商品 id*/
    val productId: String,
    /**商品对应的用户信息*/
    var  list:List<LiveBuyEntity>
)
