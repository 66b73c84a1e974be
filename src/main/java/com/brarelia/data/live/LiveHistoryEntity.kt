/*
 * Pairs aggregate sale, forward, integral and view counts with a LiveEntity page.
 */
package com.brarelia.data.live

data class LiveHistoryEntity(
    val allSaleAmount: Float,
    val forwardNum: Int,
    val integral: Int,
    val livePageVo: Page<LiveEntity>,
    val viewNum: Int
)
