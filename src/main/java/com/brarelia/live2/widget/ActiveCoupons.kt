/*
 * Holds coupon milestones and totals; -1 marks a total not yet supplied.
 */
package com.brarelia.live2.widget

import com.brarelia.data.live.CouponsStatusEntity

class ActiveCoupons {
    var totalIntegral = -1
    var totalAmount = -1F
    var totalNum = -1
    var isArrive = false
    var progress = 0
    val actives = mutableListOf<CouponsStatusEntity>()
}
