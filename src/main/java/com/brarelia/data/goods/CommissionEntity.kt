/*
 * Holds commission rate bounds and formats amount-times-level values to two decimals.
 */
package com.brarelia.data.goods

import java.math.BigDecimal
import java.text.DecimalFormat

data class CommissionEntity(
    val startNewRate: Int,
    val endNewRate: Int,
    val startShopRate: Int,
    val endShopRate: Int
){

    var levelOne = 0.0
        private set
    var levelTwo = 0.0
        private set

    fun getLevel1(s: CharSequence?, level: Double): String {
        // Null or empty input gives "0.00", as does any parse failure.
        if (s.isNullOrEmpty()) {
            return "0.00"
        }
        try {
            val df = DecimalFormat("0.00")
            // Multiplying as BigDecimal from strings: "12.5" times 0.3 yields 3.75, formatted
            // "3.75".
            val n = BigDecimal(s.toString())
                .multiply(BigDecimal(level.toString())).toDouble()
            return df.format(n)
        } catch (e: Exception) {
            e.printStackTrace()
            return "0.00"
        }
    }

}
