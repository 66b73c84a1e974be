/*
 * Holds order counts per status plus a total, as one immutable value.
 */
package com.brarelia.data.usr

data class MyOrderInfo(
    val allCount: Int,
    val close: Int,
    val confirm: Int,
    val consignment: Int,
    val payed: Int,
    val service: Int,
    val success: Int,
    val unPay: Int
)
