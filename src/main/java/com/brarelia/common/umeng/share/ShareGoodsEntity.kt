/*
 * Plain holder of one goods share's text, price, buyer count and code, with type defaulting to 2.
 */
package com.brarelia.common.umeng.share

data class ShareGoodsEntity(
    var goodsUrl: String?,
    val goodsTitle: String?,
    val goodsPrice: String = "",
    val peopleBuy: Int = 0,
    val appletCode: String?,
    val desc: String?,
    val type: Int = 2
)
