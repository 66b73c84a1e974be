/*
 * Pairs one page of GoodEntity results with its PageInfo.
 */
package com.brarelia.data.goods

data class LiveGoods(
    val pageInfo: PageInfo,
    val result: List<GoodEntity>
)
